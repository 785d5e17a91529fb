/*
 * Static helpers shared by screens: screen width, a file cache for JSON text, video thumbnails, a
 * single progress dialog and a network check. saveJson writes a file under the fixed PATH
 * directory and getLastJson reads it back by the same file name, so the two calls must use
 * matching names. All failures are caught inside each method and reported as null, false or a
 * no-op rather than thrown. The progress dialog lives in one static field, so disMissDialog only
 * closes the dialog from the latest showProressDialog call.
 */
package com.dravavia.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 描述：获取屏幕宽度,缓存到本地
 */
public class Utils {

	/**
	 * 获取屏幕宽度
	 * 
	 * @param ctx
	 * @return
	 */
	public static int getScreenWidth(Activity ctx) {
		// Fills the metrics from the activity's default display; widthPixels is the width in the
		// display's current orientation.
		DisplayMetrics dm = new DisplayMetrics();
		ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		return width;
	}

	/**
	 * 从内存中读取数据
	 */
	private final static String PATH = "data/data/com.manager.shisandb/cache/JsonCache/";// 数据在手机里面保存的路径

	/**
	 * Returns null when the file is missing or cannot be read, because the exception is only
	 * printed.
	 */
	public static String getLastJson(String filename) {
		FileInputStream in;
		String streamString = null;
		try {
			File file = new File(PATH + filename);
			in = new FileInputStream(file);
			// The stream is closed only when reading finishes without an exception.
			streamString = getStreamString(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return streamString;
	}

	/**
	 * Returns null for a null stream or a read error; otherwise returns the whole content.
	 */
	public static String getStreamString(FileInputStream tInputStream) {
		if (tInputStream != null) {
			try {
				BufferedReader tBufferedReader = new BufferedReader(
						new InputStreamReader(tInputStream));
				StringBuffer tStringBuffer = new StringBuffer();
				String sTempOneLine = new String("");
				// readLine strips line terminators, so the lines are joined with no separator:
				// "a\nb" comes back as "ab".
				while ((sTempOneLine = tBufferedReader.readLine()) != null) {
					tStringBuffer.append(sTempOneLine);
				}
				return tStringBuffer.toString();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 往内存中写数据
	 */
	public static void saveJson(String content, String filename) {
		FileOutputStream out;
		try {
			// A null content writes nothing and leaves any earlier file in place.
			if (content != null) {
				File dir = new File(PATH);
				// Creates the cache directory on first save so that opening the output file below
				// does not fail.
				if (!dir.exists()) {
					dir.mkdirs();
				}
				File file = new File(PATH + filename);
				// Opening the file this way truncates it, so each save replaces the earlier
				// content rather than appending.
				out = new FileOutputStream(file);
				// getBytes uses the platform default charset; the reader's InputStreamReader also
				// uses the default, so both sides match.
				out.write(content.getBytes());
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取视频缩略图
	 */
	public static Bitmap createVideoThumbnail(String filePath) {
		// MediaMetadataRetriever is reached through reflection, so every method is looked up by
		// name at run time.
		Class<?> clazz = null;
		Object instance = null;
		try {
			clazz = Class.forName("android.media.MediaMetadataRetriever");
			instance = clazz.newInstance();

			Method method = clazz.getMethod("setDataSource", String.class);
			method.invoke(instance, filePath);

			// At API level 9 or lower captureFrame is used; newer levels try the embedded picture
			// first and fall back to a frame.
			if (Build.VERSION.SDK_INT <= 9) {
				return (Bitmap) clazz.getMethod("captureFrame").invoke(instance);
			} else {
				byte[] data = (byte[]) clazz.getMethod("getEmbeddedPicture")
						.invoke(instance);
				if (data != null) {
					Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
							data.length);
					// A picture that BitmapFactory cannot decode also falls through to
					// getFrameAtTime.
					if (bitmap != null)
						return bitmap;
				}
				return (Bitmap) clazz.getMethod("getFrameAtTime").invoke(
						instance);
			}
		} catch (IllegalArgumentException e) {
			// Bad input and runtime errors return null at once; the reflection errors below are
			// logged and then reach the final return null.
			return null;
		} catch (RuntimeException e) {
			return null;
		} catch (InstantiationException ex) {
			Log.e("TAG", "createVideoThumbnail", ex);
		} catch (InvocationTargetException ex) {
			Log.e("TAG", "createVideoThumbnail", ex);
		} catch (ClassNotFoundException ex) {
			Log.e("TAG", "createVideoThumbnail", ex);
		} catch (NoSuchMethodException ex) {
			Log.e("TAG", "createVideoThumbnail", ex);
		} catch (IllegalAccessException ex) {
			Log.e("TAG", "createVideoThumbnail", ex);
		} finally {
			// release runs on every path once the instance exists, and any error from it is
			// ignored.
			try {
				if (instance != null) {
					clazz.getMethod("release").invoke(instance);
				}
			} catch (Exception ignored) {
			}
		}
		return null;
	}
	
	/**
	 * Holds only the most recent dialog; showing a new one drops the reference to the earlier one.
	 */
	private static ProgressDialog progressDialog;

	/**
	 * 显示进度对话框
	 * */
	public static void showProressDialog(Context act,String message) {
		progressDialog = new ProgressDialog(act);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置进度条的形式为圆形转动的进度条
		progressDialog.setTitle("提示");
		progressDialog.setMessage(message);									
		progressDialog.setIndeterminate(false);// 设置进度条是否为不明确
		progressDialog.setCancelable(true);// 设置进度条是否可以按退回键取消
		progressDialog.setProgress(100);// 设置当前进度
		progressDialog.show();
	}

	public static void disMissDialog() {
		// Safe to call before any dialog was shown or after it was closed, since both cases are
		// checked.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	
	static LinearLayout layout;

	/**
	 * 判断网络是否可以连接
	 * */
	public static boolean isNetConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the result is null, which is reported as false.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null) {
			return netInfo.isAvailable();
		}
		return false;
	}


}
