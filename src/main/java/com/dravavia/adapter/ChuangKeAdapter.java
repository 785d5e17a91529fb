/*
 * Shows a list of NewsBean.DataBean items in a RecyclerView, each drawn as one of several rows
 * inside the item_news_list layout, chosen by the bean's movie string. onCreateViewHolder inflates
 * the layout and the ViewHolder binds its views through ButterKnife. onBindViewHolder then shows
 * the rlType1 row for "0" or the rlType2 row for "1", fills it from the bean with Glide and
 * UiUtils, and sets a click listener that opens WebViewActivity with the bean's fields as extras.
 * The list is shared by reference with whoever calls setmDatas, and the same act serves both the
 * Glide requests and the activity start.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class ChuangKeAdapter extends RecyclerView.Adapter<ChuangKeAdapter.ViewHolder>{
	public static final String TAG = "CourseVideoActivity";

	/**
	 * Starts empty so getItemCount returns 0 before setmDatas is called; it can become null
	 * through setmDatas, which getItemCount treats as zero items.
	 */
	private List<NewsBean.DataBean> mDatas = new ArrayList<>();

	private ListVideoUtil  listVideoUtil;
	/**
	 * Each instance of the adapter uses the activity passed to its own constructor.
	 */
	private Activity act;

	/**
	 * The what code the handler below reacts to; messages carrying any other code fall through its
	 * switch and are ignored.
	 */
	private final int IMAGE_OF_VIDEO = 111;

	public ChuangKeAdapter(Activity act){
		this.act = act;
	}

	/**
	 * Stores the caller's list itself, not a copy, and notifies no observer, so new items appear
	 * only after the caller triggers a notify call or a rebind.
	 */
	public void setmDatas(List<NewsBean.DataBean> mData) {
		this.mDatas = mData;
	}

	public ListVideoUtil getListVideoUtil() {
		return listVideoUtil;
	}

	public void setListVideoUtil(ListVideoUtil listVideoUtil) {
		this.listVideoUtil = listVideoUtil;
	}

	private void startDetailAct(int position) {
	}


	/**
	 * Inflates against parent with attachToRoot false, so the row gets the parent's layout params
	 * while RecyclerView decides when to attach it; viewType is ignored, so every holder carries
	 * all three rows.
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Because every holder contains all three rows, each bind has to set their visibility itself,
	 * or a recycled holder would keep the row shown for its previous item.
	 */
	@Override
	public void onBindViewHolder(ViewHolder holder , final int position) {
		final NewsBean.DataBean dataBean = mDatas.get(position);
		// Both cases read index 0 of this image list, so any bean that reaches them needs at least
		// one URL; an empty list throws IndexOutOfBoundsException.
		final List<String> image = dataBean.getImage();
		/**
		 * 0 是显示一张图片的
		 * 1 是显示视频的
		 */
		switch (dataBean.getMovie()){
			// Switching on a String throws NullPointerException when getMovie() returns null; for
			// "0" only the rlType1 row stays visible, and its image is center-cropped.
			case "0":
				holder.rlType1.setVisibility(View.VISIBLE);
				holder.rlType2.setVisibility(View.GONE);
				holder.rlType3.setVisibility(View.GONE);
				Glide.with(act).load(image.get(0)).centerCrop().into(holder.ivOneImage);
				holder.tvOneTitle.setText(dataBean.getTitle());
				holder.tvGameSign.setVisibility(View.GONE);
				dataBean.getCreate_time();
				holder.tvNewsTime.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
				UiUtils.setTypeContent(holder.tvNewsType, dataBean.getClassX());
				break;
			// For "1" only the rlType2 row is visible, and its image is loaded without
			// center-crop.
			case "1":  //播放的视频
				holder.rlType1.setVisibility(View.GONE);
				holder.rlType2.setVisibility(View.VISIBLE);
				holder.rlType3.setVisibility(View.GONE);
				holder.tvTitleType2.setText(dataBean.getTitle());
				holder.tvContentType2.setText(dataBean.getDescribe());
				holder.tvTimeType2.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
				UiUtils.setTypeContent(holder.tvNameType2,
						dataBean.getClassX());
				Glide.with(act).load(dataBean.getImage().get(0)).into(holder.ivVideoType2);
				break;
			// Any other value, for example "2", changes nothing, so the holder keeps whichever row
			// and contents its last bind left visible.
			default:

				break;

		}

		// Each binding replaces the holder's click listener. Title, describe, image and id all
		// come from the bean captured at bind time.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NewsBean.DataBean clickedBean = dataBean;
				Intent intent = new Intent(act , WebViewActivity.class);
				intent.putExtra("title",clickedBean.getTitle());
				intent.putExtra("dscribe",clickedBean.getDescribe());
				// The image extra again takes index 0, now at click time, so the bean's list must
				// still be non-empty when the row is tapped.
				intent.putExtra("imageurl",clickedBean.getImage().get(0));
				intent.putExtra("id",dataBean.getId());
				intent.putExtra("statusType", "1");
				act.startActivity(intent);
			}
		});

	}



	/**
	 * Returns 0 for a null list, so a null passed to setmDatas leaves the list showing no items
	 * instead of failing here.
	 */
	@Override
	public int getItemCount() {
		return mDatas == null ? 0:mDatas.size();
	}


	/**
	 * Fields are package-private so the binder class in this package can assign them; the
	 * constructor's ButterKnife.bind call fills every one of them from itemView.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iv_oneImage)
		ImageView ivOneImage;
		@Bind(R.id.tv_onetitle)
		TextView tvOneTitle;
		@Bind(R.id.tv_game_sign)
		TextView tvGameSign;
		@Bind(R.id.tv_news_time)
		TextView tvNewsTime;
		@Bind(R.id.tv_news_type)
		TextView tvNewsType;
		@Bind(R.id.rl_type1)
		RelativeLayout rlType1;
		@Bind(R.id.tv_title_type2)
		TextView tvTitleType2;
		@Bind(R.id.iv_video_type2)
		ImageView ivVideoType2;
		@Bind(R.id.iv_play_type2)
		ImageView ivPlayType2;
		@Bind(R.id.tv_content_type2)
		TextView tvContentType2;
		@Bind(R.id.tv_time_type2)
		TextView tvTimeType2;
		@Bind(R.id.tv_name_type2)
		TextView tvNameType2;
		@Bind(R.id.fl_videocontent)
		FrameLayout flVideoContent;
		@Bind(R.id.rl_type2)
		RelativeLayout rlType2;
		@Bind(R.id.tv_title_type3)
		TextView tvTitleType3;
		@Bind(R.id.iv_one_image_type3)
		ImageView ivOneImageType3;
		@Bind(R.id.iv_second_image_type3)
		ImageView ivSecondImageType3;
		@Bind(R.id.iv_third_image_type3)
		ImageView ivThirdImageType3;
		@Bind(R.id.tv_content_type3)
		TextView tvContentType3;
		@Bind(R.id.tv_time_type3)
		TextView tvTimeType3;
		@Bind(R.id.tv_name_type3)
		TextView tvNameType3;
		@Bind(R.id.rl_type3)
		RelativeLayout rlType3;
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that creates the
     * adapter; handleMessage expects msg.obj to be a ViewHolder and a Bitmap stored under "bitmap"
     * in the message data, and puts that bitmap into the holder's ivVideoType2.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case IMAGE_OF_VIDEO:
                    ViewHolder holder = (ViewHolder) msg.obj;
                    Bitmap bitmap = msg.getData().getParcelable("bitmap");
                    holder.ivVideoType2.setImageBitmap(bitmap);
                    break;
            }
        }
    };

}
