/*
 * Checks for an app update and, once the user agrees, downloads the new package and hands it to
 * the system installer. checkUpdateInfo compares the server and client version strings and shows a
 * notice dialog, whose confirm button opens a progress dialog and starts downloadAPK on a worker
 * thread. The worker writes the package into the app's files directory and reports each step as a
 * message to mHandler, which updates the bar, dismisses dialogs and calls installAPK, or shows a
 * failure toast. The worker and the handler share the progress and cancelFlag fields. The setters
 * take effect only if they are called before checkUpdateInfo.
 */
package com.dravavia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dravavia.R;
import com.dravavia.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManagerNew {
    /**
     * Message codes for mHandler: DOWNLOADING after every read, DOWNLOADED once the stream is
     * exhausted, and DOWNLOAD_FAILED for any exception in the worker.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    private final String savePath;
    private final String saveFileName;
    private ProgressBar mProgress;
    /**
     * Percentage written by the worker thread and read by the handler on each DOWNLOADING message.
     */
    private int progress;
    /**
     * Set by the cancel button and tested after each chunk is written, so cancelling stops the
     * loop at the next iteration and no DOWNLOADED message is sent.
     */
    private boolean cancelFlag = false;
    private String apkUrl="http://download.example/app-release.apk";
    /**
     * The two versions are compared as strings with equals, so any difference triggers the dialog,
     * not only a higher server version: "2.0" against "1.0" shows it, and "1.0" against "1.0" does
     * nothing.
     */
    private String serverVersion = "2.0";
    private String clientVersion = "1.0";
    private String updateMsg = "有最新的软件包哦，亲快下载吧~";
    private AlertDialog alertDialog1;
    private AlertDialog alertDialog2;
    /**
     * True by default, so neither dialog gets a dismiss button, and with setCancelable(false) the
     * user can only go forward with the update.
     */
    private boolean forceUpdate = true;
    private Context mContext;
    public UpdateManagerNew(Context context) {
        this.mContext = context;
        // The app's own files: no other app can replace the package before it is installed.
        savePath = context.getFilesDir() + "/updatedemo/";
        // savePath ends in a slash, so appending the file name yields a path inside that
        // directory.
        saveFileName = savePath + "UpdateDemoRelease.apk";
    }
    public void checkUpdateInfo() {
        showNoticeDialog();
    }
    public void showNoticeDialog() {
        if (!serverVersion.equals(clientVersion)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("发现新版本--");
            builder.setMessage(updateMsg);
            builder.setPositiveButton("现在更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showDownloadDialog();
                }
            });
            if (!forceUpdate) {
                builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            alertDialog1 = builder.create();
            // Blocks the back button and outside touches, so only the buttons added above can
            // close the dialog.
            alertDialog1.setCancelable(false);
            alertDialog1.show();
        }
    }
    public void setIsForceUpdate(boolean b) {
        forceUpdate = b;
    }
    public void setUrl(String url) {
        this.apkUrl = url;
    }
    public void setServerVersion(String version) {
        serverVersion = version;
    }
    public void setClientVersion(String version) {
        clientVersion = version;
    }
    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("正在更新");
        // The inflated layout must contain a ProgressBar with id progress, because mProgress is
        // used by the handler for every DOWNLOADING message.
        View view = LayoutInflater.from(mContext).inflate(R.layout.progress, null);
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        builder.setView(view);
        if (!forceUpdate) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelFlag = true;
                }
            });
        }
        alertDialog2 = builder.create();
        alertDialog2.setCancelable(false);
        alertDialog2.show();
        // Started only after the dialog is shown, so mProgress is set before the first progress
        // message reaches the handler.
        downloadAPK();
    }
    public void downloadAPK() {
        // Cleared here so that a new download can run after an earlier one was cancelled.
        cancelFlag = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(apkUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5 * 1000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    // Used as the denominator for the progress value. For example, 512000 bytes
                    // read out of 1024000 gives (512000 / 1024000) × 100 = 50.
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    File file = new File(savePath);
                    // mkdir creates only the last directory level; the parent getFilesDir()
                    // directory already exists.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(saveFileName);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte buf[] = new byte[1024];
                    // read returns up to 1024 bytes, or -1 at end of stream. The progress message
                    // is sent before the end test, so the final read also posts an update before
                    // DOWNLOADED.
                    do {
                        int numread = is.read(buf);
                        count += numread;
                        //计算进度条的当前位置
                        progress = (int) (((float) count / length) * 100);
                        //更新进度条
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        if (numread <= 0) {
                            //下载完成通知安装
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buf, 0, numread);
                    } while (!cancelFlag);
                    // Closes the streams on the success and cancel paths; the finally block closes
                    // them again, which covers the exception path.
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    // Any failure ends here: a malformed URL, a connect timeout after 5 seconds,
                    // or a read or write error.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
    /**
     * The Handler is built without a Looper argument, so it binds to the thread that constructs
     * this object, and all dialog and view work below runs on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    mProgress.setProgress(progress);
                    break;

                case DOWNLOADED:
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    // The install starts only after the progress dialog is dismissed and only on a
                    // normal end of stream.
                    installAPK();
                    break;

                case DOWNLOAD_FAILED:
                    if (alertDialog1 != null) {
                        alertDialog1.dismiss();
                    }
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }

                    Toast.makeText(mContext, "网络断开，请稍候再试", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };
    /**
     * Lets the host close whichever dialogs exist; the null checks cover dialogs that were never
     * created.
     */
    public void DisMissDialog() {
        if (alertDialog1 != null) {
            alertDialog1.dismiss();
        }
        if (alertDialog2 != null) {
            alertDialog2.dismiss();
        }
    }
    public void installAPK() {
        File apkFile = new File(saveFileName);
        // If no downloaded file is present, nothing happens and no message is shown.
        if (apkFile.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(
                            mContext, "com.zdck.fileprovider", apkFile);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-" +
                            "archive");
                } else {
                    // Before Android 7 the installer opens the file itself: it may read the
                    // package, not replace it.
                    new File(savePath).setExecutable(true, false);
                    apkFile.setReadable(true, false);
                    intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showMessage(mContext,"更新失败,请前往市场下载最新版本");
            }

        }
    }
}
