/*
 * Full-screen pager that shows a list of images passed in the starting intent, opening at a given
 * index. initView reads the "imagelist" URL list and the "position" extra, hands the list to
 * ImageViewPagerAdapter, and then jumps to the position. The return area and the cancel button
 * both close the screen.
 */
package com.dravavia.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.adapter.ImageViewPagerAdapter;
import com.dravavia.bean.WaitWebUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 对图片进行滑动展示；点击取消关闭
 */
public class GalleryViewPager extends ActivityExe {

	HackyViewPager pager;
	ImageViewPagerAdapter adapter;

	private List<WaitWebUrl> list;
	private ImageView bt_cancel;

	private LinearLayout llReturn;

	private Button bt_cancela;

	private int position;

	List<String> listurl = new ArrayList<>();
	@Override
	protected int getContentView() {
		return R.layout.gallery_view_pager;
	}

	@Override
	protected void initView() {
		bt_cancel = (ImageView) findViewById(R.id.bt_cancel);
		llReturn = (LinearLayout) findViewById(R.id.ll_imareturn);
		bt_cancela = (Button) findViewById(R.id.bt_cancela);
		pager = (HackyViewPager) findViewById(R.id.pager);
		// getExtras must be non-null, since both extras are read from it directly.
		listurl = getIntent().getExtras().getStringArrayList("imagelist");
		// Defaults to the first page when no position is passed.
		position = getIntent().getExtras().getInt("position", 0);
		adapter = new ImageViewPagerAdapter(getSupportFragmentManager(), listurl);
		pager.setAdapter(adapter);
		// Must follow setAdapter; without an adapter the pager has no pages to move to.
		pager.setCurrentItem(position);
		llReturn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		bt_cancela.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	protected void initData() {
	}

}
