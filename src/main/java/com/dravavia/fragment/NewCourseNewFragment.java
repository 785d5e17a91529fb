/*
 * Presents a panel of entry tiles, each opening a separate screen when tapped. newInstance creates
 * the fragment with empty arguments, and initView attaches one click listener to each bound view.
 * Most tiles first check the cached login type and send a logged-out user to the login screen
 * instead of their target. llFind and llVideo open their screens without that check. image_1 opens
 * the same screen as llProduct, and image_2 the same as llVideo, but image_2 requires login while
 * llVideo does not.
 */
package com.dravavia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.dravavia.R;
import com.dravavia.activity.BorrowBackActivity;
import com.dravavia.activity.LoginActivity;
import com.dravavia.activity.MyFriendActivity;
import com.dravavia.activity.MyProductionFristActivity;
import com.dravavia.listener.IRefreshData;
import com.dravavia.share.activity.ClassDynamicActivity;
import com.dravavia.share.activity.FindActivity;
import com.dravavia.share.activity.PlatformChallengerActivity;
import com.dravavia.share.activity.VideoTeachActivity;
import com.dravavia.utils.CacheUtil;

public class NewCourseNewFragment extends BaseFragment implements IRefreshData {

    @Bind(R.id.ll_classmate_product)
    LinearLayout llProduct;
    @Bind(R.id.rl_my_classmate)
    RelativeLayout rlClassMate;
    @Bind(R.id.ll_find)
    LinearLayout llFind;
    @Bind(R.id.ll_class_dynamic)
    LinearLayout llDynamic;
    @Bind(R.id.ll_video_teach)
    LinearLayout llVideo;
    @Bind(R.id.ll_borrow_return)
    LinearLayout llBorrow;
    @Bind(R.id.ll_platform_challenge)
    LinearLayout llChallenge;
    @Bind(R.id.image_1)
    ImageView image_1;
    @Bind(R.id.image_2)
    ImageView image_2;

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static NewCourseNewFragment newInstance() {
        NewCourseNewFragment newFragment = new NewCourseNewFragment();
        Bundle bundle = new Bundle();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_share_newpager;
    }

    /**
     * addListener dereferences every bound view, so it must run only after those fields are set.
     */
    @Override
    protected void initView() {
        addListener();
    }

    @Override
    protected void initData() {
        toGetBannerDate(1);

    }

    private void toGetBannerDate(int i) {

    }



    @Override
    public void FragmentRefresh() {

    }

    /**
     * Seven of the nine listeners share one gate. CacheUtil.getString defaults to "", so a missing
     * "type" entry counts as logged out just like an empty one, and the user is sent to
     * LoginActivity with loginType "mine".
     */
    public void addListener() {

        llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else {
                    startActivity(new Intent(act, MyProductionFristActivity.class));
                }
            }
        });
        rlClassMate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else {
                    startActivity(new Intent(act, MyFriendActivity.class));
                }
            }
        });

        // Opens FindActivity without checking the login type.
        llFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, FindActivity.class));
            }
        });

        llDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else {
                    startActivity(new Intent(act, ClassDynamicActivity.class));
                }
            }
        });

        // Has no login check, unlike image_2, which opens the same activity.
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, VideoTeachActivity.class));
            }
        });

        llBorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else {
                    startActivity(new Intent(act, BorrowBackActivity.class));
                }
            }
        });

        llChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else {
                    startActivity(new Intent(act, PlatformChallengerActivity.class));
                }
            }
        });

        // Has the same target and the same login check as llProduct.
        image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else {
                    startActivity(new Intent(act, MyProductionFristActivity.class));
                }
            }
        });

        // Changing the login rule for the video screen means editing both this listener and
        // llVideo's.
        image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else {
                    startActivity(new Intent(act, VideoTeachActivity.class));
                }
            }
        });
    }

}
