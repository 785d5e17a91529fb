/*
 * Pages through the photos of one production in a ViewPager, one page per photo, showing the image
 * loaded by Glide and its intro text. The page count and each page's content are read from the
 * bean's nested data on every call. The bean and its photo list therefore need to stay non-null
 * for as long as the adapter is in use.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.share.bean.ProductionDetailBean;

public class MyViewPagerAdapter extends PagerAdapter {

    private ProductionDetailBean mbean;
    private Context mcontext;

    public MyViewPagerAdapter(Activity act, ProductionDetailBean bean) {
        this.mbean = bean;
        this.mcontext = act;
    }

    @Override
    public int getCount() {
        return mbean.getData().getData().getPhoto().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mcontext, R.layout.viewpager_work_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.content_image);
        TextView tv = (TextView) view.findViewById(R.id.image_intro);
        tv.setText(mbean.getData().getData().getPhoto().get(position).getIntro());
        Glide.with(mcontext).load(mbean.getData().getData().getPhoto().get(position).getUrl())
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup)
                .into(img);
        // A PagerAdapter has to add the page to the container itself. destroyItem later removes
        // this same view, which is the key object returned here.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
