/*
 * video and mlist are kept apart. The adapter shows the video as a header at row 0 and the
 * pictures from row 1, so item positions are one higher than mlist indexes. Adapter callbacks
 * start the recorder or the picker, onActivityResult fills video or mlist from their answers, and
 * the dialog in editIntro edits a picture's intro in place. btn_next joins video first and
 * pictures after into jsonBean.production_resource, opens the confirmation screen and finishes
 * this one.
 */
package com.dravavia.share.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.SelectManyPhotoActivity;
import com.dravavia.activity.VideoActivity;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.VideoAdapter;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 发布作品: a video (recorded with VideoActivity) and pictures (picked with
 * SelectManyPhotoActivity), then ConfirmImageInfoActivity with the JsonBean under "ALlValue".
 * A teacher comes with the JsonBean from TeachSelectActivity ("Value"); a pupil comes with a
 * homework "PID" (智造 3), a challenge "Pid" (挑战 4) or nothing (分享 6).
 */
public class RecodeVideoActivity extends ActivityExe implements View.OnClickListener {
    /**
     * The request codes tell onActivityResult whether an answer came from the video recorder or
     * the picture picker.
     */
    private static final int REQUEST_VIDEO = 1;
    private static final int REQUEST_PHOTO = 2;
    /**
     * Comes from the extra or is built in initData; this screen sets only production_resource on
     * it.
     */
    private JsonBean jsonBean;
    private ArrayList<JsonBean.ProductionResourceBean> mlist = new ArrayList<>();
    /**
     * At most one video, kept out of mlist so it always leads the resource list and a new
     * recording replaces it.
     */
    private JsonBean.ProductionResourceBean video;
    private VideoAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_recode_video;
    }

    @Override
    protected void initView() {
        findViewById(R.id.re_return).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title_bar)).setText("发布作品");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new VideoAdapter(act, mlist);
        adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                if (action == 1) {
                    // Row 0 is the video header, so row 3 is mlist index 2. Action 1 edits the
                    // intro; any other action removes the picture.
                    editIntro(mlist.get(position - 1));
                } else {
                    mlist.remove(position - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        jsonBean = (JsonBean) getIntent().getSerializableExtra("Value");
        if (jsonBean == null) {
            jsonBean = new JsonBean();
            jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
            // "PID" and "Pid" are separate extras and "PID" is checked first, so an intent with
            // both counts as homework; the pid is -1 only if the extra is not an int.
            if (getIntent().hasExtra("PID")) {
                jsonBean.type = 3;
                jsonBean.pid = getIntent().getIntExtra("PID", -1);
            } else if (getIntent().hasExtra("Pid")) {
                jsonBean.type = 4;
                jsonBean.pid = getIntent().getIntExtra("Pid", -1);
            } else {
                jsonBean.type = 6;
            }
        }
    }

    /** The header of VideoAdapter: records a video. */
    public void showSelector() {
        startActivityForResult(new Intent(act, VideoActivity.class).putExtra("type", 1), REQUEST_VIDEO);
    }

    /** The header's delete icon: drops the video. */
    public void deleteVideo() {
        video = null;
        adapter.setImagePath(null);
    }

    /** The add button of VideoAdapter: picks pictures, up to nine in all. */
    public void addNewInfo() {
        // Passes how many pictures the list already holds under "itmenebb".
        startActivityForResult(new Intent(act, SelectManyPhotoActivity.class).putExtra("itmenebb", mlist.size()), REQUEST_PHOTO);
    }

    /**
     * The dialog edits the bean object held in mlist, so the new intro goes out with the
     * resources. Cancel leaves it unchanged.
     */
    private void editIntro(final JsonBean.ProductionResourceBean bean) {
        final EditText editText = new EditText(act);
        editText.setText(bean.getIntro());
        new AlertDialog.Builder(act).setTitle("图片描述").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The intro is stored trimmed, and a blank entry becomes an empty intro.
                        bean.setIntro(editText.getText().toString().trim());
                        adapter.notifyDataSetChanged();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 30 counts; any other answer from the recorder keeps the current video.
        if (requestCode == REQUEST_VIDEO && resultCode == 30) {
            // VideoActivity answers 30 with the recorded file's "path".
            String path = data.getStringExtra("path");
            // The local path serves as both url and img_url.
            video = new JsonBean.ProductionResourceBean();
            video.setType(1);
            video.setUrl(path);
            video.setImg_url(path);
            adapter.setImagePath(UiUtils.getVideoThumbnail(path));
            // Only the header row is redrawn, since the pictures are unchanged.
            adapter.notifyItemChanged(0);
        } else if (requestCode == REQUEST_PHOTO && data != null && data.getStringArrayListExtra("files") != null) {
            // SelectManyPhotoActivity answers RESULT_CANCELED with the picked paths as "files".
            for (String path : data.getStringArrayListExtra("files")) {
                JsonBean.ProductionResourceBean bean = new JsonBean.ProductionResourceBean();
                // Type 2 marks a picture and type 1 the video. Each picture starts with an empty
                // intro so every entry has one.
                bean.setType(2);
                bean.setIntro("");
                bean.setUrl(path);
                bean.setImg_url(path);
                mlist.add(bean);
            }
            // New pictures are appended after the ones already chosen, in the order the picker
            // returned them.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_return:
                finish();
                break;
            case R.id.btn_next:
                // At least one of a video or a picture is needed to go on.
                if (video == null && mlist.isEmpty()) {
                    ToastUtils.showMessage(act, "请添加视频或图片");
                    break;
                }
                // Built fresh on each press: the video first, then the pictures in list order.
                ArrayList<JsonBean.ProductionResourceBean> resource = new ArrayList<>();
                if (video != null) {
                    resource.add(video);
                }
                resource.addAll(mlist);
                // Replaces any production_resource the incoming bean already had.
                jsonBean.production_resource = resource;
                Intent intent = new Intent(act, ConfirmImageInfoActivity.class);
                intent.putExtra("ALlValue", jsonBean);
                startActivity(intent);
                // Finishing means going back from the confirmation screen does not return here,
                // and the selection is not kept.
                finish();
                break;
        }
    }
}
