/*
 * Feeds a pager with one fragment per address in the list. getItem builds an ImageFragment and
 * passes it the address under the "url" argument key. The fragment's onCreateView reads that key
 * back and has Glide load it into a full-size zoomable view.
 */
package com.dravavia.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravavia.view.MyZoomImageView;

import java.util.List;

/**
 * The gallery's pages: one zoomable image per address.
 */
public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> urls;

    public ImageViewPagerAdapter(FragmentManager fm, List<String> urls) {
        super(fm);
        this.urls = urls;
    }

    @Override
    public Fragment getItem(int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        // This key must match the one onCreateView reads. Arguments are kept when the platform
        // recreates the fragment, which constructor fields would not be.
        args.putString("url", urls.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    /**
     * One page: the image at the "url" argument.
     */
    public static class ImageFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            MyZoomImageView imageView = new MyZoomImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Relies on the arguments set in getItem; without them getArguments() returns null and
            // this line throws. Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(getArguments().getString("url")).into(imageView);
            return imageView;
        }
    }
}
