/*
 * Feeds a RecyclerView for a store page: position 0 is a single header holding an image carousel
 * and a sort bar, and every later position is a product row from mDatas. The owner fills the
 * banner, product and category lists through the setters and registers an OnSortsClickListener.
 * The header's sort taps and the category popup report back only through that listener, passing a
 * sort code and a category id. Binding the header rebuilds the carousel and, when category data
 * exists, a new two-column category popup; binding a row uses the product's status to choose which
 * price, badge and points views to show.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.GoodsDetailActivity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.bean.ClassifyBean;
import com.dravavia.bean.StoreBannerBean;
import com.dravavia.bean.StoreDefaultListBean;
import com.dravavia.listener.OnSortsClickListener;
import com.dravavia.utils.GlidaImageLoader;
import com.dravavia.view.FirstClassAdapter;
import com.dravavia.view.MixtureTextView;
import com.dravavia.view.ScreenUtils;
import com.dravavia.view.SecondClassAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 店铺详情的适配
 */

public class StorefirstAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {
    /**
     * Fixed at one; every position shift in the adapter assumes this value, including the
     * hard-coded position - 1 in onBindViewHolder and the extra item in getItemCount.
     */
    private int mHeaderCount = 1;//头部View个数
    public final static int ITEM_TYPE_HEADER = 0;//头部View
    public final static int ITEM_TYPE_SECOND = 1;//内容View
    /**
     * Null until setOnSortclick is called. Every header callback checks it, so without a listener
     * the taps are silently dropped.
     */
    public OnSortsClickListener sortsClickListener = null;
    private Activity act;
    /**
     * Replaced wholesale by setBannerDatas. Banner clicks index into it by carousel position, so
     * it must keep the same order that imageUrlList was built from.
     */
    private List<StoreBannerBean.DataBean> bannerList = new ArrayList<>();//banner的数据源
    /**
     * A list of the banner image URLs taken from bannerList, rebuilt on each header bind.
     */
    private List<String> imageUrlList = new ArrayList<>();//大轮播
    private List<StoreDefaultListBean.DataBean> mDatas = new ArrayList<>();
    private ArrayList<ClassifyBean.DataBean> classifylist = new ArrayList<>();
    private LayoutInflater mLayoutInflater;//布局打气筒
    private PopupWindow popupWindow;//popupwindow
    private ListView leftLV;
    private ListView rightLV;
    ArrayList<Objects> provinceList;
    /**
     * The category id reported when the popup is dismissed. It starts empty, so dismissing before
     * any category is tapped reports an empty id, and it keeps the last tapped id across later
     * popups.
     */
    private String pid="";
    private ArrayList<ClassifyBean.DataBean> firstList =new ArrayList<>();
    /**
     * Backs the right-hand list. updateSecondListView refills this same object in place, and the
     * right-list click handler reads from it, so click indexes match what is shown.
     */
    private List<ClassifyBean.DataBean> secondList = new ArrayList<>();
    private final int IMAGE_OF_VIDEO;
    private Handler handler;
    /**
     * None of the three setters notifies the RecyclerView; the caller must call
     * notifyDataSetChanged or a similar method afterwards before the new data appears.
     */
    public void setBannerDatas(List<StoreBannerBean.DataBean> list) {
        this.bannerList = list;
    }
    public void setDatas(List<StoreDefaultListBean.DataBean> list) {
        this.mDatas = list;
    }
    public void setClassifyDatas(ArrayList<ClassifyBean.DataBean> list) {
        this.classifylist = list;
    }
    /**
     * Keeps the Activity both for inflating layouts and for starting the detail and web-view
     * screens from click handlers.
     */
    public StorefirstAdapter(Activity context) {
        IMAGE_OF_VIDEO = 111;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getContentItemCount() {
        return mDatas.size();
    }//内容长度

    /**
     * True only for position 0 while mHeaderCount is 1; it repeats the test used in
     * getItemViewType.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }//判断 头部View


    /**
     * Example: with three products, positions 0 to 3 map to HEADER, SECOND, SECOND, SECOND.
     */
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount)
            return ITEM_TYPE_HEADER;
        return ITEM_TYPE_SECOND;
    }//返回相应的type



    /**
     * The header uses adapter_storeheader and rows use item_storedefault; getItemViewType returns
     * only these two types, so one of the two branches is always taken.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View view = mLayoutInflater.inflate(R.layout.adapter_storeheader, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_SECOND) {
            View view = mLayoutInflater.inflate(R.layout.item_storedefault, parent, false);
            return new ContentViewHolder(view);
        }
        return null;
    }

    /**
     * Dispatch here is by holder class rather than by view type. Rows receive the position minus
     * one, so adapter position 1 shows mDatas.get(0).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            contentDetail((ContentViewHolder) holder, position - 1);
        } else if (holder instanceof BottomViewHolder) {
            bottomDetail((BottomViewHolder) holder);
        }
    }

    private void bottomDetail(BottomViewHolder holder) {

    }

    /**
     * Fills one product row; position is already an index into mDatas. Every status branch sets
     * the visibility of all ten optional views explicitly, because a recycled holder still carries
     * the previous product's state.
     */
    private void contentDetail(ContentViewHolder holder, final int position){
        StoreDefaultListBean.DataBean dataBean = mDatas.get(position);
        holder.tvGoodsName.setText(dataBean.getTitle());
        Glide.with(act).load(dataBean.getImage()).into(holder.ivGoodsPic);

        // real_price must contain a "."; otherwise indexOf returns -1 and substring throws. The
        // integer part is shown and tvPricePoint the decimals, so "128.50" shows as "128" then
        // ".50".
        String real_price =dataBean.getReal_price();
        // Status is a String compared by value. A null status throws NullPointerException at the
        // switch, and any value other than 0, 3, 4, 5 or 6 leaves the optional views as the last
        // binding set them.
        switch (dataBean.getStatus()){
            case "0"://普通商品
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);

                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                // For status 0 no old price, badge or countdown is shown; only the points line and
                // the sold count go with the price.
                holder.tvIntegraltext.setText("送"+dataBean.getIntegral()+"积分");

                holder.tvSoldNum.setText("已售"+dataBean.getDefu_sales()+"件");
                break;
            case "3"://限时抢购
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                // The days left come from UiUtils.getSurplus applied to the end time, and the old
                // list price below is struck through by the paint flag.
                holder.tvActTime.setText("剩"+UiUtils.getSurplus(dataBean.getEnd_time())+"天");
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getPrice());
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);

                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送"+dataBean.getIntegral()+"积分");
                holder.tvSoldNum.setText("已售"+dataBean.getDefu_sales()+"件");

                break;
            case "4"://积分抵现
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.VISIBLE);
                // Status 4 replaces the countdown with the points-offset line and shows the dazhe
                // drawable as its badge.
                holder.tvDikou.setText("可用积分抵"+dataBean.getUppers()+"元");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");

                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送"+dataBean.getIntegral()+"积分");
                holder.tvSoldNum.setText("已售"+dataBean.getDefu_sales()+"件");

                break;
            case "5"://限量兑换
                // Status 5 is priced in points. The RMB icon is hidden and the decimals slot shows
                // a points label instead, so "300.00" shows as "300" followed by " 积分".
                holder.ivRmb.setVisibility(View.GONE);
                holder.tvPricePoint.setText(" 积分");
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getPrice());
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");

                holder.ivIntegrelpic.setVisibility(View.GONE);
                holder.tvIntegraltext.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);

                // Shows the remaining stock from getNum instead of units sold; the points-reward
                // line is hidden for this status.
                holder.tvSoldNum.setText("仅剩" + dataBean.getNum() + "件");
                break;
            case "6":
                // Status 6 shows the countdown and the points-offset line together with the
                // struck-through old price, and reuses the dazhe badge and 积分抵现 label of status 4.
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送"+dataBean.getIntegral()+"积分");
                holder.tvSoldNum.setText("已售"+dataBean.getDefu_sales()+"件");
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩"+UiUtils.getSurplus(dataBean.getEnd_time())+"天");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵"+dataBean.getUppers()+"元");
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getPrice());
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }//设置状态，图片显示

        // A new listener is set on every bind and replaces the previous one. It captures the
        // mDatas index and reads mDatas at click time, then opens GoodsDetailActivity with that
        // row's id and image as extras.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act,GoodsDetailActivity.class);
                String goods_id = mDatas.get(position).getId();
                String image = mDatas.get(position).getImage();
                intent.putExtra("goods_id",goods_id);
                intent.putExtra("image",image);
                act.startActivity(intent);
            }
        });
    }

    /**
     * Runs on every header bind. It rebuilds the carousel from bannerList, recreates the category
     * popup when categories exist, and reattaches the four header click handlers.
     */
    private void headerDetail(final HeaderViewHolder holder) {
        //banner轮播图控件
        if (!imageUrlList.isEmpty()) {
            imageUrlList.clear();
        }//先清楚数据源
        for (int i = 0; i < bannerList.size(); i++) {
            imageUrlList.add(bannerList.get(i).getImage());
        }//再进行添加数据源
        //banner
        holder.banner.setImageLoader(new GlidaImageLoader());
        holder.banner.setImages(imageUrlList);
        holder.banner.setBannerAnimation(Transformer.Default);
        holder.banner.setIndicatorGravity(6);
        holder.banner.start();
        // The click position is a carousel index and is used directly on bannerList. The two line
        // up because imageUrlList was filled from bannerList in the same order. The banner's URL
        // is passed to WebViewActivity.
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent webView = new Intent(act, WebViewActivity.class);
                webView.putExtra("url", bannerList.get(position).getUrl());
                webView.putExtra("type", 0);
                act.startActivity(webView);
            }//点击轮播图 进入网页
        });
        //popupwindow
        if (!classifylist.isEmpty()){
            initPopup();
        }
        // The category tab toggles the popup. The other three tabs ask the listener to re-sort
        // with codes 2 (sales), 3 (price) and 1 (default), always passing category "0".
        holder.llClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab1OnClick(holder);
            }
        });

        holder.llSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sortsClickListener!=null){
                    sortsClickListener.sorts(2,"0");
                }
            }
        });
        holder.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sortsClickListener!=null){
                    sortsClickListener.sorts(3,"0");
                }
            }
        });
        holder.llDefaul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sortsClickListener!=null){
                    sortsClickListener.sorts(1,"0");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Header plus products. An empty mDatas still gives a count of 1, so the header always
        // shows.
        return mHeaderCount + getContentItemCount();
    }

    /**
     * Must be set before the user taps the sort bar or dismisses the popup; otherwise those events
     * are dropped.
     */
    public void setOnSortclick(OnSortsClickListener sclickListener) {
        this.sortsClickListener = sclickListener;
    }
    private void tab1OnClick(HeaderViewHolder holder) {
        // 分类数据为空时弹出框尚未创建
        if (popupWindow == null) {
            return;
        }
        // Acts as a toggle: a second tap on the category tab closes the popup, which also fires
        // the dismiss callback.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Anchored below the header's divider line so that the popup opens under the sort bar.
            popupWindow.showAsDropDown(holder.divLine);
            popupWindow.setAnimationStyle(-1);
        }
    }
    /**
     * Builds the category popup, with a left list of first-level categories and a right list
     * showing the children of the selected one. Precondition: classifylist must yield at least one
     * first-level entry, because the right list starts from firstList.get(0).
     */
    private void initPopup(){
        popupWindow  = new PopupWindow(act);
        View contentView  = LayoutInflater.from(act).inflate(R.layout.popup_layout, null);
        leftLV = (ListView) contentView.findViewById(R.id.pop_listview_left);
        rightLV = (ListView) contentView.findViewById(R.id.pop_listview_right);
        popupWindow .setContentView(contentView);
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        // For example, on a screen 1920 pixels high the popup is 640 pixels high, and it spans the
        // full screen width.
        popupWindow.setHeight(ScreenUtils.getScreenH(act) * 1 / 3);// 设置popWin的高度
        popupWindow.setWidth(ScreenUtils.getScreenW(act));// 设置popWin的宽度
        // Closing the popup by any route reports code 0 with the current pid to the listener, so
        // the owner can reload the list by category.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//弹出框消失
                if(sortsClickListener!=null){
                    sortsClickListener.sorts(0,pid);//第一个参数为标识，第二个参数为分类的id
                }
            }
        });
        //进行弹出框的加载，通过和ListViw联动进行
        firstList = UiUtils.getchild(classifylist, "1", "");
        final FirstClassAdapter firstAdapter = new FirstClassAdapter(act, firstList);
        leftLV.setAdapter(firstAdapter);
        //加载对应的二级数据
        secondList = UiUtils.getchild(classifylist, "2", firstList.get(0).getId());
        final SecondClassAdapter secondAdapter = new SecondClassAdapter(act, secondList);
        rightLV.setAdapter(secondAdapter);

        leftLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pid is set before the child check. A first-level category with no children is
                // therefore reported as the chosen category when the popup is dismissed just
                // below.
                pid = firstList.get(position).getId();
                // This local shadows the secondList field; updateSecondListView copies its
                // contents into the field.
                List<ClassifyBean.DataBean> secondList = UiUtils.getchild(classifylist, "2", pid);
                if (secondList == null || secondList.size() == 0) {
                    popupWindow.dismiss();
                } else {
                    FirstClassAdapter lAdapter = (FirstClassAdapter) parent.getAdapter();
                    // Tapping the first-level row that is already selected does nothing; the popup
                    // stays open and the right list is unchanged.
                    if (lAdapter.getSelectedPosition() != position) {
                        lAdapter.setSelectedPosition(position);
                        lAdapter.notifyDataSetChanged();
                        // 更新右侧listview
                        updateSecondListView(secondList, secondAdapter);
                    }
                }
            }
        });
        rightLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field, which holds the right list's current content, then dismisses
                // the popup so that the dismiss callback reports this child id.
                pid =secondList.get(position).getId();
                popupWindow.dismiss();
                int leftSelectedPos = firstAdapter
                        .getSelectedPosition();
            }
        });

    }

    /**
     * Refills this.secondList in place instead of assigning a new list. The right-list click
     * handler and secondAdapter's constructor argument therefore stay the same object, and
     * notifyDataSetChanged redraws the right list.
     */
    private void updateSecondListView(List<ClassifyBean.DataBean> secondList,
                                      SecondClassAdapter secondAdapter) {
        this.secondList.clear();
        this.secondList.addAll(secondList);
        secondAdapter.notifyDataSetChanged();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor. They are package-private so
     * that the binder in this package can assign them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.storebanner)
        Banner banner;
        @Bind(R.id.ll_classify_storelist)
        LinearLayout llClassify;
        @Bind(R.id.ll_sales_storelist)
        LinearLayout llSales;
        @Bind(R.id.ll_pricesorts_storelist)
        LinearLayout llPrice;
        @Bind(R.id.ll_defaulsort_storelist)
        LinearLayout llDefaul;
        @Bind(R.id.main_div_line)
        View divLine;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All fields are filled in the constructor, and contentDetail relies on every one of them
     * being non-null.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_realprice_storelist)
        TextView tvRealPrice;//实际价格
        @Bind(R.id.tv_oldprice_storelist)
        TextView tvOldPrice;//旧的价格
        @Bind(R.id.iv_discountpic_storelist)
        ImageView ivDisCountPic;//标识图
        @Bind(R.id.tvdiscoounttext_storelist)
        TextView tvDisCountText;//标识名
        @Bind(R.id.iv_integralpic_storelist)
        ImageView ivIntegrelpic;//积分图
        @Bind(R.id.tv_integraltext_storelist)
        TextView tvIntegraltext;//积分
        @Bind(R.id.tv_goodsname_storelist)
        MixtureTextView tvGoodsName;//标识名
        @Bind(R.id.iv_goodspic_storelist)
        ImageView ivGoodsPic;//商品图标
        @Bind(R.id.tv_soldnum_storelist)
        TextView tvSoldNum;//已售数量
        @Bind(R.id.iv_rmb_goodslist)
        ImageView ivRmb;//实际图标rmb
        @Bind(R.id.tv_pricepoint)
        TextView tvPricePoint;//价格后面的点
        @Bind(R.id.iv_oldRmb_goodslist)
        ImageView ivOldRmb;//旧价格图标Rmb
        @Bind(R.id.iv_goodsdazhe)
        ImageView ivDazhe;//打折图标
        @Bind(R.id.tv_acttime_goodslist)
        TextView tvActTime;//商品活动时间
        @Bind(R.id.tv_dikou_goodslist)
        TextView tvDikou;//抵消现金

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields. onBindViewHolder routes it to bottomDetail, which leaves the view as
     * inflated.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
