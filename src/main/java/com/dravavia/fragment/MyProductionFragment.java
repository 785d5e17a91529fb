package com.dravavia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.bean.MyProductionLastBean;

import java.util.List;

public class MyProductionFragment extends BaseFragment {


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
    @Bind(R.id.tv_my_dream)
    TextView tvDream;
    @Bind(R.id.lv_product_image)
    RecyclerView recyclerView;
    List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList;
    MyProductionLastBean.DataBeanX.ProductBean product;
    MyProductionLastBean.DataBeanX.DataBean data;
    MyProductionAdapter adapter;
    int use_copyright, copyright_status;

    public MyProductionFragment() {
    }

    public static MyProductionFragment newInstance() {
        Bundle args = new Bundle();
        MyProductionFragment fragment = new MyProductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setProductBean(MyProductionLastBean.DataBeanX.ProductBean product) {
        this.product = product;
        initData();
    }

    /**
     * The adapter is created once and reused, so later lists only replace its data and trigger a
     * full refresh.
     */
    public void setDataBean(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> data) {
        this.imageList = data;
        if (adapter == null) {
            adapter = new MyProductionAdapter(act);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(imageList);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_myproduction;
    }

    @Override
    protected void initView() {
        // Runs again from every initData. Before any product is set, both codes are still 0, so
        // the text label is shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (use_copyright == 0) {//未申请
            tvShenqing.setText("未申请");
            tvShenqing.setVisibility(View.VISIBLE);
            ivShenQing.setVisibility(View.GONE);
        } else if (use_copyright == 1) {
            tvShenqing.setVisibility(View.GONE);
            if (copyright_status == 0) {//版权失败
                ivShenQing.setVisibility(View.VISIBLE);
                ivShenQing.setImageResource(R.drawable.sqfailed);
            } else if (copyright_status == 2) {//中
                ivShenQing.setVisibility(View.VISIBLE);
                ivShenQing.setImageResource(R.drawable.sq);
            } else if (copyright_status == 1) {//版权成功
                ivShenQing.setVisibility(View.VISIBLE);
                ivShenQing.setImageResource(R.drawable.sqok);
            }
        }
    }

    @Override
    protected void initData() {
        // Without a product there is nothing to show, so a call before setProductBean does
        // nothing.
        if (product == null)
            return;
        use_copyright = product.getUse_copyright();
        copyright_status = product.getCopyright_status();
        tvPName.setText(product.getP_name());
        tvNumber.setText(product.getNumber());
        // Joins province, city, the literal city suffix and area with no separators; for example,
        // province A, city B and area C give "AB市C".
        tvAddress.setText(product.getProvince() + product.getCity() + "市" + product.getArea());
        tvDream.setText(product.getStory());
        initView();
    }


    /**
     * Adapter over the photo list; while the list is null or empty it reports zero items.
     */
    class MyProductionAdapter extends RecyclerView.Adapter<MyProductionAdapter.ViewHolder> {
        List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList;

        public void setData(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList) {
            this.imageList = imageList;
            notifyDataSetChanged();
        }

        Context context;

        public MyProductionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the RecyclerView does not apply the item root's layout
            // parameters.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_product_iamge, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MyProductionLastBean.DataBeanX.DataBean.PhotoBean dataBean = imageList.get(position);
            String url = dataBean.getUrl();
            // Shows the error drawable in place of the photo when the URL fails to load.
            Glide.with(context).load(url).error(R.mipmap.heard_backgroup).into(holder.header);

        }

        @Override
        public int getItemCount() {
            if (imageList == null || imageList.size() == 0)
                return 0;
            else
                return imageList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView header;

            public ViewHolder(View itemView) {
                super(itemView);
                header = (ImageView) itemView.findViewById(R.id.iv_myproduct_image);
            }
        }
    }
}
