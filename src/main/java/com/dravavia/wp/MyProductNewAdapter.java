package com.dravavia.wp;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.bean.MyProductionLastBean;

import java.util.List;

/**
 * 我的作品详情
 */

public class MyProductNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public static final int ITEM_TYPE_HEADER = 0;//显示头部
    public static final int ITEM_TYPE_SECOND = 1;//显示图片
    public static final int ITEM_TYPE_THREE = 2;//显示底部部
    /**
     * Held for Glide in contentDetail. Each instance keeps the activity passed to its own
     * constructor.
     */
    private Activity act;
    /**
     * Neither count changes after construction, and getItemViewType, getItemCount and
     * contentDetail all convert positions on the basis of one header row and one footer row.
     */
    private int mHeaderCount = 1; //头部布局的数量
    private int mFootCount = 1;//底部布局的数量
    MyProductionLastBean.DataBeanX.ProductBean product;
    List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList;
    /**
     * Defaults to 0, so a header bound before setProduct shows the not-applied label.
     */
    int copyright_status;
    int use_copyright;

    public MyProductNewAdapter(Activity activity){
        act = activity;
    }
    /**
     * Only getItemCount calls this, and only after it has checked imageList for null, because the
     * list stays unset until setImageList runs.
     */
    public int getContentItemCount() {
        return imageList.size();
    }
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }
    @Override
    public int getItemViewType(int position) {
        // With three photos, position 0 is the header, position 1 equals mHeaderCount and falls to
        // the else branch as the footer, and positions 2 to 4 are photos.
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部
            return ITEM_TYPE_HEADER;

        } else if (mHeaderCount != 0 && position > mHeaderCount) {//内容
            return ITEM_TYPE_SECOND;
        } else {//底部
            return ITEM_TYPE_THREE;
        }
    }

    /**
     * 设置头部和底部的数据
     *
     * @param product
     */
    public void setProduct(MyProductionLastBean.DataBeanX.ProductBean product) {
        this.product = product;
        this.notifyDataSetChanged();
    }

    /**
     * 设置展示图数据
     *
     * @param imageList
     */
    public void setImageList(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList) {
        // The list is kept by reference, so later edits to it appear only after another notify
        // call.
        this.imageList = imageList;
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            mHolder = new HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_product_header, null));
        } else if (viewType == ITEM_TYPE_SECOND) {
            mHolder = new ContentViewHolder(View.inflate(parent.getContext(), R.layout.item_product_iamge, null));
        } else if (viewType == ITEM_TYPE_THREE) {
            mHolder = new FootViewHolder(View.inflate(parent.getContext(), R.layout.item_product_foot, null));

        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which matches the view type used in onCreateViewHolder.
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);

        } else if (holder instanceof ContentViewHolder) {
            contentDetail((ContentViewHolder) holder, position);

        } else if (holder instanceof FootViewHolder) {
            FootDetail((FootViewHolder) holder);
        }
    }

    /**
     * 设置头部数据
     *
     * @param holder
     */
    private void headerDetail(HeaderViewHolder holder) {

        if (product != null) {
            use_copyright = product.getUse_copyright();
            copyright_status = product.getCopyright_status();
            holder.tvPName.setText(product.getP_name());
            holder.tvNumber.setText(product.getNumber());
            // The parts are joined without separators, and 市 is appended after the city.
            holder.tvAddress.setText(product.getProvince()+product.getCity()+"市"+product.getArea());
        }

        // Any other use_copyright value leaves both status views as the recycled holder had them.
        if (use_copyright==0){
            //没有申请
            holder.tvShenqing.setText("未申请");
            holder.tvShenqing.setVisibility(View.VISIBLE);
            holder.ivShenQing.setVisibility(View.GONE);
        }else if (use_copyright ==1){
            //申请了 去看审核状态
            holder.tvShenqing.setVisibility(View.GONE);
            if (copyright_status==0){
                //审核拒绝
                holder.ivShenQing.setVisibility(View.VISIBLE);
                holder.ivShenQing.setImageResource(R.drawable.sqfailed);
            }else if (copyright_status==2){
                //审核中
                holder.ivShenQing.setVisibility(View.VISIBLE);
                holder.ivShenQing.setImageResource(R.drawable.sq);
            }else if (copyright_status==1){
                //审核通过
                holder.ivShenQing.setVisibility(View.VISIBLE);
                holder.ivShenQing.setImageResource(R.drawable.sqok);
            }
        }

    }

    /**
     * 设置图片地址
     *
     * @param holder
     * @param position
     */
    private void contentDetail(ContentViewHolder holder, int position) {
        // Skips the header and footer rows: with three photos, position 2 maps to index 0 and
        // position 4 maps to index 2.
        MyProductionLastBean.DataBeanX.DataBean.PhotoBean photoBeans = imageList.get(position - mHeaderCount -mFootCount);
        String url = photoBeans.getUrl();
        // Glide.with(act) ties the load to the activity's lifecycle, and the heard_backgroup
        // mipmap is shown if loading fails.
        Glide.with(act).load(url).error(R.mipmap.heard_backgroup).into(holder.imageView);

    }

    /**
     * 设置底部数据
     *
     * @param holder
     */
    private void FootDetail(FootViewHolder holder) {
        if (product != null) {
            holder.tvDream.setText(product.getStory());
        }
    }

    @Override
    public int getItemCount() {

        // A null or empty list still gives two rows, header and footer. Otherwise the count is two
        // plus the number of photos, for example 5 for three photos.
        return imageList == null || imageList.size() == 0 ?
                mHeaderCount + mFootCount :
                mHeaderCount + getContentItemCount() + mFootCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_p_name)
        TextView tvPName;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_my_address)
        TextView tvAddress;
        @Bind(R.id.tv_shenqing)
        TextView tvShenqing;
        @Bind(R.id.iv_my_shenqing)
        ImageView ivShenQing;


        public HeaderViewHolder(View itemView) {
            super(itemView);

            // Binding runs once per created holder, so the fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);

        }
    }


    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_myproduct_image)
        ImageView imageView;

        public ContentViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_my_dream)
        TextView tvDream;
        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
