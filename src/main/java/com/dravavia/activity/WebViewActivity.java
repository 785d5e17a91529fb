/*
 * initView finds the views, turns on JavaScript and sets a plain WebViewClient, so links open
 * inside the WebView rather than in another app. initData then picks the mode from statusType.
 * Articles and audio lessons show an optional picture and description above the WebView. A lesson
 * also fetches its media address and loads it into the same WebView once muke_detil answers. The
 * title is set only when one is passed; otherwise the layout's text stays.
 */
package com.dravavia.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.MukeDetailBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a page by the "statusType" extra: "0" (link) and "5" (plain page) load "url"; "1" is an
 * article (title, "dscribe", "imageurl"); "4" an audio lesson by "id" ("status", "describes",
 * "imageurl") whose media address comes from muke_detil. Without a statusType the "url" is shown.
 */
public class WebViewActivity extends ActivityExe {
    private TextView tvTitle;
    private ImageView ivImage;
    private TextView tvDescribe;
    private WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivImage = (ImageView) findViewById(R.id.iv_image_webview);
        tvDescribe = (TextView) findViewById(R.id.tv_describe_webview);
        webView = (WebView) findViewById(R.id.wv_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String statusType = getIntent().getStringExtra("statusType");
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            tvTitle.setText(title);
        }
        // Article mode loads no URL; only the picture and text are shown.
        if ("1".equals(statusType)) {
            showText(getIntent().getStringExtra("dscribe"));
        } else if ("4".equals(statusType)) {
            showText(getIntent().getStringExtra("describes"));
            getLesson(getIntent().getStringExtra("id"), getIntent().getStringExtra("status"));
        } else {
            // Every other statusType, including "0", "5" and none, loads "url". Nothing loads when
            // it is absent.
            String url = getIntent().getStringExtra("url");
            if (url != null) {
                webView.loadUrl(url);
            }
        }
    }

    private void showText(String describe) {
        String imageurl = getIntent().getStringExtra("imageurl");
        // The picture and the description are each shown only when present and non-empty.
        // Otherwise their views keep the visibility set in the layout.
        if (imageurl != null && !imageurl.isEmpty()) {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageurl).into(ivImage);
        }
        if (describe != null && !describe.isEmpty()) {
            tvDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText(describe);
        }
    }

    /** The lesson's media address is the first entry of its url list, as in MukeDetailActivity. */
    private void getLesson(String m_id, String status) {
        String t = "1";
        String method = "muke_detil";
        // The token is the MD5 hex of t, method, the lesson id and status, concatenated in that
        // order with a fixed suffix.
        String token = UiUtils.md5(t + method + m_id + status + "SIGN_SALT_PLACEHOLDER");
        Call<MukeDetailBean> call = MyApp.getNetApi().getMukeDetail(t, method, m_id, status, token);
        call.enqueue(new Callback<MukeDetailBean>() {
            @Override
            public void onResponse(Call<MukeDetailBean> call, Response<MukeDetailBean> response) {
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    // Only the first url of the first data item is loaded, and the description
                    // stays shown above it.
                    webView.loadUrl(response.body().getData().get(0).getUrl().get(0));
                }
            }

            @Override
            public void onFailure(Call<MukeDetailBean> call, Throwable t) {
                // Only network and parsing failures show this toast. A non-zero status leaves the
                // WebView empty without a message.
                UiUtils.showToast("加载失败");
            }
        });
    }
}
