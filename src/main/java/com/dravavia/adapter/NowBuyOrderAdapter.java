/*
 * Shows a single product row for the buy-now order screen in a RecyclerView. The caller hands over
 * the product data, picture URL and quantity through setDatas, and this must happen before the row
 * first binds, because contentDetail reads mDatas without a null check. The adapter always reports
 * one item of type ITEM_TYPE_SECOND, inflates item_storedefault for it and fills it in
 * contentDetail. There the product's status string picks which price, discount, activity-time and
 * points views are shown. Each case rewrites the shared views, because a holder keeps whatever an
 * earlier bind left on it.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.GoodsDetailBean;
import com.dravavia.listener.OnSortsClickListener;
import com.dravavia.view.MixtureTextView;

/**
 * 立即购买下单的界面显示数据
 */

public class NowBuyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /*
     * 内容数据实体
     */
    private GoodsDetailBean.DataBean mDatas;
    //商品图片
    private String image;
    //购买的数量
    private int numOfbuy;

    /**
     * Used for Glide loading, which ties image requests to this activity's lifecycle, and for
     * reading color resources.
     */
    private Activity act;

    private LayoutInflater mLayoutInflater;
    /**
     * Only isHeaderView reads this count; the item count and view type below add no header row.
     */
    private int mHeaderCount = 1;// 头View的显示个数 等于0的时候  为没有头

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;


    public NowBuyOrderAdapter(Activity context) {
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the three values and does not call notifyDataSetChanged, so data set after the
     * row is shown appears only once the row is bound again.
     */
    public void setDatas(GoodsDetailBean.DataBean datas, String image, int numOfbuy) {
        this.mDatas = datas;
        this.image = image;
        this.numOfbuy = numOfbuy;
    }


    /**
     * 返回正常 Item个数 除了头部
     */
    public int getContentItemCount() {
        // Fixed at one row whatever mDatas holds, so the row is bound even while mDatas is still
        // null.
        return 1;
    }

    /**
     * 判断当前位置是否是头部
     * position 小于 头部总数时 返回true
     *
     * @return 为 header  true
     */
    public boolean isHeaderView(int position) {
        // With mHeaderCount 1 only position 0 counts as a header: isHeaderView(0) is true and
        // isHeaderView(1) is false. A count of 0 makes every position false.
        return mHeaderCount != 0 && (position < mHeaderCount);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so onCreateViewHolder can ignore viewType and always
        // build a ContentViewHolder.
        return ITEM_TYPE_SECOND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the row takes its layout params from parent while RecyclerView
        // attaches it itself.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_storedefault, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only creates ContentViewHolder. The only
        // position is 0, so contentDetail receives -1. It ignores the value and always binds
        // mDatas, image and numOfbuy.
        contentDetail((ContentViewHolder) holder, position - 1);
    }

    /**
     * Sets the name and picture for every status, then lets the status case set the rest. The
     * picture comes from the separate image string, not from mDatas.
     */
    private void contentDetail(ContentViewHolder holder, int position) {
        //商品名称
        holder.tvGoodsName.setText(mDatas.getTitle());
        //商品图片
        Glide.with(act).load(image).into(holder.ivGoodsPic);

        //实际支付价格
        String real_price = mDatas.getReal_price();
        // Switching on a String throws NullPointerException if getStatus returns null. real_price
        // must contain a dot: each price case cuts at the first one, so "128.50" shows 128 and .50. A
        // price with no dot makes indexOf return -1, and substring then throws.
        switch (mDatas.getStatus()) {
            // A plain product shows the real price and plain points text, with no original price,
            // discount marker or time. Unlike the other cases it leaves the old-price text color
            // and strike-through untouched, which cannot be seen because that view is hidden.
            case "0":  //普通商品
                //显示人民币标签
                holder.ivRmb.setVisibility(View.VISIBLE);
                //设置小数部分
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                //隐藏定价的  人民币
                holder.ivOldRmb.setVisibility(View.GONE);
                //隐藏限时的  大CC  折扣图片
                holder.ivDazhe.setVisibility(View.GONE);

                //截取"."之前的
                holder.tvRealPrice.setText(real_price.substring(0,
                        real_price.indexOf(".")));

                //设置原价不可见
                holder.tvOldPrice.setVisibility(View.GONE);

                //隐藏限量兑换  图片
                holder.ivDisCountPic.setVisibility(View.GONE);
                //设置活动时间不可见
                holder.tvActTime.setVisibility(View.GONE);
                //隐藏 积分兑现 textview背景
                holder.tvDisCountText.setVisibility(View.GONE);

                //显示送积分展示的图片和文本
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);

                //还原 tvoldPrice 背景颜色
                holder.tvOldPrice.setBackgroundResource(R.color.tran);

                //送积分数
                holder.tvIntegraltext.setText("送" + mDatas.getIntegral() + "积分");
                // With numOfbuy 2 this reads "x 2". Each listed status sets it the same way.
                holder.tvSoldNum.setText("x " + numOfbuy);

                break;
            // A time-limited discount shows both prices, with the old price struck through and
            // gray, plus the discount marker and the remaining days. It hides both discount-label
            // views that cases "4", "5" and "6" turn on.
            case "3":  //限时折扣
                //显示人民币标签
                holder.ivRmb.setVisibility(View.VISIBLE);
                //设置小数部分
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                //显示定价的  人民币
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                //显示限时的   大CC
                holder.ivDazhe.setVisibility(View.VISIBLE);

                //显示活动时间
                holder.tvActTime.setVisibility(View.VISIBLE);
                // Wraps whatever UiUtils.getSurplus returns for end_time. A result of 3 gives
                // "剩3天".
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(mDatas.getEnd_time()) + "天");

                //截取"."之前的
                holder.tvRealPrice.setText(real_price.substring(0,
                        real_price.indexOf(".")));

                //设置原价可见
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(mDatas.getPrice());
                // The strike-through is added to the paint's existing flags. Case "4"
                // clears it again with setFlags(0).
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                //隐藏限量兑换  图片
                holder.ivDisCountPic.setVisibility(View.GONE);
                //设置积分兑现不可见
                holder.tvDisCountText.setVisibility(View.GONE);

                //显示送积分展示的图片和文本
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);

                //还原 tvoldPrice 背景颜色
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));

                //送积分数
                holder.tvIntegraltext.setText("最高送" + mDatas.getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + numOfbuy);

                break;
            // For a points offset, the old-price view becomes an orange label on bg_textview that
            // states how much points can offset, taken from getUppers. For example, 10 gives
            // "可用积分抵10元".
            case "4":  //积分兑现
                //显示人民币标签
                holder.ivRmb.setVisibility(View.VISIBLE);
                //设置小数部分
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                //隐藏定价的  人民币
                holder.ivOldRmb.setVisibility(View.GONE);
                //隐藏活动时间
                holder.tvActTime.setVisibility(View.GONE);

                //截取"."之前的
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                //设置原价可见
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                //隐藏限时的   大CC
                holder.ivDazhe.setVisibility(View.GONE);
                //设置原价的内容为  可用积分抵xx元
                holder.tvOldPrice.setText("可用积分抵" + mDatas.getUppers() + "元");
                // Cases "3", "5" and "6" reset this background, the color and the strike-through. Case
                // "0" resets only the background and hides the view.
                holder.tvOldPrice.setBackgroundResource(R.drawable.bg_textview);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.orange));
                // Clears the strike-through left by cases "3", "5" and "6", because the paint belongs
                // to the view and outlives each bind.
                holder.tvOldPrice.getPaint().setFlags(0);
                //显示限量兑换  图片
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                //显示积分兑现TextView
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");

                //显示送积分展示的图片和文本
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);

                //送积分数
                holder.tvIntegraltext.setText("最高送" + mDatas.getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + numOfbuy);
                break;
            // A limited exchange is priced in points. The yuan sign is hidden and the decimal view
            // shows the unit " 积分" in place of the fraction, so "200.00" shows as 200 积分.
            // real_price still needs a dot for the integer part.
            case "5":  //限量兑现
                //隐藏人民币标签
                holder.ivRmb.setVisibility(View.GONE);
                //设置积分单位
                holder.tvPricePoint.setText(" 积分");
                //显示定价的  人民币
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                //隐藏限时的   大CC
                holder.ivDazhe.setVisibility(View.GONE);

                //隐藏活动时间
                holder.tvActTime.setVisibility(View.GONE);
                //还原 tvoldPrice 背景颜色
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                //截取"."之前的
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                //设置原价可见
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(mDatas.getPrice());
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                //显示限量兑换  图片
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                // The huangou picture and the "限量兑换" label set this case apart from "4" and "6",
                // which use dazhe and "积分抵现".
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                //显示积分兑现TextView
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");

                //不显示送积分展示的图片和文本
                holder.ivIntegrelpic.setVisibility(View.GONE);
                // Hidden only for this status. Cases "0", "3", "4" and "6" make these views
                // visible again.
                holder.tvIntegraltext.setVisibility(View.GONE);

                holder.tvSoldNum.setText("x " + numOfbuy);

                break;
            // A flash sale joins the case "3" layout (struck gray old price, marker and remaining
            // days) with the dazhe picture and "积分抵现" label of case "4".
            case "6":  //限时秒杀
                //显示人民币标签
                holder.ivRmb.setVisibility(View.VISIBLE);
                //设置小数部分
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                //显示定价的  人民币
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                //截取"."之前的
                holder.tvRealPrice.setText(real_price.substring(0,
                        real_price.indexOf(".")));
                //设置原价可见
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(mDatas.getPrice());
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //显示送积分展示的图片和文本
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + mDatas.getIntegral() + "积分");
                //显示限时的   大CC
                holder.ivDazhe.setVisibility(View.VISIBLE);

                //显示活动时间
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(mDatas.getEnd_time()) + "天");

                //显示限量兑换  图片
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                //显示积分兑现TextView
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");

                holder.tvSoldNum.setText("x " + numOfbuy);
                break;
            // Any other status leaves the price, old-price, discount, points, time and quantity
            // views as an earlier bind left them, so only the name and picture change.
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    public void setOnSortclick(OnSortsClickListener myListener) {
        this.sortsClickListener = myListener;
    }

    public OnSortsClickListener sortsClickListener = null;


    /**
     * Static, so it holds no reference to the adapter. The bound fields stay package-private
     * because the binder assigns them directly.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_realprice_storelist)
        TextView tvRealPrice;
        @Bind(R.id.tv_oldprice_storelist)
        TextView tvOldPrice;
        @Bind(R.id.iv_discountpic_storelist)
        ImageView ivDisCountPic;
        @Bind(R.id.tvdiscoounttext_storelist)
        TextView tvDisCountText;
        @Bind(R.id.iv_integralpic_storelist)
        ImageView ivIntegrelpic;
        @Bind(R.id.tv_integraltext_storelist)
        TextView tvIntegraltext;
        /**
         * Declared as MixtureTextView, so the cast in bind fails unless the layout's view with
         * this id is of that type.
         */
        @Bind(R.id.tv_goodsname_storelist)
        MixtureTextView tvGoodsName;
        @Bind(R.id.iv_goodspic_storelist)
        ImageView ivGoodsPic;
        @Bind(R.id.tv_soldnum_storelist)
        TextView tvSoldNum;
        @Bind(R.id.iv_rmb_goodslist)
        ImageView ivRmb;
        @Bind(R.id.tv_pricepoint)
        TextView tvPricePoint;
        @Bind(R.id.iv_oldRmb_goodslist)
        ImageView ivOldRmb;
        @Bind(R.id.iv_goodsdazhe)
        ImageView ivDazhe;
        @Bind(R.id.tv_acttime_goodslist)
        TextView tvActTime;

        public ContentViewHolder(View contentView) {
            super(contentView);
            // Fills every annotated field before the constructor returns, and fails if the item
            // layout lacks one of the ids.
            ButterKnife.bind(this, contentView);
        }


    }
}
