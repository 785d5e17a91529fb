// Stand-in for com.taobao.library BaseBannerAdapter (not served by any registry): written from this
// app's callers. It holds the items VerticalBannerView shows, makes an item view and binds an item.
package com.taobao.library;

import android.view.View;

import java.util.List;

public abstract class BaseBannerAdapter<T> {
    private final List<T> datas;

    public BaseBannerAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);

    void bind(View view, int position) {
        setItem(view, getItem(position));
    }
}
