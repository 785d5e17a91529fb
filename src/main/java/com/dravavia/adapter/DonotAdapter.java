/*
 * Feeds a RecyclerView with one header row describing a homework item, then one row per URL in
 * urlList. A list of exactly one URL is shown as a playable video, and longer lists as images. The
 * owning Activity supplies the bean, the URLs and a ListVideoUtil through setters that only store
 * values. Tapping the header button requests camera, audio and storage permissions, and then
 * doHomework routes to ChoiceActivity or to a bottom dialog that starts CameraActivity for a
 * result. Video thumbnails are decoded on a worker thread and handed back to the UI thread through
 * the handler.
 */
package com.dravavia.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.CameraActivity;
import com.dravavia.activity.ChoiceActivity;
import com.dravavia.bean.MyWorkBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class DonotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //头部viewholder
    public static final int ITEM_TYPE_HEADER = 0;
    //正常类型模块的viewholder
    public static final int ITEM_TYPE_SECOND = 1;
    /**
     * True shows the header's homework button and hides the bottom bar; false hides the button,
     * shows the bar and fills in the talk text.
     */
    private boolean isDonot;
    /**
     * Copied from dataBean on every header bind, then read by doHomework and the dialog buttons
     * for routing and as an intent extra.
     */
    private String type;
    public static final String TAG = "DonotWorkActivity";
    /**
     * Starts empty so getItemCount works before setListData is called. Its size also picks the row
     * layout: one entry is a video, two or more are images.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private ListVideoUtil listVideoUtil;
    private LayoutInflater mLayoutInflater;
    private Activity act;
    private Dialog dialog;
    private String work_id;
    private String workTitle;
    private PermissionUtil permissionUtil;
    private MyWorkBean.DataBean dataBean;
    /**
     * Fallback text for the header's talk line when the bean has no works. It stays empty until
     * setTalk is called.
     */
    String talk = "";
    /**
     * Set to 1 here, so adapter position 0 is the header and content rows start at position 1.
     */
    private int mHeaderCount = 1;
    /**
     * Shown as given after the deadline label. While it is null, the deadline TextView keeps its
     * layout text.
     */
    String endTime = null;
    /**
     * Both branches give urlList.size(). For example, 0 URLs give 0 content rows, 1 gives 1 and 3
     * give 3.
     */
    public int getContentItemCount(){
        int count = 0;
        if(urlList.size()==1){
            count = 1;
        }else{
            count = urlList.size();
        }
        return count;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    /**
     * Must be set before any single-URL row binds, because contentDetail calls listVideoUtil
     * without a null check.
     */
    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    // ViewHolder
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_dowork_donot)
        TextView ivDohomework;
        @Bind(R.id.iv_donot_type)
        ImageView ivDonottype;
        @Bind(R.id.tv_donot_title)
        TextView tvDonotTitle;
        @Bind(R.id.tv_donot_date_faBu)
        TextView tvDonotDate_faBu;
        @Bind(R.id.tv_donot_date_jieZhi)
        TextView tvDonotDate_jieZhi;
        @Bind(R.id.tv_donot_content)
        TextView tvDonotContent;
        @Bind(R.id.linear_bottom)
        LinearLayout linear_bottom;
        @Bind(R.id.tv_myTalk_doNot_header)
        TextView myTalk;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // ViewHolder
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image_workdetail)
        ImageView ivImage;
        @Bind(R.id.tv_posttime_workdetail)
        TextView tvTime;
        @Bind(R.id.iv_play_workdetail)
        ImageView ivPlay;
        @Bind(R.id.fl_videocontent_workdetail2)
        FrameLayout flVideoContent;
        @Bind(R.id.iv_workdetailimage)
        ImageView imageView;
        @Bind(R.id.rl_workdetailvideo)
        RelativeLayout rlVideo;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * With mHeaderCount at 1, only position 0 returns true. With a count of 0, every position
     * would be content.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * Message code for a thumbnail result. handleMessage ignores every other code.
     */
    private final int IMAGE_OF_VIDEO = 111;

    //自定义Item类型
    @Override
    public int getItemViewType(int position) {
        Log.d("position", "position: " + position);
        // Same test as isHeaderView.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            //内容View
            return ITEM_TYPE_SECOND;
        }
    }

    /**
     * Must be called before the header binds, because headerDetail dereferences dataBean directly.
     * None of these setters refresh the list, so the caller has to notify the adapter.
     */
    public void setData(MyWorkBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
    public void setTalk(String talk){
        this.talk = talk;
    }
    /**
     * Keeps the caller's list object, so later changes to that list change what the rows read.
     */
    public void setListData(ArrayList<String> data) {
        this.urlList = data;
    }

    public void setIsDonot(boolean isDonot) {
        this.isDonot = isDonot;
    }

    /**
     * act holds the Activity passed to this adapter's constructor.
     */
    public DonotAdapter(Activity context, PermissionUtil permissionUtil) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.permissionUtil = permissionUtil;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types from getItemViewType arrive here; any other type would return null.
        if (viewType == ITEM_TYPE_HEADER) {
            //头部View
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_donot_header, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_workdetail, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerDetail(headerHolder);
        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // Subtracts the single header row, so adapter position 1 becomes urlList index 0 and
            // position 2 becomes index 1.
            contentDetail(contentHolder, position - 1);
        }
    }

    private void headerDetail(HeaderViewHolder holder) {
        // Stored in the field, so a later click acts on the type from the most recent header bind.
        // A null type would throw on the equals calls below.
        type = dataBean.getType();
        // A type other than "0", "1" or "2" leaves the icon as the layout set it.
        if (type.equals("0")) {
            holder.ivDonottype.setImageResource(R.drawable.undont_pic);
        } else if (type.equals("1")) {
            holder.ivDonottype.setImageResource(R.drawable.undont_video);
        } else if (type.equals("2")) {
            holder.ivDonottype.setImageResource(R.drawable.undont_pen);
        }
        holder.tvDonotTitle.setText(dataBean.getTitle());
        holder.tvDonotDate_faBu.setText("发布日期：" + UiUtils.stampToDate(dataBean.getCreate_time()));
        if (endTime != null) {
            holder.tvDonotDate_jieZhi.setText("截止时间：" + endTime);
        }
        holder.tvDonotContent.setText(dataBean.getDescribes());

        if (isDonot) {
            holder.ivDohomework.setVisibility(View.VISIBLE);
            holder.linear_bottom.setVisibility(View.GONE);
        } else {
            holder.ivDohomework.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.VISIBLE);
            List<MyWorkBean.DataBean.Imgv_works> imgv_works = dataBean.getImgv_works();
            // Prefers the dynamic text of the first submitted work. A null or empty list falls
            // back to the text from setTalk.
            if(imgv_works!=null&&imgv_works.size()>0){
                holder.myTalk.setText(imgv_works.get(0).getDynamic());
            }else{
                holder.myTalk.setText(talk);
            }
        }
        //完成作业
        holder.ivDohomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //做作业
                permissionUtil.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionListener() {
                            @Override
                            public void onGranted() {
                                doHomework();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                UiUtils.showToast("denied");
                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermission) {
                                // The rationale case proceeds exactly like a grant and opens the
                                // homework flow.
                                doHomework();
                            }
                        });

            }
        });

    }

    private void contentDetail(final ContentViewHolder holder, final int position) {

        // An empty list binds nothing. With an empty list getItemCount is 1, so no content row
        // exists anyway.
        if (!urlList.isEmpty()) {
            holder.tvTime.setVisibility(View.GONE);
            // Exactly one URL means a video row: the plain image view is hidden, and the video
            // container and play button are shown.
            if (urlList.size() == 1) {
                holder.imageView.setVisibility(View.GONE);
                holder.rlVideo.setVisibility(View.VISIBLE);
                holder.ivPlay.setVisibility(View.VISIBLE);
                // load the video thumbnail off the UI thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // position is already the urlList index here, which is 0 for the single
                        // video.
                        Bitmap videoThumbnail = UiUtils.getVideoThumbnail(urlList.get(position));
                        // Only the Bitmap goes back, through the handler, because ivImage may be
                        // changed only on the thread that owns the views.
                        Message msg = new Message();
                        msg.what = IMAGE_OF_VIDEO;
                        // The holder travels in obj so that handleMessage knows which ImageView
                        // gets the bitmap.
                        msg.obj = holder;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bitmap", videoThumbnail);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }).start();

                // Registers this row's cover image, container and play button with listVideoUtil
                // under TAG and position. The click handler below has to pass the same TAG.
                listVideoUtil.addVideoPlayer(position, holder.ivImage, TAG, holder.flVideoContent, holder.ivPlay);
                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records which position and tag own the playback before starting the URL.
                        listVideoUtil.setPlayPositionAndTag(position, TAG);
                        String url = urlList.get(position);
                        listVideoUtil.startPlay(url);
                        // Rebinds every row, so addVideoPlayer runs again after the play position
                        // has changed.
                        notifyDataSetChanged();
                    }
                });
            } else {
                // Two or more URLs: Glide loads each row's URL into imageView with requests tied
                // to act, and the video container is hidden.
                holder.imageView.setVisibility(View.VISIBLE);
                Glide.with(act).load(urlList.get(position)).into(holder.imageView);
                holder.rlVideo.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Created as a field, so it binds to the Looper of the thread that constructs the adapter.
     * Construction must happen on the UI thread for thumbnails to be set there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IMAGE_OF_VIDEO:
                    ContentViewHolder holder = (ContentViewHolder) msg.obj;
                    Bundle dataBundle = msg.getData();
                    // Reads the key "bitmap" written by the worker thread, so the two keys must
                    // stay identical.
                    Bitmap bitmap = dataBundle.getParcelable("bitmap");
                    holder.ivImage.setImageBitmap(bitmap);
                    break;
            }
        }
    };

    @Override
    public int getItemCount() {
       // Header plus content rows: an empty list gives 1, and three URLs give 4.
       return mHeaderCount + getContentItemCount();
    }

    /**
     * Only reachable from the header button, so type already holds the value from headerDetail.
     * Type "2" opens ChoiceActivity with request code 1, whose result marks the work submitted.
     * Every other type, "0" and "1" included, opens the camera dialog.
     */
    private void doHomework() {
        // Read from dataBean at click time and kept in fields, because the dialog's button
        // listeners use them later.
        work_id = dataBean.getId();
        workTitle = dataBean.getTitle();
        switch (type) {
            case "2":
                Intent intent = new Intent(act, ChoiceActivity.class);
                intent.putExtra("work_id", work_id);
                intent.putExtra("workTitle", workTitle);
                act.startActivityForResult(intent, 1);
                break;
            default:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // Inflated without a parent, so setContentView receives explicit MATCH_PARENT by
        // WRAP_CONTENT parameters.
        View view = LayoutInflater.from(act).inflate(R.layout.camera_dialog_layout, null);
        dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        // Sets full width, wrap height, x at 0 and y at the display height instead of 0, which
        // moves the window down from its default position. onWindowAttributesChanged applies these
        // values.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = act.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // A back press or a tap outside closes the dialog without starting anything.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The two launch buttons differ only in the tp extra, 0 here and 1 below. Both use request
        // code 2 and pass the type and work_id captured by doHomework.
        TextView btn_photo_shop = (TextView) view.findViewById(R.id.btn_photo_shop);
        btn_photo_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, CameraActivity.class);
                intent.putExtra("tp", 0);
                intent.putExtra("type", type);
                intent.putExtra("work_id", work_id);
                act.startActivityForResult(intent, 2);
                // Dismisses after starting the activity. dialog is the field, so this closes the
                // most recently created dialog.
                dialog.dismiss();
            }
        });
        TextView btn_camera = (TextView) view.findViewById(R.id.btn_photo);
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, CameraActivity.class);
                intent.putExtra("tp", 1);
                intent.putExtra("type", type);
                intent.putExtra("work_id", work_id);
                act.startActivityForResult(intent, 2);
                dialog.dismiss();
            }
        });

        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; no activity is started.
                dialog.dismiss();
            }
        });


    }
}
