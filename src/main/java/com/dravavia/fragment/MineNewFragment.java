package com.dravavia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.AccountInfoActivity;
import com.dravavia.activity.ChangePasswordActivity;
import com.dravavia.activity.LoginActivity;
import com.dravavia.activity.MineDetailActivity;
import com.dravavia.activity.MyBookActivity;
import com.dravavia.activity.MyOrderActivity;
import com.dravavia.activity.MyWorkActivity;
import com.dravavia.activity.NoticeListActivity;
import com.dravavia.activity.PersonalDetailActivity;
import com.dravavia.activity.SettingActivity;
import com.dravavia.activity.ShopCarActivity;
import com.dravavia.activity.StoreActivity;
import com.dravavia.bean.NoticeNumBean;
import com.dravavia.bean.PersonalBean;
import com.dravavia.glides.GlideUtils;
import com.dravavia.share.activity.ClassManageActivity;
import com.dravavia.share.activity.MyCollectActivity;
import com.dravavia.share.activity.MyMessageActivity;
import com.dravavia.share.activity.MySchoolMateActivity;
import com.dravavia.share.activity.XSKChangeActivity;
import com.dravavia.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心: the profile header (or a login prompt), the unread-notice count on HomeActivity's
 * btn_minered, and one row per personal screen.
 */
public class MineNewFragment extends BaseFragment {
    @Bind(R.id.iv_icon_mine)
    ImageView ivIcon;
    @Bind(R.id.ll_user_mine)
    LinearLayout llUser;
    @Bind(R.id.tv_name_mine)
    TextView tvName;
    @Bind(R.id.tv_pixel_mine)
    TextView tvPixel;
    @Bind(R.id.tv_school_mine)
    TextView tvSchool;
    @Bind(R.id.tv_login_mine)
    TextView tvLogin;
    @Bind(R.id.ll_rows_mine)
    LinearLayout llRows;
    private boolean resumedBefore = false;

    private static final String[] titles = {"个人资料", "我的作业", "我的动态", "我的订购", "通知", "我的消息",
            "我的收藏", "像素块变动", "我的班级", "我的同学", "商城", "我的订单", "购物车", "账号信息", "修改密码", "系统设置"};
    private static final Class<?>[] screens = {PersonalDetailActivity.class, MyWorkActivity.class,
            MineDetailActivity.class, MyBookActivity.class, NoticeListActivity.class, MyMessageActivity.class,
            MyCollectActivity.class, XSKChangeActivity.class, ClassManageActivity.class,
            MySchoolMateActivity.class, StoreActivity.class, MyOrderActivity.class, ShopCarActivity.class,
            AccountInfoActivity.class, ChangePasswordActivity.class, SettingActivity.class};

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
            }
        });
        for (int i = 0; i < titles.length; i++) {
            final Class<?> screen = screens[i];
            TextView row = new TextView(act);
            row.setText(titles[i]);
            row.setTextSize(16);
            row.setPadding(32, 28, 32, 28);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(screen);
                }
            });
            llRows.addView(row);
        }
    }

    // Notices, the store and the settings open without a login; the other screens need one.
    private void open(Class<?> screen) {
        boolean free = screen == NoticeListActivity.class || screen == StoreActivity.class
                || screen == SettingActivity.class;
        if (!free && CacheUtil.getString(act, "type", "").equals("")) {
            startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
        } else {
            startActivity(new Intent(act, screen));
        }
    }

    @Override
    protected void initData() {
        String os = "1";
        String type = CacheUtil.getString(act, "type", "");
        String user_id = CacheUtil.getString(act, "user_id", "");
        getNoticeNum(os, user_id);
        if (type.equals("")) {
            llUser.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.mipmap.herad_image);
            return;
        }
        String index = "personal";
        String token = UiUtils.md5(os + index + user_id + type + "zhidian");
        Call<PersonalBean> call = MyApp.getNetApi().getPersonal(os, index, user_id, type, token);
        call.enqueue(new Callback<PersonalBean>() {
            @Override
            public void onResponse(Call<PersonalBean> call, Response<PersonalBean> response) {
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    PersonalBean.DataBean data = response.body().getData();
                    tvLogin.setVisibility(View.GONE);
                    llUser.setVisibility(View.VISIBLE);
                    tvName.setText(data.getName());
                    tvPixel.setText("像素块：" + data.getPixel_num());
                    tvSchool.setText(data.getSchool_name() + data.getClass_name());
                    GlideUtils.circleImage(act, data.getIcon(), ivIcon);
                }
            }

            @Override
            public void onFailure(Call<PersonalBean> call, Throwable t) {
            }
        });
    }

    private void getNoticeNum(String os, String user_id) {
        String index = "notice_notreat_num";
        String phone_token = CacheUtil.getString(act, "deviceToken", "");
        String token = UiUtils.md5(os + index + phone_token + "YOUR_TOKEN_SALT");
        Call<NoticeNumBean> call = MyApp.getNetApi().getNoticeNum(os, index, user_id, phone_token, token);
        call.enqueue(new Callback<NoticeNumBean>() {
            @Override
            public void onResponse(Call<NoticeNumBean> call, Response<NoticeNumBean> response) {
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    Button redMine = (Button) getActivity().findViewById(R.id.btn_minered);
                    int num = response.body().getData();
                    redMine.setText(String.valueOf(num));
                    redMine.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<NoticeNumBean> call, Throwable t) {
            }
        });
    }

    // Back from the login, a personal screen or the settings: the header and the count again.
    @Override
    public void onResume() {
        super.onResume();
        if (resumedBefore) {
            initData();
        } else {
            resumedBefore = true;
        }
    }
}
