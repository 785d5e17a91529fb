/*
 * Shows a product and its photos through one list backed by MyProductNewAdapter. setProductBean
 * and setimageBean each create the adapter on first use, attach it to the bound RecyclerView and
 * pass their data to it, so either may be called first. initData only reapplies the linear layout
 * manager through initView.
 */
package com.dravavia.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dravavia.R;
import com.dravavia.bean.MyProductionLastBean;
import com.dravavia.wp.MyProductNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyProductionNewFragment extends BaseFragment {


    @Bind(R.id.rv_myproduct)
    RecyclerView recyclerView;
    /**
     * Starts as an empty list and is replaced by each setimageBean call.
     */
    List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList = new ArrayList<>();
    MyProductionLastBean.DataBeanX.ProductBean product;
    MyProductNewAdapter adapter;

    public MyProductionNewFragment() {
    }

    public static MyProductionNewFragment newInstance() {
        Bundle args = new Bundle();
        MyProductionNewFragment fragment = new MyProductionNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setProductBean(MyProductionLastBean.DataBeanX.ProductBean product) {
        this.product = product;
        // Both setters share this lazy creation, so the list gets one adapter whichever setter is
        // called first.
        if (adapter == null) {
            adapter = new MyProductNewAdapter(act);
            recyclerView.setAdapter(adapter);
        }
        adapter.setProduct(product);
    }

    public void setimageBean(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList) {
        this.imageList = imageList;
        if (adapter == null) {
            adapter = new MyProductNewAdapter(act);
            recyclerView.setAdapter(adapter);
        }
        adapter.setImageList(imageList);
    }
    @Override
    protected int getViewId() {
        return R.layout.fragment_myproduction_new;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    protected void initData() {
        initView();
    }


}
