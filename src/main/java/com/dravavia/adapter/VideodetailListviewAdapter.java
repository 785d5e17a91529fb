/*
 * A ListView adapter that shows video entries as rows with a name, a size and a generated
 * thumbnail. getView inflates a fresh row for every call, ignoring convertView, and builds the
 * thumbnail from the entry's URI synchronously during that call. setObjects swaps the list but
 * does not notify the list view.
 */
package com.dravavia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.R;
import com.dravavia.bean.BitmapEntity;
import com.dravavia.bean.TimeChange;
import com.dravavia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's warnings about inflating with a null parent and about not reusing convertView,
 * both of which getView does.
 */
@SuppressLint({"InflateParams", "ViewHolder"})
public class VideodetailListviewAdapter extends BaseAdapter {
    private List<BitmapEntity> objects = new ArrayList<BitmapEntity>();
    private LayoutInflater layoutInflater;
    private Context context;

    public VideodetailListviewAdapter(Context context,
                                      List<BitmapEntity> objects) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.objects = objects;
    }

    // Returns the list it just stored; the caller must still trigger a refresh for the rows to
    // change.
    public List<BitmapEntity> setObjects(List<BitmapEntity> objects) {
        return this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public BitmapEntity getItem(int position) {
        return objects.get(position);
    }

    // The position is used as the row ID, so IDs follow list order rather than staying with an
    // entry.
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With a null parent, the row layout's root layout_ attributes are not applied.
        View view = layoutInflater.inflate(R.layout.newcluedetail_listview,
                null);
        ViewHolder holder = new ViewHolder();
        holder.imgv = (ImageView) view.findViewById(R.id.imgv);
        holder.tv = (TextView) view.findViewById(R.id.tv);
        holder.size = (TextView) view.findViewById(R.id.video_size);
        holder.duration = (TextView) view.findViewById(R.id.video_time_long);
        view.setTag(holder);
        // Reads the holder back through the tag, which is the same holder created above.
        initializeViews(getItem(position), (ViewHolder) view.getTag());
        return view;
    }

    protected class ViewHolder {
        private ImageView imgv;
        private TextView tv, size, duration;
    }

    /**
     * 给view设置数据
     */
    private void initializeViews(BitmapEntity object, ViewHolder holder) {
        holder.tv.setText(object.getName());
        // Appending "" makes the argument a String whatever bytes2kb returns, so the text form of
        // setText is used.
        holder.size.setText(TimeChange.bytes2kb(object.getSize()) + "");
        holder.duration.setText(TimeChange.setTime(object.getDuration()));
        // The duration text is filled in but the view is then hidden, so it never shows.
        holder.duration.setVisibility(View.GONE);
        /**
         * 缩略图
         */
        Bitmap bitmap = Utils.createVideoThumbnail(object.getUri());
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // REPEAT on both axes tiles the bitmap across bounds larger than itself instead of
        // stretching its edge pixels.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        drawable.setDither(true);
        holder.imgv.setImageDrawable(drawable);
    }
}
