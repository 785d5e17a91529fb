/*
 * Shows a fixed vertical list of four entries and opens a different screen for each entry tapped.
 * initView attaches the back handler, sets the title, and gives the RecyclerView a vertical
 * LinearLayoutManager and a MyAdapter that reads its labels straight from the str array. Each
 * row's click handler switches on the bound position: 0 opens SelectManyPhotoActivity, 1 opens
 * ConfirmImageInfoActivity, 2 opens ChoiceCityNewActivity and 3 opens AlreadyEquipmentActivity.
 */
package com.dravavia.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.activity.SelectManyPhotoActivity;

public class DynamicChoiceNewActivity extends ActivityExe {

    @Bind(R.id.rv_school_list)
    RecyclerView rvCityList;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;
    MyAdapter adapter;
    /**
     * Row labels in display order. getItemCount returns the array's length, and the cases of the
     * click switch follow this order, so reordering or adding entries means changing the switch
     * too.
     */
    public String[] str = {"分享", "智造","挑战","教学"};
    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("动态选项");
        rvCityList.setLayoutManager(new LinearLayoutManager(act,LinearLayoutManager.VERTICAL,false));
        adapter = new MyAdapter(act);
        rvCityList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getDataOfSchool();
    }

    private void getDataOfSchool() {

    }


    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        /**
         * Stores the given activity in the outer activity's act field, which the click handlers
         * then use as the Intent context.
         */
        public MyAdapter(Activity activity) {
            DynamicChoiceNewActivity.this.act = activity;
        }

        @Override
        public MyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View.inflate with a null parent does not apply the layout params set on the row's
            // root in the XML.
            View view = View.inflate(parent.getContext(), R.layout.item_textview, null);
            return new MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(final MyAdapter.MyViewHolder holder, final int position) {

            holder.tvName.setText(str[position]);
            // A new listener is attached on every bind, and it captures the position passed to
            // this bind for the switch below.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (position){
                        case 0:
                            startActivity(new Intent(act,SelectManyPhotoActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(act,ConfirmImageInfoActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(act,ChoiceCityNewActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(act,AlreadyEquipmentActivity.class));
                            break;
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return str.length;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {


            @Bind(R.id.tv_content_school)
            TextView tvName;

            /**
             * Binds tvName from the row view at once so that onBindViewHolder can set its text.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
