/*
 * Feeds one RecyclerView with a single header row followed by one row per news item. The caller
 * hands data in through the set* methods, which only swap list references, and then notifies the
 * adapter. getItemCount, getItemViewType and getNewsPosition together map position 0 to the header
 * and every later position to a news item, and onBindViewHolder dispatches on the holder class.
 * headerDetail fills the image banner and the vertical ticker and wires the tiles and banner
 * clicks, including a server check for paid items. contentDetail picks a row layout from each
 * item's movie flag and opens a web view on click.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.taobao.library.VerticalBannerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.CourseVideoActivity;
import com.dravavia.activity.LoginActivity;
import com.dravavia.activity.MatchVideoActivity;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.NewFreeCKDetailActivity;
import com.dravavia.activity.NewHaveBoughtAcvitity;
import com.dravavia.activity.ScienceVideoActivity;
import com.dravavia.activity.TeacherActivity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.bean.BannerBean;
import com.dravavia.bean.IfPayBean;
import com.dravavia.bean.NewsBean;
import com.dravavia.bean.OriginalBean;
import com.dravavia.bean.RecommendBean;
import com.dravavia.bean.TeacherImageBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.GlidaImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HeaderBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host activity, used for inflation, Glide, cached preferences and starting every screen this
     * adapter opens.
     */
    private Activity act;
    /**
     * Rows before the news items. getItemCount and isHeaderView read it, while getItemViewType and
     * getNewsPosition assume the same single header.
     */
    private int mHeaderCount = 1 ;
    private int mOriginalCount = 1;
    private int mSpecial = 6;

    public static final int ITEM_TYPE_HEADER   = 0;//头布局
    public static final int ITEM_TYPE_SECOND   = 1;//资讯
    public static final int ITEM_TYPE_THIRD   = 2;//老师推荐
    public static final int ITEM_TYPE_FOURTH   = 3;

    private LayoutInflater mLayoutInflater;
    public static final String TAG = "FindFragment";
    private XRefreshView refreshView;

    private List<OriginalBean.DataBean> originalList = new ArrayList<>();
    private List<BannerBean.DataBean> bannerList = new ArrayList<>();
    /**
     * Banner image URLs, rebuilt from bannerList on each header bind, so banner page i always
     * matches bannerList.get(i) in OnBannerClick.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private List<String> imageUpUrlList = new ArrayList<>();
    private List<NewsBean.DataBean> newsList = new ArrayList<>();
    private List<RecommendBean.DataBean> upBannerList = new ArrayList<>();
    /**
     * Teacher images, handed to the new grid adapter that bottomDetail builds on each bind.
     */
    private List<TeacherImageBean.DataBean> imageList = new ArrayList<>();
    /**
     * Ticker adapter kept across binds, so rebinding the same header keeps it instead of replacing
     * it with a fresh one.
     */
    private VBVBannerAdapter vbvBanner;
    private VerticalBannerView vbvBannerView; // the view vbvBanner was last given to
    private ListVideoUtil listVideoUtil;
    /**
     * Message code handled by handler to put a video thumbnail bitmap into a news row.
     */
    private final int IMAGE_OF_VIDEO = 111;

    public HeaderBottomAdapter(Activity context, XRefreshView xvRefresh) {
        act = context;
        // The inflater is taken from the activity once and reused for every row.
        mLayoutInflater = LayoutInflater.from(act);
        this.refreshView = xvRefresh;
    }

    /**
     * Like the setters below, this replaces the list reference without notifying, so nothing
     * changes on screen until the caller calls a notify method. An already built ticker adapter is
     * not given the new list.
     */
    public void setUpBannerData(List<RecommendBean.DataBean> data){
        this.upBannerList = data;
    }

    public void setBannerDatas(List<BannerBean.DataBean> list) {
        this.bannerList = list;
    }

    public void setNewsDatas(List<NewsBean.DataBean> list) {
        this.newsList = list;
    }

    public void setOriginalDatas(List<OriginalBean.DataBean> list) {
        this.originalList = list;
    }

    public void setTeacherImageDatas(List<TeacherImageBean.DataBean> list) {
        this.imageList = list;
    }

    /**
     * Number of news rows; getItemCount adds the header on top of this.
     */
    public int getContentItemCount() {
        return newsList.size();
    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    public int getmOriginalCount() {
        return originalList.size();
    }


    public int getTeacherImageCount() {
        return imageList.size();
    }

    /**
     * True only for positions below mHeaderCount, which with the default of 1 is position 0 alone.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position a news row. This must agree with
        // getNewsPosition, which subtracts one.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to its own layout, and the holder constructors bind their views
        // immediately after inflation.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.adapter_header, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_news_list, parent, false));
        } else if (viewType == ITEM_TYPE_THIRD) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.item_teacher_list, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches by holder class rather than by view type, so binding follows whichever holder
        // onCreateViewHolder built for the position.
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            contentDetail((ContentViewHolder) holder, position);
        } else if (holder instanceof BottomViewHolder) {
            bottomDetail((BottomViewHolder) holder);
        }
    }

    private void bottomDetail(final BottomViewHolder holder) {
        //老师推荐
        GridLayoutManager manager = new GridLayoutManager(act,3);
        holder.rvTeacherImage.setLayoutManager(manager);
        ItemTeacherImageAdapter adapter = new ItemTeacherImageAdapter(act);
        adapter.setmDatas(imageList);
        holder.rvTeacherImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        holder.rlTeacherlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cached password counts as logged out. The user is then sent to login
                // with request code 147, which reaches the host activity's onActivityResult;
                // otherwise the teacher screen opens.
                String password = CacheUtil.getString(act, "password", "");
                if(password.isEmpty()){
                    Intent intent = new Intent(act, LoginActivity.class);
                    intent.putExtra("loginType","mine");
                    act.startActivityForResult(intent,147);
                }else {
                    Intent iOriginal = new Intent(act, TeacherActivity.class);
                    act.startActivity(iOriginal);
                }

            }
        });

    }


    /**
     * 资讯
     */
    private void contentDetail(ContentViewHolder holder, final int position) {
        // The row position is shifted by the header, so position 3 reads newsList index 2. Both
        // movie cases read the first image, so the item must hold at least one image URL.
        final NewsBean.DataBean dataBean = newsList.get(getNewsPosition(position));
        final List<String> image = dataBean.getImage();
        //0:没有视频     1:有视频

        switch (dataBean.getMovie()){
            case "0":
                // Plain news shows only the type-1 group, with a center-cropped first image, the
                // title and the relative creation time.
                holder.rlType1.setVisibility(View.VISIBLE);
                holder.rlType2.setVisibility(View.GONE);
                holder.rlType3.setVisibility(View.GONE);
                Glide.with(act).load(image.get(0)).centerCrop().into(holder.ivOneImage);//资讯
                holder.tvOneTitle.setText(dataBean.getTitle());
                holder.tvGameSign.setVisibility(View.GONE);
                holder.tvNewsTime.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
                UiUtils.setTypeContent(holder.tvNewsType,dataBean.getClassX());
                break;
            case "1":
                // Video news shows only the type-2 group, with the first image loaded as the video
                // cover.
                holder.rlType1.setVisibility(View.GONE);
                holder.rlType2.setVisibility(View.VISIBLE);
                holder.rlType3.setVisibility(View.GONE);
                holder.tvTitleType2.setText(dataBean.getTitle());
                holder.tvContentType2.setText(dataBean.getDescribe());
                holder.tvTimeType2.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
                UiUtils.setTypeContent(holder.tvNameType2,dataBean.getClassX());

                Glide.with(act).load(dataBean.getImage().get(0)).into(holder.ivVideoType2);
                break;
            default:
                break;
        }
        //资讯
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsBean.DataBean dataBean1 = newsList.get(getNewsPosition(position));
                String imageurl = dataBean1.getImage().get(0);
                Intent webView = new Intent(act, WebViewActivity.class);
                webView.putExtra("title",dataBean1.getTitle());
                webView.putExtra("dscribe",dataBean1.getDescribe());
                webView.putExtra("imageurl",imageurl);
                webView.putExtra("id",dataBean1.getId());
                webView.putExtra("statusType","1");
                act.startActivity(webView);
            }
        });
    }



    private void headerDetail(HeaderViewHolder holder) {
        //点击跳转都有status判断
        if (!imageUrlList.isEmpty()) {
            // imageUrlList is rebuilt rather than appended to, so repeated header binds do not
            // stack duplicate pages; it must be complete before setImages and start.
            imageUrlList.clear();
        }
        for (int i = 0; i < bannerList.size(); i++) {
            imageUrlList.add(bannerList.get(i).getImage());
        }

        holder.banner.setImageLoader(new GlidaImageLoader());
        holder.banner.setImages(imageUrlList);
        holder.banner.setBannerAnimation(Transformer.Default);
        holder.banner.setBannerStyle(1);
        holder.banner.setIndicatorGravity(7);
        holder.banner.setDelayTime(3000);
        holder.banner.start();
        // Returning false leaves each touch unconsumed, so the banner's own swipe and click
        // handling still runs.
        holder.banner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerList directly, which matches the pages because
                // imageUrlList was built from it in the same order.
                final BannerBean.DataBean dataBean = bannerList.get(position);

                // The numeric status becomes the case label: 0 opens the item's URL, 1 opens a
                // news item by e_id, 3 opens a course detail and 4 runs a purchase check. 2 and
                // any other value do nothing.
                switch (String.valueOf(dataBean.getStatus())){
                    case "0":
                        Intent webView = new Intent(act,WebViewActivity.class);
                        webView.putExtra("title",dataBean.getTitle());
                        webView.putExtra("dscribe",dataBean.getDescribe());
                        webView.putExtra("url",dataBean.getUrl());
                        webView.putExtra("imageurl",dataBean.getImage());
                        webView.putExtra("statusType","0");
                        act.startActivity(webView);
                        break;

                    //跳转资讯
                    case "1":
                        Intent webView2 = new Intent(act,WebViewActivity.class);
                        webView2.putExtra("title",dataBean.getTitle());
                        webView2.putExtra("dscribe",dataBean.getDescribe());
                        webView2.putExtra("id",String.valueOf(dataBean.getE_id()));
                        webView2.putExtra("imageurl",dataBean.getImage());
                        webView2.putExtra("statusType","1");
                        act.startActivity(webView2);
                        break;

                    case "3"://慕课
                        Intent muke = new Intent(act, MukeDetailActivity.class);
                        muke.putExtra("m_id",String.valueOf(dataBean.getE_id()));
                        act.startActivity(muke);
                        break;

                    case "4"://付费推荐视频接口
                        final String m_id = String.valueOf(dataBean.getE_id());
                        String os = "1";
                        String index = "testing_user_muke_buy";
                        // A user with no cached id is sent to the server as "0".
                        String user_id = CacheUtil.getString(act, "user_id", "");
                        if (user_id.isEmpty()){
                            user_id = "0";
                        }
                        // The signature is the md5 of os, index, user_id and m_id joined with a
                        // fixed string, in that order. Changing any part or the order yields a
                        // different signature.
                        String md5 = UiUtils.md5(os+index+user_id+m_id+"YOUR_TOKEN_SALT");
                        Call<IfPayBean> isPay = MyApp.getNetApi().getIsPay(os, index, user_id, m_id, md5);
                        isPay.enqueue(new retrofit2.Callback<IfPayBean>() {
                            @Override
                            public void onResponse(Call<IfPayBean> call, final Response<IfPayBean> response) {
                                // Only a successful response with at least one data entry leads
                                // anywhere; an unsuccessful HTTP status is ignored without
                                // feedback. The first entry's pay_if is forwarded as the detail
                                // screen's status.
                                if (response.isSuccessful()){
                                    IfPayBean body = response.body();
                                    if (body == null || body.getData() == null || body.getData().isEmpty()) {
                                        return;
                                    }
                                    String pay_if = body.getData().get(0).getPay_if();

                                    final String password = CacheUtil.getString(act, "password", "");
                                    // With no cached password the free detail screen opens
                                    // whatever the server's status. With a password, status 0
                                    // means not bought, and any other value opens the bought page
                                    // with type "0".
                                    if (password.isEmpty()){ //没有登录 或是未购买
                                        Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                                        intent.putExtra("pid",m_id);
                                        intent.putExtra("status",pay_if);
                                        act.startActivity(intent);
                                    }else{ //登陆
                                        int status = body.getStatus();
                                        if (status == 0){//没有购买
                                            Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                                            intent.putExtra("pid",m_id);
                                            intent.putExtra("status",pay_if);
                                            act.startActivity(intent);
                                        }else { //购买跳转到已购买页面去
                                            Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                                            intent.putExtra("pid",m_id);
                                            intent.putExtra("type","0");
                                            act.startActivity(intent);
                                        }

                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<IfPayBean> call, Throwable t) {
                                // Transport failures only show a network-error toast, and no
                                // screen opens.
                                UiUtils.showToast("网络错误");
                            }
                        });


                        break;
                    case "2":
                    default:
                        break;
                }
            }
        });


        holder.rbCourseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iCourse = new Intent(act, CourseVideoActivity.class);
                act.startActivity(iCourse);
            }
        });
        holder.rbMatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iMatch = new Intent(act, MatchVideoActivity.class);
                act.startActivity(iMatch);
            }
        });
        // Unlike the other three tiles, this one is gated on the cached password, in the same way
        // as the teacher list row.
        holder.rbOriginalVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = CacheUtil.getString(act, "password", "");
                if(password.isEmpty()){
                    Intent intent = new Intent(act, LoginActivity.class);
                    intent.putExtra("loginType","mine");
                    act.startActivityForResult(intent,147);
                }else {
                    Intent iOriginal = new Intent(act, TeacherActivity.class);
                    act.startActivity(iOriginal);
                }


            }
        });

        holder.rbScienceVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iScience = new Intent(act, ScienceVideoActivity.class);
                act.startActivity(iScience);
            }
        });

        //设置数据
        if (!upBannerList.isEmpty()){
            // A new adapter is made when none exists yet, or when the holder carries a different
            // ticker view than the one last given one, as after the header is recreated. Otherwise
            // the existing adapter is kept and start is called again.
            if (vbvBanner == null || vbvBannerView != holder.vbvBanner) {
                vbvBanner = new VBVBannerAdapter(upBannerList,act);
                holder.vbvBanner.setAdapter(vbvBanner);
                vbvBannerView = holder.vbvBanner;
            }

            holder.vbvBanner.start();
        }

    }

    @Override
    public int getItemCount() {
        // One header plus one row per news item: 5 news items give 6 rows, with news at positions
        // 1 to 5.
        return mHeaderCount + getContentItemCount();
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.banner)
        Banner banner;
        @Bind(R.id.rb_courseVideo)
        RelativeLayout rbCourseVideo;
        @Bind(R.id.rb_matchVideo)
        RelativeLayout rbMatchVideo;
        @Bind(R.id.rb_originalVideo)
        RelativeLayout rbOriginalVideo;
        @Bind(R.id.rb_scienceVideo)
        RelativeLayout rbScienceVideo;
        @Bind(R.id.vbv_banner)
        VerticalBannerView vbvBanner;

        /**
         * Its annotated fields are filled by the matching view binder during this constructor.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_news_type)
        TextView tvNewsType;
        @Bind(R.id.tv_news_time)
        TextView tvNewsTime;
        @Bind(R.id.iv_oneImage)
        ImageView ivOneImage;
        @Bind(R.id.tv_onetitle)
        TextView tvOneTitle;
        @Bind(R.id.tv_game_sign)
        TextView tvGameSign;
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
        @Bind(R.id.rl_video_type2)
        RelativeLayout rlVideotype2;
        @Bind(R.id.fl_videocontent)
        FrameLayout flVideoContent;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 老师推荐
     */
     public static class BottomViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlTeacherlist;
        RecyclerView rvTeacherImage;

        /**
         * Looks up its two views directly with findViewById instead of annotations. A missing id
         * leaves the field null, and a different view type makes the cast throw.
         */
        public BottomViewHolder(View itemView) {
            super(itemView);
            rlTeacherlist = (RelativeLayout) itemView.findViewById(R.id.rl_teacherList);
            rvTeacherImage = (RecyclerView) itemView.findViewById(R.id.rv_teacherImage);

        }
    }

    /**
     * 判断资讯的position
     */
    private int getNewsPosition(int position){
        // Undoes the single-header offset: adapter position 1 maps to newsList index 0.
        return position - 1;
    }

    /**
     * Created along with the adapter, so it uses the constructing thread's looper and its messages
     * run on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

                case IMAGE_OF_VIDEO  :{
                    // An IMAGE_OF_VIDEO message must carry the target ContentViewHolder in obj and
                    // a Bitmap under the key "bitmap" in its data bundle.
                    ContentViewHolder holder = (ContentViewHolder)msg.obj;
                    Bitmap bitmap = msg.getData().getParcelable("bitmap");

                    // A null bitmap clears the cover image of that row.
                    holder.ivVideoType2.setImageBitmap(bitmap);
                }
                break;

            }
        }
    };


}
