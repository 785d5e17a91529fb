/*
 * Screen for changing the user's sex: it lists "男" and "女" vertically and passes the current value
 * from the "sex" extra, with the confirm TextView, to SexListAdapter. The back control only closes
 * the screen.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.adapter.SexListAdapter;

import java.util.ArrayList;

public class SexListActivity extends ActivityExe{
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_sexlist)
    RecyclerView rvSexList;
    private String msex;
    private String sex;
    @Bind(R.id.tv_affirmname)
    TextView tvAffirm;
    @Override
    protected int getContentView() {
        return R.layout.activity_sexlist;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("修改性别");
        // The value is passed on unchanged and is null when the caller sent no "sex" extra.
        msex = getIntent().getStringExtra("sex");
        ArrayList<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");

        rvSexList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        // The confirm TextView goes to the adapter, so the adapter, not this activity, sets up
        // what the confirm control does.
        SexListAdapter sexListAdapter = new SexListAdapter(act, sexList,msex,tvAffirm);
        rvSexList.setAdapter(sexListAdapter);
    }

    @Override
    protected void initData() {

    }
}
