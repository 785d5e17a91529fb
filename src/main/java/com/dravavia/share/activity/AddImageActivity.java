/*
 * Shows a screen with four photo slots, a back area and a confirm text. initView sets the title
 * and calls addListener, which wires up each control: back finishes the activity, confirm opens
 * ConfirmImageInfoActivity, and each of the four slots opens the same image-pick dialog from
 * ImageUtils. initData is empty, so nothing is loaded when the screen starts.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.utils.ImageUtils;

public class AddImageActivity extends ActivityExe {
    @Bind(R.id.tv_title)//中间 标题 文本
    TextView tvTitle;
    @Bind(R.id.rl_return)//返回 箭头点击区
    RelativeLayout rlReturn;
    @Bind(R.id.tv_confirm)//完成 文本
    TextView tvConfirm;
    @Bind(R.id.iv_add_one)//+ 照片位按钮
    ImageView ivOne;
    @Bind(R.id.iv_add_two)//+ 照片位按钮
    ImageView ivTwo;
    @Bind(R.id.iv_add_three)//+ 照片位按钮
    ImageView ivThree;
    @Bind(R.id.iv_add_four)//+ 照片位按钮
    ImageView ivFour;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_add_image;
    }

    @Override
    protected void initView() {
        tvTitle.setText("添加图片描述");
        addListener();
    }

    @Override
    protected void initData() {

    }

    private void addListener(){
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm starts the next screen with no extras and leaves this one open, so
                // pressing back returns here.
                startActivity(new Intent(act, ConfirmImageInfoActivity.class));
            }
        });
        ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four slots make this identical call with this activity, so the dialog is
                // given nothing that tells which slot was tapped.
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
        ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
        ivThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
        ivFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
    }
}
