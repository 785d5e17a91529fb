/*
 * Shows a list of strings, one item_textview row each, and passes row clicks to an optional
 * OnAdapterItemClickListener along with the row's position. setData swaps in the list and a type
 * value. setmOnItemClickListener may be called before or after binding, because the listener field
 * is read only when a click happens, and a null listener makes clicks do nothing.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClassTextAdapter extends RecyclerView.Adapter<ClassTextAdapter.ViewHolder> {

	private Activity act;
	private String parentId;
	private int type = 1;
	private OnAdapterItemClickListener mOnItemClickListener = null;

	private List<String> firstList = new ArrayList<>();

	public ClassTextAdapter(Activity act) {
		this.act = act;
	}

	@Override
	public ClassTextAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * The click callback reports the position captured at bind time, so if rows move without a
	 * rebind the listener receives the old index.
	 */
	@Override
	public void onBindViewHolder(ClassTextAdapter.ViewHolder holder, int position) {
		holder.tvContentSchool.setText(firstList.get(position));
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return firstList.size();
	}


	/**
	 * Keeps the given list itself; data must not be null, because getItemCount calls size() on it
	 * directly, and the rows update only after the caller notifies the adapter.
	 */
	public void setData(List<String> data, int type) {
		firstList = data;
		this.type = type;
	}

	public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.tv_content_school)
		TextView tvContentSchool;
		@Bind(R.id.ll_item_text)
		LinearLayout llItemText;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
