/*
 * Shows a single-choice list of sex options, marks the row equal to the current choice, and sends
 * that choice to the server when the host's confirm view is tapped. Tapping a row puts its text in
 * msex and redraws every row, so the mark moves. If the response is successful and its status is
 * 0, the chosen code is cached under sex and the hosting activity ends with result code 3.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SexListAdapter extends RecyclerView.Adapter<SexListAdapter.ViewHolder> {
    /**
     * The constructor replaces this list, and getItemCount does not check for null, so the caller
     * must pass a non-null list.
     */
    ArrayList<String> mDatas = new ArrayList<>();
    private Activity act;
    /**
     * The current choice as option text; it must not be null, because onBindViewHolder calls
     * equals on it.
     */
    private String msex;
    /**
     * The numeric code worked out by postSexModify, kept so the success handler caches the same
     * value that was sent.
     */
    private String sex;
    private TextView tvAffirm;

    public SexListAdapter(Activity act, ArrayList<String> mDatas, String msex, TextView tvAffirm) {
        this.act = act;
        this.mDatas = mDatas;
        this.msex = msex;
        this.tvAffirm = tvAffirm;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sex, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvSex1.setText(mDatas.get(position));
        // A row shows its mark image only when its text equals msex, so at most the matching rows
        // show it.
        if (msex.equals(mDatas.get(position))) {
            holder.ivSex2.setVisibility(View.VISIBLE);
        } else {
            holder.ivSex2.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the choice is stored here; nothing is sent until the confirm view is
                // tapped.
                msex = mDatas.get(position);
                notifyDataSetChanged();
            }
        });
        // The confirm view belongs to the host rather than a row, so each bind shows it again and
        // replaces its listener. The listener reads the msex field when tapped, so it sends the
        // last row picked.
        tvAffirm.setVisibility(View.VISIBLE);
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSexModify(msex);
            }
        });
    }

    private void postSexModify(String msex) {
        // The literal 男 maps to code 1 and any other text to 0.
        if (msex.equals("男")) {
            this.sex = "1";
        } else {
            this.sex = "0";
        }
        String os = "1";
        String index = "per_modify_avatar";
        // user_id, auth_id and type come from the cache with defaults of empty, empty and 0; name,
        // icon, birthday and group_id are sent empty.
        String user_id = CacheUtil.getString(act, "user_id", "");
        String icon = "";
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        String name = "";
        String birthday = "";
        String group_id = "";
        String type = CacheUtil.getString(act, "type", "0");
        // The token is the MD5 from UiUtils of os, index, user_id, auth_id and type joined in that
        // order with a fixed string, so changing any of these values or their order changes the
        // token.
        String token = UiUtils.md5(os + index + user_id + auth_id + type + "TOKEN_SALT_PLACEHOLDER");
        Call<AddWorkBean> call = MyApp.getNetApi().postModifyInfo(os, index, user_id, auth_id, name, icon, birthday, sex, group_id, type, token, CacheUtil.getInt(act, "study_section", 0));
        // Runs the request asynchronously; on Android, Retrofit delivers these callbacks on the
        // main thread, so the toasts and activity calls run there.
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // An HTTP error status only shows a toast; a successful HTTP response must still
                // carry status 0 in its body before anything is saved.
                if (response.isSuccessful()) {
                    switchOfSexModifyResult(response.body());
                } else {
                    UiUtils.showToast("修改失败");
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfSexModifyResult(AddWorkBean body) {
        // Status is compared as text, so any status other than 0 leaves the screen open with no
        // message.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                CacheUtil.putString(act, "sex", sex);
                // The result is set before finish so the launching activity receives code 3.
                act.setResult(3);
                act.finish();
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the label and the mark image of item_sex, bound through ButterKnife when the holder is
     * built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_sex1)
        TextView tvSex1;
        @Bind(R.id.iv_sex2)
        ImageView ivSex2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
