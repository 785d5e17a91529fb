/*
 * Fills the confirm-order list. Position 0 is a header showing the string CacheUtil holds under
 * "name", and each later position shows one cart goods entry from mDatas. getItemViewType picks
 * header or content by position, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then routes to headerDetail or to contentDetail, shifting the position down by
 * the single header. contentDetail decides which price, discount and integral views appear from
 * the goods' status string. Until setDatas is called, mDatas is empty and only the header row
 * shows.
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
import com.dravavia.bean.ShopCarGoodsBean;
import com.dravavia.listener.OnSortsClickListener;
import com.dravavia.utils.CacheUtil;
import com.dravavia.view.MixtureTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的适配器
 */
public class AffirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header rows come before the goods and are fixed at 1, so getItemCount is the goods count
     * plus one; for example, 3 goods give 4 rows. onBindViewHolder subtracts a literal 1, so
     * changing this count means changing that offset too.
     */
    private int mHeaderCount = 1;

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; the header holder is built
     * for type 0 and the content holder for type 1.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;


    public OnSortsClickListener sortsClickListener = null;

    /**
     * Serves as the context for the inflater, Glide loads, color lookups and CacheUtil reads.
     */
    private Activity act;
    /**
     * Starts as an empty list so getItemCount works before any data arrives. setDatas replaces it
     * with the caller's own list, so later changes the caller makes to that list appear on the
     * next bind.
     */
    private List<ShopCarGoodsBean.DataBean> mDatas = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public AffirmOrderAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the reference only and does not notify the adapter. A null argument makes the next
     * getContentItemCount call throw NullPointerException.
     */
    public void setDatas(List<ShopCarGoodsBean.DataBean> datas) {
        mDatas = datas;

    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * Uses the same test as getItemViewType; with one header, it is true only for position 0.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }


    /**
     * With mHeaderCount at 1, position 0 maps to ITEM_TYPE_HEADER and every position from 1 to
     * getItemCount() - 1 maps to ITEM_TYPE_SECOND.
     */
    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            //内容View
            return ITEM_TYPE_SECOND;
        }
    }

    /**
     * parent is passed only for its layout params. attachToRoot is false because RecyclerView
     * attaches item views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_affrimheader, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_storedefault, parent, false));
        }
        return null;
    }


    /**
     * The holder's class, set in onCreateViewHolder from the view type, decides the branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder vh = (HeaderViewHolder) holder;
            headerDetail(vh);
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder vh = (ContentViewHolder) holder;
            // Converts the adapter position to an index into mDatas: row 1 binds mDatas.get(0),
            // and row 3 binds mDatas.get(2).
            contentDetail(vh, position - 1);
        } else if (holder instanceof BottomViewHolder) {
        }
    }

    private void headerDetail(HeaderViewHolder holder) {
        // An empty string is the default, so with nothing cached under "name" the header shows
        // blank.
        holder.tvName.setText(CacheUtil.getString(act, "name", ""));
    }

    private void bottomDetail(StorefirstAdapter.BottomViewHolder holder) {

    }

    /**
     * First sets the title, then starts the image load, which Glide completes asynchronously into
     * ivGoodsPic. After that, the status branch sets visibility and text for the price, discount
     * and integral views. Holders are recycled, so any view a branch leaves unset keeps whatever
     * an earlier bind of this holder gave it.
     */
    private void contentDetail(final ContentViewHolder holder, final int position) {
        final ShopCarGoodsBean.DataBean dataBean = mDatas.get(position);
        holder.tvGoodsName.setText(dataBean.getGoods_info().getTitle());
        Glide.with(act).load(dataBean.getGoods_info().getImage()).into(holder.ivGoodsPic);
        // real_price must contain a '.', and the branches split it there: "199.50" shows "199" and
        // tvPricePoint ".50". Without a '.', indexOf returns -1
        // and substring throws.
        String real_price = dataBean.getGoods_info().getReal_price();
        // A switch on a String throws NullPointerException when getStatus() returns null.
        switch (dataBean.getGoods_info().getStatus()) {
            // Status 0 shows a plain price: currency symbol, integer and fraction, the integral
            // tag with "送N积分", and the quantity. The original price, discount tag, badge and
            // remaining time are hidden.
            case "0":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvIntegraltext.setText("送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + dataBean.getNum());

                break;
            // Status 3 adds the badge and the remaining time, built as "剩" +
            // UiUtils.getSurplus(end_time) + "天". It also shows the original price in gray with a
            // strike-through, and the integral text reads "最高送N积分".
            case "3":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time()) + "天");
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getGoods_info().getPrice());
                // 字体样式 --- 加粗  斜体  下划线等
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvIntegraltext.setText("最高送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + dataBean.getNum());

                break;
            // Status 4 reuses the old-price slot as an orange label, "可用积分抵{uppers}元", on the
            // bg_textview background. The discount tag shows the dazhe drawable with "积分抵现".
            case "4":
                //积分抵现
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvOldPrice.setText("可用积分抵" + dataBean.getGoods_info().getUppers() + "元");
                // Only this branch gives tvOldPrice a drawable background and orange text.
                // Statuses 3, 5 and 6 set them back to tran and gray, and status 0 resets the
                // background and hides the view.
                holder.tvOldPrice.setBackgroundResource(R.drawable.bg_textview);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.orange));
                // setFlags replaces the whole flag set rather than adding one. Passing 0 clears a
                // strike-through that status 3, 5 or 6 left on a recycled holder.
                holder.tvOldPrice.getPaint().setFlags(0); //取消删除线
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + dataBean.getNum());

                break;
            // Status 5 prices the goods in points. The currency symbol is hidden, and the fraction
            // slot holds " 积分" in place of the decimals.
            case "5":
                //积分商品
                holder.ivRmb.setVisibility(View.GONE);
                holder.tvPricePoint.setText(" 积分");
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);

                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                // Only the integer part is used; for example, "300.00" shows "300" followed by "
                // 积分".
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getGoods_info().getPrice());
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");
                // The integral tag and text are hidden only in this branch.
                holder.ivIntegrelpic.setVisibility(View.GONE);
                holder.tvIntegraltext.setVisibility(View.GONE);
                holder.tvSoldNum.setText("x " + dataBean.getNum());

                break;
            case "6":
                // Status 6 shows the price, the struck-through original price and the integral
                // hint, as the store and cart rows do. Control then falls into default.
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getGoods_info().getPrice());
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time()) + "天");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.tvSoldNum.setText("x " + dataBean.getNum());

            // A status other than 0, 3, 4, 5 or 6 sets no price, discount or integral view. Those
            // views keep what the holder's previous bind left.
            default:
                break;
        }


    }

    /**
     * Even with no goods this returns 1, so the header always shows.
     */
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount();
    }

    public void setOnSortclick(OnSortsClickListener sortsClickListener){
        this.sortsClickListener = sortsClickListener;
    }

    /**
     * The fields are package-private so the generated binder in this package can assign them.
     * ButterKnife.bind in the constructor fills all of them once, when the holder is created.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_realprice_storelist)
        TextView tvRealPrice;   //商品价格整数部分
        @Bind(R.id.iv_oldRmb_goodslist)
        ImageView ivOldRmb;     //被划掉的人民币符号
        @Bind(R.id.tv_pricepoint)
        TextView tvPricePoint;    //商品价格小数部分
        @Bind(R.id.tv_oldprice_storelist)
        TextView tvOldPrice; //部分商品的商品原价
        @Bind(R.id.iv_discountpic_storelist)
        ImageView ivDisCountPic; //优惠标签
        @Bind(R.id.tvdiscoounttext_storelist)
        TextView tvDisCountText; //图标上的文字标额
        @Bind(R.id.iv_integralpic_storelist)
        ImageView ivIntegrelpic; //积分标签
        @Bind(R.id.tv_integraltext_storelist)
        TextView tvIntegraltext;  //积分文字提示
        @Bind(R.id.tv_goodsname_storelist)
        MixtureTextView tvGoodsName;// 商品名称
        @Bind(R.id.iv_goodspic_storelist)
        ImageView ivGoodsPic;  //商品图片
        @Bind(R.id.tv_soldnum_storelist)
        TextView tvSoldNum; //商品数量
        /**
         * Currency symbol before tvRealPrice; it is hidden only for status 5.
         */
        @Bind(R.id.iv_rmb_goodslist)
        ImageView ivRmb;
        /**
         * Visible for statuses 3 and 6, and gone for 0, 4 and 5.
         */
        @Bind(R.id.iv_goodsdazhe)
        ImageView ivDazhe;
        /**
         * Remaining-days text, visible only for statuses 3 and 6.
         */
        @Bind(R.id.tv_acttime_goodslist)
        TextView tvActTime;


        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name_affirmact)
        TextView tvName;

        /**
         * Binding at construction means tvName is set before headerDetail first runs.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
