/*
 * Full-screen camera screen that returns a photo path or a video path to its caller through the
 * activity result. The "type" intent extra picks the mode: 0 for photo only, 1 for video only,
 * anything else for both. Results are 20 with a photo path, 30 with a video path, and 40 when the
 * user quits or presses back. The camera view is resumed and paused together with the activity.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.KeyEvent;

import butterknife.Bind;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.lisenter.JCameraLisenter;
import com.jaeger.library.StatusBarUtil;
import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.UiUtils;

public class VideoActivity extends ActivityExe {

    private String os = "1";
    private String type = "login";
    @Bind(R.id.cameraview)
    JCameraView cameraView;
    private String phone;
    private String password;
    private int mType;


    @Override
    protected int getContentView() {
        StatusBarUtil.setTransparent(this);
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        // Missing extra gives -1, which falls into the both-modes branch below.
        mType = getIntent().getIntExtra("type", -1);
        //设置视频保存路径
        cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath());

        //按钮功能：257 仅拍照，258 仅录像，259 两者皆可
        if (mType == 0) {
            cameraView.setFeatures(257);
        } else if (mType == 1) {
            cameraView.setFeatures(258);
        } else {
            cameraView.setFeatures(259);
        }
        //JCameraView监听
        cameraView.setJCameraLisenter(new JCameraLisenter() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //返回拍摄照片
                if (mType == 0) {
                    // Photo mode saves the bitmap to the gallery and returns its path under "path"
                    // with result code 20, then closes.
                    String path = UiUtils.saveImageToGallery(VideoActivity.this, bitmap);
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    setResult(20, intent);
                    finish();
                } else {
                    UiUtils.showToast("拍视频请长按");
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //返回拍摄视频
                if (mType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("path", url);
                    // Video mode returns the recorded file's url under "path" with result code 30;
                    // a recording in photo mode, or a photo in video mode, only shows a hint and
                    // keeps the camera open.
                    setResult(30, intent);
                    finish();
                } else {
                    UiUtils.showToast("拍照片请按一下");
                }

            }

            @Override
            public void quit() {
                //退出相机界面

                Intent intent = new Intent();
                // Quit returns result code 40 with no path, the same result the back key gives.
                setResult(40, intent);
                finish();
            }
        });

    }

    @Override
    protected void initData() {


    }

    private void login() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Starts and stops the camera together with the activity's resume and pause.
        cameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.onPause();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled here and closes with result 40, so the caller gets the same result as
        // from the quit button and the default back handling is not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(40, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
