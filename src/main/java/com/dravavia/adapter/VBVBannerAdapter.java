/*
 * Supplies the items of a VerticalBannerView from a list of recommendation beans. Each item is
 * inflated from item_vbvbanner and shows the bean's image through Glide. A tap is routed by the
 * bean's status: "0" opens a web page by URL, "1" opens an article by id, "3" opens a course
 * detail, and "4" first asks the server whether the user has bought the item and then opens either
 * the free detail or the bought screen. Any other status, including "2", does nothing on tap.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.NewFreeCKDetailActivity;
import com.dravavia.activity.NewHaveBoughtAcvitity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.bean.IfPayBean;
import com.dravavia.bean.RecommendBean;
import com.dravavia.utils.CacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VBVBannerAdapter extends BaseBannerAdapter<RecommendBean.DataBean> {
    private Activity act;

    public VBVBannerAdapter(List<RecommendBean.DataBean> datas, Activity act) {
        super(datas);
        this.act = act;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflating with a null parent means the layout's own root layout_ attributes are not
        // applied; the banner view attaches the returned view itself.
        return LayoutInflater.from(act).inflate(R.layout.item_vbvbanner, null);
    }

    @Override
    public void setItem(View view, final RecommendBean.DataBean dataBean) {
        ImageView iv = (ImageView) view.findViewById(R.id.iv_vbvbanner);
        // The default banner drawable stays visible until the image has loaded.
        Glide.with(act).load(dataBean.getImage())
                .placeholder(R.mipmap
                        .find_head_banner_default)
                .into(iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns the status into text so it can match the string cases
                // below.
                switch (String.valueOf(dataBean.getStatus())) {
                    case "0"://0是外部链接
                        Intent webView = new Intent(act, WebViewActivity.class);
                        webView.putExtra("url", dataBean.getUrl());
                        webView.putExtra("title", dataBean.getTitle());
                        webView.putExtra("dscribe", dataBean.getDescribe());
                        webView.putExtra("imageurl", dataBean.getImage());
                        webView.putExtra("statusType", "0");
                        act.startActivity(webView);
                        break;
                    // Unlike "0", this passes no url but the e_id as "id", and statusType "1"
                    // tells WebViewActivity which of the two to use.
                    case "1"://文章id
                        Intent webView2 = new Intent(act, WebViewActivity.class);
                        webView2.putExtra("title", dataBean.getTitle());
                        webView2.putExtra("dscribe", dataBean.getDescribe());
                        webView2.putExtra("imageurl", dataBean.getImage());
                        webView2.putExtra("id",
                                String.valueOf(dataBean.getE_id()));
                        webView2.putExtra("statusType", "1");
                        act.startActivity(webView2);
                        break;
                    case "2":
                        break;
                    case "3":
                        Intent muke = new Intent(act, MukeDetailActivity.class);
                        muke.putExtra("m_id", String.valueOf(dataBean.getE_id()));
                        act.startActivity(muke);
                        break;
                    case "4"://是升级老师
                        //匿名请求，获取是否付款
                        String os = "1";
                        String index = "testing_user_muke_buy";
                        // A user with no cached user_id is sent as "0", so the request is
                        // anonymous.
                        String user_id = CacheUtil.getString(act, "user_id", "");
                        if (user_id.isEmpty()) {//匿名发请求，就是0
                            user_id = "0";
                        }
                        // Final because the async callback below reuses it for the pid extra.
                        final String m_id = String.valueOf(dataBean.getE_id());
                        // The token is the MD5 of os, index, user_id and m_id joined in that
                        // order, followed by the fixed salt constant. For example, user "0" and
                        // item 12 hash "1testing_user_muke_buy012" plus the salt, so changing the
                        // order or any part changes the token.
                        String token = UiUtils.md5(os + index + user_id + m_id + "TOKEN_SALT_PLACEHOLDER");
                        Call<IfPayBean> isPay = MyApp.getNetApi().getIsPay(os, index, user_id, m_id, token);
                        // The request runs asynchronously, so the tap returns at once and
                        // navigation happens only when a response arrives.
                        isPay.enqueue(new Callback<IfPayBean>() {
                            @Override
                            public void onResponse(Call<IfPayBean> call, Response<IfPayBean> response) {
                                // Unsuccessful HTTP responses, and bodies with no data, are
                                // ignored without any message; only the first data entry is used.
                                if (response.isSuccessful()) {
                                    IfPayBean body = response.body();
                                    if (body == null || body.getData() == null || body.getData().isEmpty()) {
                                        return;
                                    }
                                    // This local dataBean is the response entry and hides the
                                    // banner item of the same name, so pay_if here comes from the
                                    // server.
                                    IfPayBean.DataBean dataBean = body.getData().get(0);
                                    final String pay_if = dataBean.getPay_if();
                                    String password = CacheUtil.getString(act, "password", "");
                                    // Login is judged by whether a password is cached, not by
                                    // user_id. A user without one always gets the free detail
                                    // screen, with the server's pay_if passed as "status".
                                    if (password.isEmpty()) {//未登录
                                        Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                                        intent.putExtra("pid", m_id);
                                        intent.putExtra("status", pay_if);

                                        act.startActivity(intent);
                                    } else {//已登录
                                        // For a logged-in user, the response's top-level status
                                        // decides: 0 opens the free detail screen and any other
                                        // value opens the bought screen with type "0".
                                        int status = body.getStatus();//0是未购买，1是已购买
                                        if (status == 0) {
                                            Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                                            intent.putExtra("pid", m_id);
                                            intent.putExtra("status", pay_if);
                                            act.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                                            intent.putExtra("pid", m_id);
                                            intent.putExtra("type", "0");
                                            act.startActivity(intent);
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<IfPayBean> call, Throwable t) {
                                // On a transport failure only a toast is shown and nothing opens.
                                UiUtils.showToast("网络错误");
                            }
                        });
                        break;
                }
            }
        });
    }
}
