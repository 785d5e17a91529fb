/*
 * Shows a student's work page: a header with avatar, name, like and read counts and address, above
 * a TabLayout linked to a ViewPager of three fragments (works, messages, info). onCreate inflates
 * the layout, binds the views, builds the tabs in initView and then posts initData to the pager.
 * initData sends a signed JSON request for the pid intent extra. On a "success" reply, setData
 * fills the header from the product, and the product, photos, comments and info go to the
 * fragments that exist. The fragment fields and product are the state shared between these steps.
 */
package com.dravavia.activity;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.BaseFragmentAdapter;
import com.dravavia.bean.JsonBean;
import com.dravavia.bean.MyProductionLastBean;
import com.dravavia.fragment.MyMessageFragment;
import com.dravavia.fragment.MyProductionFragment;
import com.dravavia.fragment.MyProductionNewFragment;
import com.dravavia.fragment.MyTalkFragment;
import com.dravavia.glides.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentCreateActivity extends FragmentActivity {

    /**
     * The titles are matched by position to the three fragments added in initView.
     */
    public static final String[] tabTitle = {"作品", "留言", "信息"};
    @Bind(R.id.rl_return)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_title)
    TextView textView;
    @Bind(R.id.iv_avatar_student)
    ImageView ivAvatar;
    @Bind(R.id.tv_s_name)
    TextView tvSName;
    @Bind(R.id.tv_like_name)
    TextView tvLikeName;
    @Bind(R.id.tv_read_name)
    TextView tvReadName;
    @Bind(R.id.tv_student_address)
    TextView tvAddress;
    @Bind(R.id.id_stickynavlayout_indicator)
    TabLayout tab;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager mViewPager;
    private MyProductionNewFragment myProductionNewFragment;
    private MyProductionFragment myProductionFragment;
    private MyTalkFragment myTalkFragment;
    private MyMessageFragment myMessageFragment;
    private BaseFragmentAdapter adapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    String pid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_studentcreate);
        //白色状态栏，深色图标
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

        // Binding must come before initView, because initView writes to textView, tab and
        // mViewPager.
        ButterKnife.bind(this);
        initView();
        // The answer fills the tab pages, which the pager makes on its first layout.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
    }

    protected int getContentView() {
        return R.layout.activity_studentcreate;
    }

    protected void initView() {
        textView.setText("创新力");
        myProductionNewFragment = MyProductionNewFragment.newInstance();
        fragments.add(myProductionNewFragment);

        myTalkFragment = MyTalkFragment.newInstance();
        fragments.add(myTalkFragment);

        myMessageFragment = MyMessageFragment.newInstance();
        fragments.add(myMessageFragment);

        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitle);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count (3), so every fragment stays alive off-screen and can
        // receive data whichever tab is showing.
        mViewPager.setOffscreenPageLimit(fragments.size());
        tab.setupWithViewPager(mViewPager);
        addListener();

    }

    /**
     * Builds the request body as JSON and signs it with MD5 over the JSON, the op name, a
     * timestamp and a fixed suffix, then sends all three values with the token.
     */
    protected void initData() {
        String timeStamp = "";
        pid = getIntent().getStringExtra("pid");

        try {
            // A failed date conversion is only printed, and the request is sent anyway.
            timeStamp = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "match";
        // A missing or empty pid becomes 0, and "42" becomes 42. Text that is not a number makes
        // parseInt throw here.
        jsonBean.pid = TextUtils.isEmpty(pid) ? 0 : Integer.parseInt(pid);
        jsonBean.length = 999;
        jsonBean.page = 1;

        String json = gson.toJson(jsonBean);

        String op = "getProductDetails";
        // The hash input order is json, op, timeStamp, then the suffix.
        String tcToken = UiUtils.md5(json + op + timeStamp + "zhidian");

        Call<MyProductionLastBean> call = MyApp.getNetApi().postLastProuction(timeStamp, tcToken, json, op);
        call.enqueue(new Callback<MyProductionLastBean>() {
            @Override
            public void onResponse(Call<MyProductionLastBean> call, Response<MyProductionLastBean> response) {
                if (response.isSuccessful()) {
                    switchOfClassMateResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<MyProductionLastBean> call, Throwable t) {

            }
        });
    }

    private void switchOfClassMateResult(MyProductionLastBean body) {
        // Only the status "success" is handled; any other status leaves the page as it is.
        switch (body.getStatus()) {
            case "success":
                // Kept in the product field so the fragment calls below share the same object as
                // the header.
                product = body.getData().getProduct();
                setData(product);
                MyProductionLastBean.DataBeanX.DataBean dataBeanX = body.getData().getData();
                List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> photo = dataBeanX.getPhoto();
                List<MyProductionLastBean.DataBeanX.MyMessageBean> comment = body.getData().getComment();

                // Each fragment is updated only if its field was assigned, which initView does for
                // the works, messages and info fragments.
                if (myTalkFragment!=null){
                myTalkFragment.setData(comment);
            }

                MyProductionLastBean.DataBeanX.InfoBean info = body.getData().getInfo();
                if (myMessageFragment!=null){
                myMessageFragment.setInfo(info);}
                if (myProductionFragment!=null){
                myProductionFragment.setProductBean(product);
                myProductionFragment.setDataBean(photo);
            }
                if (myProductionNewFragment!=null){
                myProductionNewFragment.setProductBean(product);
                myProductionNewFragment.setimageBean(photo);}
                break;
            default:
                break;
        }
    }

    MyProductionLastBean.DataBeanX.ProductBean product;

    /**
     * The return area closes the activity.
     */
    private void addListener() {
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A null product leaves the header unchanged. A non-empty avatar is loaded as a circle through
     * GlideUtils. An empty one goes through Glide with herad_image as both placeholder and error
     * image, so the default picture shows.
     */
    public void setData(MyProductionLastBean.DataBeanX.ProductBean product) {

        if (product != null) {
            if (!product.getAvatar().isEmpty()) {
                GlideUtils.circleImage(this,product.getAvatar(), ivAvatar);
            } else {
                Glide.with(this).load(product.getAvatar()).placeholder(R.mipmap.herad_image).error(R.mipmap.herad_image).into(ivAvatar);
            }

            tvSName.setText(product.getU_name());
            // Appending "" makes the count a String. setText then shows the number itself instead
            // of treating an int as a resource id.
            tvLikeName.setText(product.getLike_num() + "");
            tvReadName.setText(product.getRead_num() + "");
            // The address is the parts joined with 市 after the city: province "P", city "C" and
            // area "D" give "PC市D".
            tvAddress.setText(product.getProvince() + product.getCity() + "市" + product.getArea());
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
