/*
 * Shows the goods of one order as RecyclerView rows, one row per GoodsInfoBean in the list handed
 * to setFirstData. onCreateViewHolder inflates item_storedefault and the ViewHolder constructor
 * binds its views. onBindViewHolder then sets the title and image and uses the bean's status
 * string to pick which price, points, discount and countdown views are visible and what they say.
 * The goods list is the state these methods share: getItemCount reports its size and
 * onBindViewHolder reads from it by position, so both must see the same list.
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
import com.dravavia.bean.OrderBean;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.view.MixtureTextView;

import java.util.ArrayList;
import java.util.List;

public class SingleOrderAdapter extends RecyclerView.Adapter<SingleOrderAdapter.ViewHolder> {
    /**
     * Stays null until setmOnItemClickListener stores a listener.
     */
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Starts empty, so getItemCount returns 0 and no row is bound until setFirstData replaces the
     * whole list.
     */
    private List<OrderBean.DataBean.GoodsInfoBean> goods_info = new ArrayList<>();
    /**
     * Passed to Glide.with, which ties each image load to this Activity's lifecycle.
     */
    private Activity act;

    public SingleOrderAdapter(Activity act) {
        this.act = act;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout's root params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storedefault, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position comes from RecyclerView and must be below goods_info.size(). Replacing the list
        // without a refresh can break that.
        OrderBean.DataBean.GoodsInfoBean dataBean = goods_info.get(position);
        holder.tvGoodsName.setText(dataBean.getTitle());
        // Glide loads asynchronously into the recycled ImageView, replacing the image of whichever
        // row used this holder before.
        Glide.with(act).load(dataBean.getImage()).into(holder.ivGoodsPic);
        //----------------------------------------------------------------------------商品各状态的显示
        String real_price = dataBean.getReal_price();

        // Every case sets all thirteen price, points, discount and countdown views, because a
        // holder is reused across rows of different status. A status other than 0, 3, 4, 5 or 6
        // matches no case, so the row keeps what its previous bind showed. A null status throws
        // NullPointerException from the string switch.
        switch (dataBean.getStatus()) {
            case "0":
                holder.ivRmb.setVisibility(View.VISIBLE);
                // The decimal part keeps its point and is shown as given, without padding: "99.9"
                // gives ".9".
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);  //老的现金符号设为消失
                holder.ivDazhe.setVisibility(View.GONE);   //限时打折图片
                // Shows the integer part. real_price must contain a "."; otherwise indexOf
                // returns -1 and substring throws StringIndexOutOfBoundsException. Example:
                // "128.50" becomes "128", and tvPricePoint adds ".50".
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));   //实际价格设为给予的值
                holder.tvOldPrice.setVisibility(View.GONE);
                //显示数量
                holder.tvSoldNum.setText("x " + dataBean.getNum());
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                //显示积分
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                // Status 0 uses the plain "送" wording, while the other cases that show points use
                // "最高送".
                holder.tvIntegraltext.setText("送" + dataBean.getMax_inger() + "积分");

                break;
            // Status 3 shows a cash price with a countdown and the old price struck through, with
            // no points deduction.
            case "3":
                //限时现金
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                // The day count is whatever UiUtils.getSurplus returns for the end time, placed
                // between "剩" and "天".
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(dataBean.getEnd_time()) + "天");
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getPrice());
                // Strike-through is added to the paint's existing flags. Nothing
                // clears it later, and statuses "0" and "4" hide tvOldPrice instead.
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //隐藏无关布局
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                //积分
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + dataBean.getMax_inger() + "积分");
                //显示数量
                holder.tvSoldNum.setText("x " + dataBean.getNum());

                break;
            // Status 6 is the only case that makes every optional view visible, combining the
            // countdown, the struck old price, the points reward and the points deduction.
            case "6":
                //积分-限时现金+积分+折扣
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + dataBean.getMax_inger() + "积分");
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(dataBean.getEnd_time()) + "天");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                // The discount ImageView is shared with status 5, which shows huangou, so each
                // case that shows it sets its own drawable instead of relying on the previous
                // bind.
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                //可用积分
                holder.tvDikou.setVisibility(View.VISIBLE);
                // The deduction amount comes from getUppers, and status 4 shows the same text.
                holder.tvDikou.setText("可用积分抵" + dataBean.getUppers() + "元");
                //原价，加删除线
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getPrice());
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //显示数量
                holder.tvSoldNum.setText("x " + dataBean.getNum());
                break;
            // Status 5 prices in points, so the cash sign, ivDazhe, the countdown, the points
            // reward and the deduction are all hidden.
            case "5":
                //积分-只积分+积分折扣+折扣
                holder.ivRmb.setVisibility(View.GONE);
                // Here the price is in points, so the currency sign is hidden and the suffix
                // replaces the decimals. Example: "300.00" shows as "300 积分".
                holder.tvPricePoint.setText(" 积分");
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                // Uses the same integer-part split as the cash cases, so a points price still
                // needs a "." in real_price.
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getPrice());
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //显示打折图片
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");
                //隐藏积分图片
                holder.ivIntegrelpic.setVisibility(View.GONE);
                holder.tvIntegraltext.setVisibility(View.GONE);
                //隐藏抵扣券
                holder.tvDikou.setVisibility(View.GONE);
                //显示数量
                holder.tvSoldNum.setText("x " + dataBean.getNum());
                break;
            // Status 4 shows a cash price with a points deduction and a points reward, but no
            // countdown, old price or ivDazhe.
            case "4":
                //积分-积分折扣+折扣
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);

                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵" + dataBean.getUppers() + "元");
                //显示打折图片
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                //显示积分图片
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + dataBean.getMax_inger() + "积分");
                //显示数量
                holder.tvSoldNum.setText("x " + dataBean.getNum());
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setFirstData was given null.
        return goods_info.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes made by the caller reach
     * the rows. It does not notify the RecyclerView, so rows already drawn stay as they are until
     * a refresh is requested.
     */
    public void setFirstData(List<OrderBean.DataBean.GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The fields have package access so the binder class in this package can assign them, and
     * every one is filled in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @Bind(R.id.tv_dikou_goodslist)
        TextView tvDikou;

        public ViewHolder(View view) {
            super(view);
            // Runs the ViewBinder for this class on view, filling all fifteen fields. A missing id
            // fails here, when the holder is created, rather than when a row is bound.
            ButterKnife.bind(this, view);

        }

    }
}
