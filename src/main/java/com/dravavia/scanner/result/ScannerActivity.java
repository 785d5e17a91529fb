/*
 * Barcode scanning screen built on ScannerView. onCreate reads the launch extras to choose scan
 * mode, laser style, thumbnail, full-screen scanning and frame visibility. A decode whose text
 * contains "/getClass/" opens AddClassActivity and closes this screen. Resume and pause are
 * forwarded to the scanner view. The static launchers start the screen through an implicit action
 * with request code 188.
 */
package com.dravavia.scanner.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.zxing.client.result.ParsedResult;
import com.socks.library.KLog;
import com.dravavia.R;
import com.dravavia.scanner.OnScannerCompletionListener;
import com.dravavia.scanner.ScannerView;
import com.dravavia.share.activity.AddClassActivity;

public class ScannerActivity extends DeCodeActivity {

	@Bind(R.id.re_return)
	RelativeLayout re_return;
	@Bind(R.id.tv_title_bar)
	TextView tv_title_bar;

	public static final String EXTRA_HIDE_LASER_FRAME = "EXTRA_HIDE_LASER_FRAME";
	public static final String EXTRA_LASER_LINE_MODE = "extra_laser_line_mode";
	public static final int EXTRA_LASER_LINE_MODE_0 = 0;
	public static final int EXTRA_LASER_LINE_MODE_1 = 1;
	public static final int EXTRA_LASER_LINE_MODE_2 = 2;
	public static final String EXTRA_SCAN_FULL_SCREEN = "EXTRA_SCAN_FULL_SCREEN";
	public static final String EXTRA_SCAN_MODE = "extra_scan_mode";
	public static final int EXTRA_SCAN_MODE_0 = 0;
	public static final int EXTRA_SCAN_MODE_1 = 1;
	public static final int EXTRA_SCAN_MODE_2 = 2;
	public static final String EXTRA_SHOW_THUMBNAIL = "EXTRA_SHOW_THUMBNAIL";

	private ScannerView mScannerView;
	private com.google.zxing.Result mLastResult;

	public static final int APPLY_READ_EXTERNAL_STORAGE = 0x111;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			savedInstanceState.putParcelable("android:support:fragments", null);
		}
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(R.layout.activity_scanner);
		StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
		// Must come after setContentView so re_return and tv_title_bar resolve; both are used just
		// below.
		ButterKnife.bind(this);
		mScannerView = (ScannerView) findViewById(R.id.scanner_view);
		mScannerView.setOnScannerCompletionListener(new OnScannerCompletionListener() {
			@Override
			public void onScannerCompletion(com.google.zxing.Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
				// For example, text "x/getClass/7" starts AddClassActivity with type 100 and value
				// "x/getClass/7". Any other text is only logged, and the screen stays open.
				if (rawResult.getText().contains("/getClass/")) {
					Intent intent = new Intent(ScannerActivity.this, AddClassActivity.class);
					intent.putExtra("type", 100);
					intent.putExtra("value", rawResult.getText());
					startActivity(intent);
					finish();
				}
				// Still runs after a match, because finish() does not return early.
				KLog.e(rawResult);
				KLog.e(parsedResult);
			}
		});
		re_return.setVisibility(View.VISIBLE);
		re_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_title_bar.setText("扫一扫");
		// A missing int extra reads as 0 and a missing boolean as false. gotoActivityNew sets only
		// the two modes, so thumbnail, full-screen and hide-frame all come out false.
		Bundle extras = getIntent().getExtras();
		int laserMode = extras.getInt(EXTRA_LASER_LINE_MODE);
		int scanMode = extras.getInt(EXTRA_SCAN_MODE);
		showThumbnail = extras.getBoolean(EXTRA_SHOW_THUMBNAIL);

		mScannerView.setMediaResId(R.raw.beep);// 设置声音资源
		// Mode 0, or any unlisted value, skips setScanMode and keeps the view's own default.
		if (scanMode == EXTRA_SCAN_MODE_1) {
			mScannerView.setScanMode("QR_CODE");// 设置扫码模式
		} else if (scanMode == EXTRA_SCAN_MODE_2) {
			mScannerView.setScanMode("PRODUCT_MODE");// 设置扫码模式
		}
		mScannerView.isShowResThumbnail(showThumbnail);// 显示缩略图
		mScannerView.isScanFullScreen(extras.getBoolean(EXTRA_SCAN_FULL_SCREEN));// 全屏扫描
		mScannerView.isHideLaserFrame(extras.getBoolean(EXTRA_HIDE_LASER_FRAME));// 隐藏扫描框
		// Mode 0 uses a line image, mode 1 a grid image with a frame bound color, and mode 2 a red
		// laser. Other values keep the view's defaults.
		switch (laserMode) {
		case EXTRA_LASER_LINE_MODE_0:
			mScannerView.setLaserLineResId(R.mipmap.wx_scan_line);// 线图
			break;
		case EXTRA_LASER_LINE_MODE_1:
			mScannerView.setLaserGridLineResId(R.mipmap.zfb_grid_scan_line);// 网格图
			mScannerView.setLaserFrameBoundColor(0xFF26CEFF);// 支付宝颜色
			break;
		case EXTRA_LASER_LINE_MODE_2:
			mScannerView.setLaserColor(Color.RED);// 修改激光线颜色
			break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Toasts only for this request code when the first permission is denied; a grant does
		// nothing here.
		if (requestCode == APPLY_READ_EXTERNAL_STORAGE && grantResults.length > 0
				&& grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			Toast.makeText(this, "请给予权限", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onResume() {
		mScannerView.onResume();
		// Clears mLastResult after the scanner view resumes, so a back press right after resuming
		// closes the screen.
		resetStatusView();
		super.onResume();
	}

	@Override
	protected void onPause() {
		mScannerView.onPause();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean superValue;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// With a pending result, back restarts the preview at once (delay 0) and consumes the
			// key instead of leaving.
			if (mLastResult != null) {
				restartPreviewAfterDelay(0L);
				return true;
			}
			superValue = super.onKeyDown(keyCode, event);
			break;
		default:
			superValue = super.onKeyDown(keyCode, event);
			break;
		}
		return superValue;
	}

	private void restartPreviewAfterDelay(long delayMS) {
		mScannerView.restartPreviewAfterDelay(delayMS);
		// Restarting the preview also clears mLastResult, so the next back press goes to the
		// default handling.
		resetStatusView();
	}

	private void resetStatusView() {
		mLastResult = null;
	}

	public static void gotoActivity(Activity activity, boolean isBackResult, int laserMode, int scanMode, boolean showThumbnail, boolean isScanFullScreen,
			boolean isHideLaserFrame) {
		// The screen is resolved through an action string rather than a class, and the caller's
		// onActivityResult receives request code 188.
		activity.startActivityForResult(
				new Intent("com.mylhyl.zxing.scanner.client.android.SCAN").putExtra("return_scanner_result", isBackResult)
						.putExtra(EXTRA_LASER_LINE_MODE, laserMode).putExtra(EXTRA_SCAN_MODE, scanMode).putExtra(EXTRA_SHOW_THUMBNAIL, showThumbnail)
						.putExtra(EXTRA_SCAN_FULL_SCREEN, isScanFullScreen).putExtra(EXTRA_HIDE_LASER_FRAME, isHideLaserFrame)
				, 188);
	}

	/**
	 * Sends only the laser and scan modes, leaving every boolean option at its false default.
	 */
	public static void gotoActivityNew(Activity activity, int laserMode, int scanMode) {
		activity.startActivityForResult(new Intent("com.mylhyl.zxing.scanner.client.android.SCAN").putExtra(EXTRA_LASER_LINE_MODE, laserMode)
				.putExtra(EXTRA_SCAN_MODE, scanMode), 188);
	}
}
