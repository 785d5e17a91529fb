/*
 * Subclasses give a layout id and two setup hooks, and the base class fixes their order, so bound
 * view fields and the activity fields are ready before either hook runs.
 */
package com.dravavia.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates getViewId(), binds the views, sets act, then initView() and initData().
 */
public abstract class BaseFragment extends Fragment {
    protected Activity act;
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the inflated view unattached; the fragment framework adds the
        // returned view to the container itself.
        View view = inflater.inflate(getViewId(), container, false);
        ButterKnife.bind(this, view);
        act = getActivity();
        // mContext is the same object as act, so both are null if the fragment has no host
        // activity.
        mContext = act;
        initView();
        initData();
        return view;
    }

    protected abstract int getViewId();

    protected abstract void initView();

    protected abstract void initData();
}
