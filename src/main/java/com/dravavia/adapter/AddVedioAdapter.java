package com.dravavia.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravavia.R;
import com.dravavia.utils.UtilNew;
import com.dravavia.utils.Utils;

import java.util.ArrayList;

/**
 * Grid adapter for video paths plus one trailing cell.
 */
public class AddVedioAdapter extends BaseAdapter {
    public AddVedioAdapter(Activity act) {
        this.act = act;
    }

    private Activity act;
    private int wid;
    UtilNew util = new UtilNew(act);

    public void setDataList(ArrayList<String> sendlist) {
        // The list is kept by reference, so removals made by the delete button are visible to
        // whoever passed it in.
        this.sendList = sendlist;
    }

    private ArrayList<String> sendList = new ArrayList<>();

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {

        // One extra cell follows the paths. For example, 3 paths give 4 cells, with index 3 as the
        // trailing one. An empty list still yields one cell.
        return sendList.size() + 1;
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        // No item objects are exposed; getItem returns null at every position.
        return null;
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(final int position) {

        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file.
     *
     * @param position    The position of the item within the adapter's data set of the item whose
     *                    view we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *                    is non-null and of an appropriate type before using. If it is not possible to convert
     *                    this view to display the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cell side is a quarter of the screen width after subtracting 20px. For example, a width
        // of 1080 gives (1080 - 20) / 4 = 265.
        wid = (Utils.getScreenWidth(act) - 20) / 4;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(act, R.layout.new_bestie_add_video_item, null);
            holder.iv_select_pic = (ImageView) convertView.findViewById(R.id.iv_select_pic);
            holder.iv_delete_pic = (ImageView) convertView.findViewById(R.id.iv_cancle);
            holder.iv_add_more = (ImageView) convertView.findViewById(R.id.iv_add_more);
            // Both image views get the same square params. This happens only on first inflation,
            // so recycled views keep the size computed then.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wid, wid);
            holder.iv_select_pic.setLayoutParams(lp);
            holder.iv_add_more.setLayoutParams(lp);
            holder.iv_select_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The trailing cell hides all three views.
        if (position == getCount() - 1) {
            holder.iv_select_pic.setVisibility(View.GONE);
            holder.iv_delete_pic.setVisibility(View.GONE);
            holder.iv_add_more.setVisibility(View.GONE);

        } else if (position >= sendList.size()) {

            holder.iv_select_pic.setVisibility(View.GONE);
            holder.iv_delete_pic.setVisibility(View.GONE);
            holder.iv_add_more.setVisibility(View.GONE);

        } else {
            holder.iv_delete_pic.setVisibility(View.GONE);
            holder.iv_select_pic.setVisibility(View.VISIBLE);
            holder.iv_add_more.setVisibility(View.GONE);
            // 显示图片的配置

            Bitmap bitmap = Utils.createVideoThumbnail(sendList.get(position));
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawable.setDither(true);
            holder.iv_select_pic.setImageDrawable(drawable);

            holder.iv_delete_pic.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The size check skips removal when position no longer falls inside the list
                    // after an earlier delete. The grid is refreshed either way.
                    if (position < sendList.size()) {
                        sendList.remove(position);
                    }
                    notifyDataSetChanged();
                }
            });

        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_select_pic, iv_delete_pic, iv_add_more;

    }
}
