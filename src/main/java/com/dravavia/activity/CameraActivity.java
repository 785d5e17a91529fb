/*
 * Collects one homework submission and posts it to add_work. initView reads tp and work_id from
 * the intent and wires the capture, pick and submit buttons. Each screen it starts answers through
 * onActivityResult, which adds to picList or sets vediourl and then redraws through showMedia.
 * postWork first checks that the media for the current tp is present, then signs and sends the
 * request. On status "0" it hands the text and media back to the caller and finishes. picList and
 * vediourl are the state these steps share, and they last only as long as the activity.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.PostWorkBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Photo ("tp" 0) or video ("tp" 1) homework for "work_id": the pupil writes a text, takes pictures
 * in VideoActivity or picks them in SelectManyPhotoActivity, or records a video, and hands the
 * work in. Returns result 2 with "myTalk" and "picList", or 3 with "myTalk" and "vediourl".
 */
public class CameraActivity extends ActivityExe {
    /**
     * 0 for photos, 1 for video. It picks the title, the button text, whether the gallery picker
     * is shown, which media postWork requires and which result code is returned.
     */
    private int tp;
    private String work_id;
    private EditText etTalk;
    private TextView tvMedia;
    private LinearLayout llPics;
    /**
     * Local paths of the chosen pictures in the order they were added, duplicates included. It is
     * joined with commas for the request and handed back whole as "picList".
     */
    private ArrayList<String> picList = new ArrayList<String>();
    /**
     * Path of the recorded video. It stays null until VideoActivity returns code 30, and a later
     * recording replaces the earlier one.
     */
    private String vediourl;

    @Override
    protected int getContentView() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        // A missing "tp" defaults to 0, so the screen then behaves as photo homework.
        tp = getIntent().getIntExtra("tp", 0);
        work_id = getIntent().getStringExtra("work_id");
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(tp == 0 ? "拍照交作业" : "录像交作业");
        etTalk = (EditText) findViewById(R.id.et_talk_camera);
        tvMedia = (TextView) findViewById(R.id.tv_media_camera);
        llPics = (LinearLayout) findViewById(R.id.ll_pics_camera);
        TextView tvCapture = (TextView) findViewById(R.id.tv_capture_camera);
        tvCapture.setText(tp == 0 ? "拍照" : "录像");
        tvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, VideoActivity.class);
                // VideoActivity gets the same mode, and its answer comes back under request code
                // 1.
                intent.putExtra("type", tp);
                startActivityForResult(intent, 1);
            }
        });
        TextView tvPick = (TextView) findViewById(R.id.tv_pick_camera);
        // Picking from the gallery is offered only for photo homework.
        tvPick.setVisibility(tp == 0 ? View.VISIBLE : View.GONE);
        tvPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, SelectManyPhotoActivity.class);
                intent.putExtra("itmenebb", picList.size());
                // Request code 2 tells onActivityResult that the answer came from the picker and
                // not from VideoActivity.
                startActivityForResult(intent, 2);
            }
        });
        findViewById(R.id.tv_submit_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postWork();
            }
        });
    }

    @Override
    protected void initData() {
        // Draws the empty state, "0 photos" or "no video yet", before anything has been chosen.
        showMedia();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VideoActivity: 20 a picture path, 30 a video path, 40 quit. The photo picker returns
        // "files" under RESULT_CANCELED, and no data when its back button is used.
        if (requestCode == 1 && resultCode == 20) {
            // Each photo taken adds one path. Any other request-1 code, such as 40, changes
            // nothing but still redraws.
            picList.add(data.getStringExtra("path"));
        } else if (requestCode == 1 && resultCode == 30) {
            vediourl = data.getStringExtra("path");
        } else if (requestCode == 2 && data != null) {
            // Gallery pictures are appended after those already taken, so camera and gallery
            // choices add up in one list.
            picList.addAll(data.getStringArrayListExtra("files"));
        }
        // Redraws after every result, including ones that changed nothing.
        showMedia();
    }

    private void showMedia() {
        // Thumbnails are rebuilt from picList each time rather than appended, so the row always
        // matches the list.
        llPics.removeAllViews();
        for (String path : picList) {
            ImageView imageView = new ImageView(act);
            // 80 dp in pixels: at a density of 2.0 each thumbnail is 160 px square.
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            Glide.with(act).load(path).into(imageView);
            llPics.addView(imageView);
        }
        if (tp == 0) {
            tvMedia.setText("已选择" + picList.size() + "张照片");
        } else {
            tvMedia.setText(vediourl == null ? "还没有录像" : "已录好视频");
        }
    }

    private void postWork() {
        // Photo mode needs at least one picture and video mode needs a recording. Otherwise only a
        // toast is shown and nothing is sent.
        if (tp == 0 ? picList.isEmpty() : vediourl == null) {
            UiUtils.showToast(tp == 0 ? "请先拍照或选择照片" : "请先录像");
            return;
        }
        final String myTalk = etTalk.getText().toString();
        String os = "1";
        String index = "add_work";
        // Falls back to "0" when no user id is cached.
        String user_id = CacheUtil.getString(act, "user_id", "0");
        // Photos go as one comma-joined string, so paths a and b become "a,b". Video sends its
        // single path.
        String image = tp == 0 ? UiUtils.getStringFromList(picList) : vediourl;
        String anser_id = "";
        String fraction = "";
        // The token is the MD5 hex of os, index, work_id, tp, user_id, anser_id and fraction,
        // concatenated in that order with a fixed suffix. image and myTalk are not part of it.
        String token = UiUtils.md5(os + index + work_id + tp + user_id + anser_id + fraction + "YOUR_SIGN_SALT");
        Call<PostWorkBean> call = MyApp.getNetApi().postAddWork(os, index, work_id, user_id, tp, image, anser_id, fraction, token, myTalk);
        call.enqueue(new Callback<PostWorkBean>() {
            @Override
            public void onResponse(Call<PostWorkBean> call, Response<PostWorkBean> response) {
                // Success is the string status "0". Any other status, or an HTTP error, shows the
                // failure toast and keeps the screen open with its media, so submit can be pressed
                // again.
                if (response.isSuccessful() && "0".equals(response.body().getStatus())) {
                    UiUtils.showToast("交作业成功");
                    Intent intent = new Intent();
                    intent.putExtra("myTalk", myTalk);
                    if (tp == 0) {
                        intent.putStringArrayListExtra("picList", picList);
                        // Result code 2 means photos and 3 means video. The caller tells the two
                        // apart only by this code.
                        setResult(2, intent);
                    } else {
                        intent.putExtra("vediourl", vediourl);
                        setResult(3, intent);
                    }
                    finish();
                } else {
                    UiUtils.showToast("交作业失败");
                }
            }

            @Override
            public void onFailure(Call<PostWorkBean> call, Throwable t) {
                // Network and parsing failures end here. The chosen media stays, so the user can
                // retry.
                UiUtils.showToast("交作业失败");
            }
        });
    }
}
