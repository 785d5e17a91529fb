/*
 * Shows a list of photo folders handed in by the launching screen, marks the folder named by the
 * current selection, and returns the folder the user taps. onCreate reads the extras, then init
 * puts the inner adapter over the same list and sets two click paths. Tapping the background
 * finishes without setting a result. Tapping a row sets result code 100 with that folder's count
 * and name. The adapter keeps each row's thumbnail by position, so a folder's image is requested
 * once and reused when its row shows again.
 */
package com.dravavia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravavia.R;
import com.dravavia.utils.ImgCallBack;
import com.dravavia.utils.ImgFileListModle;
import com.dravavia.utils.UtilNew;

import java.util.ArrayList;
import java.util.List;

public class AllPhotoListsActivity extends Activity{
	ListView lv_photo_list;
	RelativeLayout rl_all_photo_bg;
	AllPhotoListsAdapter adapter;
	ArrayList<ImgFileListModle> listdata;
	String nowPositionName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
   		// Both extras are read without checks, so the launching intent must carry a non-null
   		// nowPositionName and a serialized ArrayList under listPic.
   		Bundle extras = getIntent().getExtras();
   		nowPositionName = extras.getString("nowPositionName");
   		listdata = (ArrayList<ImgFileListModle>) extras.getSerializable("listPic");
		setContentView(R.layout.all_photo_list);
		init();
	}
	private void init(){
		lv_photo_list=(ListView) findViewById(R.id.lv_photo_list);
		adapter=new AllPhotoListsAdapter(this, listdata,nowPositionName); 
		lv_photo_list.setAdapter(adapter);
		rl_all_photo_bg=(RelativeLayout) findViewById(R.id.rl_all_photo_bg);
		rl_all_photo_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		lv_photo_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
				Intent data = new Intent();
				// The position indexes listdata directly because the adapter shows this same list
				// in the same order, with no header rows.
				ImgFileListModle imgFileListModle = listdata.get(position);
				data.putExtra("fileCount", imgFileListModle.getFileCount()); //将计算的值回传回去
				data.putExtra("fileName", imgFileListModle.getFileName()); //将计算的值回传回去
				setResult(100, data);
				finish();
			}
		});
	}	   
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Plays bottom_out as the exit animation, with no enter animation for the screen shown
		// next.
		overridePendingTransition(0, R.anim.bottom_out);
	}	
	class AllPhotoListsAdapter extends BaseAdapter{
		String filecount = "filecount";
		String filename = "filename";
		String imgpath = "imgpath";
		Context context;
		List<View> holderlist;
		ArrayList<ImgFileListModle> listdata;
		UtilNew util;
		String nowPositionName;
		Bitmap[] bitmaps;//缓存
		public AllPhotoListsAdapter(Context context,ArrayList<ImgFileListModle> listdata,String nowPositionName) {
			this.context = context;
			this.listdata = listdata;
			// The cache has one slot per list item, fixed when the adapter is built, so the list
			// must not grow while this adapter is in use.
			bitmaps=new Bitmap[listdata.size()];
			util = new UtilNew(context);
			this.holderlist = new ArrayList<View>();
			this.nowPositionName=nowPositionName;
		}
		@Override
		public int getCount() {
			return listdata.size();
		}
		@Override
		public Object getItem(int position) {
			return listdata.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		private int index = -1;
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder mViewHolder = null;
			// A new row inflates its layout and looks up its four child views once; a recycled row
			// gets its holder back from the view tag.
			if (convertView == null) {
				mViewHolder = new ViewHolder();
				convertView = View.inflate(AllPhotoListsActivity.this,
						R.layout.all_photo_item, null);
				mViewHolder.filecount_textview = (TextView) convertView
						.findViewById(R.id.filecount_textview);
				mViewHolder.filename_textview = (TextView) convertView
						.findViewById(R.id.filename_textview);
				mViewHolder.filephoto_imgview = (ImageView) convertView
						.findViewById(R.id.filephoto_imgview);
				mViewHolder.tag_select = (ImageView) convertView
						.findViewById(R.id.tag_select);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}
			// Only the row whose folder name equals nowPositionName shows the check mark; every
			// other row sets it to GONE, which also clears a mark left on a recycled view.
			if(nowPositionName.equals(listdata.get(position).getFileName())){
				mViewHolder.tag_select.setVisibility(View.VISIBLE);
			}else{
				mViewHolder.tag_select.setVisibility(View.GONE);
			}
			mViewHolder.filename_textview.setText(listdata.get(position).getFileName());// 文件名
			mViewHolder.filecount_textview.setText(listdata.get(position).getFileCount());// 文件夹里面图片数量
			// When no bitmap is stored, the image path goes to UtilNew.imgExcute. Its callback
			// stores the result in this position's slot and sets it on the ImageView it receives,
			// so later binds of the same position skip the request.
			if(bitmaps[position]==null){
			util.imgExcute(mViewHolder.filephoto_imgview,
					new ImgCallBack(){
				@Override
				public void resultImgCall(ImageView imageView,
						Bitmap bitmap) {
					bitmaps[position] = bitmap;
					imageView.setImageBitmap(bitmap);
				}
			} ,listdata.get(position).getImgPath());// 设置图片
			}else{
				mViewHolder.filephoto_imgview.setImageBitmap(bitmaps[position]);// 设置图片
			}
			return convertView;
		}
		class ViewHolder {
			TextView filecount_textview;
			TextView filename_textview;
			ImageView filephoto_imgview;
			ImageView tag_select;
		}
	}		
}
