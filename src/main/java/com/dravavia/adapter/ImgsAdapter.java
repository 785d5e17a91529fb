/*
 * Lays out a picker grid with one more cell than there are paths. Two view types keep the camera
 * cell and the photo cells from ever swapping recycled views. Tick state lives in the adapter's
 * set of positions rather than in the recycled check boxes: each getView reapplies it, then
 * attaches a listener that writes changes back. The context must be an Activity, since the camera
 * cell casts it to start the capture for a result.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravavia.activity.SelectManyPhotoActivity;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The photo grid of the picker. Cell 0 opens the camera (request SelectManyPhotoActivity.PHOTOHRAPH);
 * cell n shows photo n - 1 with a check box, and a tap on it goes to OnItemClickClass with the
 * cell's position and that check box, which the listener ticks or clears. The ticks are kept
 * across scrolling.
 */
public class ImgsAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> data;
    private final OnItemClickClass onItemClickClass;
    /**
     * Holds grid positions, not data indexes, of ticked photos; position n means data item n - 1.
     * It lasts as long as the adapter and is never cleared here.
     */
    private final Set<Integer> checked = new HashSet<Integer>();

    public ImgsAdapter(Context context, List<String> data, OnItemClickClass onItemClickClass) {
        this.context = context;
        this.data = data;
        this.onItemClickClass = onItemClickClass;
    }

    @Override
    public int getCount() {
        // For example, 3 paths give 4 cells: the camera cell plus 3 photos. An empty list still
        // shows the camera cell.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The camera cell has no data, so it maps to null; every other position shifts down by
        // one.
        return position == 0 ? null : data.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for the camera cell and 1 for photos, so a recycled convertView always comes from
        // the same branch that casts it.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // The camera cell is built once and reused unchanged; its click handler does not
            // depend on position, so nothing needs rebinding.
            if (convertView == null) {
                convertView = new SquareLayout(context);
                convertView.setBackgroundColor(Color.parseColor("#555555"));
                TextView camera = new TextView(context);
                camera.setTextColor(Color.WHITE);
                camera.setText("拍照");
                ((SquareLayout) convertView).addView(camera, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) context).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                                SelectManyPhotoActivity.PHOTOHRAPH);
                    }
                });
            }
            return convertView;
        }
        // The cast holds because view type 1 only ever recycles views built by the photo branch
        // below.
        SquareLayout cell = (SquareLayout) convertView;
        if (cell == null) {
            cell = new SquareLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            CheckBox chk = new CheckBox(context);
            // The box ignores touches so that the cell's click listener receives them, and that
            // listener decides the new tick state.
            chk.setClickable(false);
            chk.setFocusable(false);
            cell.addView(chk, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        // Children are found by index, in the order they were added above: 0 is the image and 1 is
        // the check box.
        ImageView image = (ImageView) cell.getChildAt(0);
        final CheckBox chk = (CheckBox) cell.getChildAt(1);
        // Detach the old listener before restoring the saved state; otherwise a recycled box would
        // fire the previous position's listener and move its tick to the wrong entry.
        chk.setOnCheckedChangeListener(null);
        chk.setChecked(checked.contains(position));
        // Bound afresh on every call so that it captures this cell's position.
        chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checked.add(position);
                } else {
                    checked.remove(position);
                }
            }
        });
        // Loads the file at data index position - 1 on every bind, so a recycled image view is
        // overwritten with the new photo.
        Glide.with(context).load(new File(data.get(position - 1))).centerCrop().into(image);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the grid position, counted from 1 over the data, and the live check box.
                // Calling setChecked on that box reaches the listener above and updates the set.
                onItemClickClass.OnItemClick(v, position, chk);
            }
        });
        return cell;
    }

    /**
     * A grid cell as tall as it is wide.
     */
    private static class SquareLayout extends FrameLayout {

        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec for both dimensions makes the height equal to the width,
            // whatever height the grid offers.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public interface OnItemClickClass {
        /**
         * Position is the grid position, so the data index is Position - 1.
         */
        void OnItemClick(View v, int Position, CheckBox checkBox);
    }
}
