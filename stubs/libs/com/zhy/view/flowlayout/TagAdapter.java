// Stand-in for com.zhy.view.flowlayout TagAdapter (not served by any registry): written from this
// app's callers. It holds the items of a TagFlowLayout and makes each item's view.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    View makeView(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }
}
