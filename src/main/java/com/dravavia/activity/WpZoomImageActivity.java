/*
 * Shows one large image: initView reads imageUrl and productName from the extras, puts the name in
 * the title and loads the image into the zoom view with Glide. Tapping the download text queues
 * the image with DownloadManager, and a Timer task checks the download's status every second. On
 * success or failure the task updates the label and stops itself. onDestroy cancels the timer.
 */
package com.dravavia.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.view.MyZoomImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 图片大图
 */
public class WpZoomImageActivity extends FragmentActivity  {

    @Bind(R.id.iv_myzoom_enlarge)
    MyZoomImageView zoomImageView;
    @Bind(R.id.tv_image_enlarge_download)
    TextView tvImageDownload;
    @Bind(R.id.rl_return)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvName;
    String imageUrl;
    String productName;
    TimerTask task;
    Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_zoomimageview);
        ButterKnife.bind(this);
        initView();
    }
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, imageUrl and productName both stay null.
        if (null != bundle){
            imageUrl = bundle.getString("imageUrl");
            productName = bundle.getString("productName");
        }
        tvName.setText(productName);
        Glide.with(this)
                .load(imageUrl)
                .into(zoomImageView);

        addListener();
    }

    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a download was started, and cancelling it stops any task
        // still polling.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void showDownloadFailed() {
        // post runs the text change on the UI thread, because the caller runs on the timer thread.
        tvImageDownload.post(new Runnable() {
            @Override
            public void run() {
                tvImageDownload.setText("下载失败");
            }
        });
    }
    private void addListener(){
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvImageDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadImage();
            }
        });
    }

    private void downLoadImage() {
        tvImageDownload.setText("下载中...");
        final DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
        //下载目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, System.currentTimeMillis() +".jpg");
        // Only Wi-Fi is allowed, so on another network the download stays pending and the task
        // keeps polling.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setMimeType("image/jpeg");
        final long id  = downloadManager.enqueue(request);
        final DownloadManager.Query query = new DownloadManager.Query();//设置下载state信息
        //借助timer来判断下载状态
        if (timer == null) {
            timer = new Timer();
        }
        task = new TimerTask() {
            @Override
            public void run() {
                // The query is filtered to this download's id, so the cursor holds at most its
                // row.
                Cursor cursor= downloadManager.query(query.setFilterById(id));//设置依据每个临时id的状态
                if ((cursor != null)&&cursor.moveToFirst()){  //判断游标，移动至第一条数据
                    int downLoad_status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (downLoad_status==DownloadManager.STATUS_SUCCESSFUL){
                        // The success text is shown after a one-second delay, and the label is
                        // disabled so it cannot be tapped again.
                        tvImageDownload.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvImageDownload.setText("下载OK!");
                                tvImageDownload.setEnabled(false);
                            }
                        },1000);
                        // Polling stops after success or failure. Pending, running or paused
                        // statuses keep the task running.
                        cancel();
                    } else if (downLoad_status==DownloadManager.STATUS_FAILED){
                        showDownloadFailed();
                        cancel();
                    }
                } else {
                    // If there is no row for the id, the download is treated as failed.
                    showDownloadFailed();
                    cancel();
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        };
        // The first check runs at once, then every 1000 ms until the task cancels itself or the
        // timer is cancelled.
        timer.schedule(task, 0, 1000);//间隔设置为1s
    }

}
