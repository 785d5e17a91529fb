/*
 * Goods detail fragment: a banner of product images above a text view that shows HTML detail
 * content with inline images. initView sets up the views and starts getData; the Retrofit callback
 * passes the body to switchOfGoodsDetailResult. That method fills the banner directly and parses
 * the HTML on a worker thread, since each image in it is downloaded. The parsed text comes back
 * through the handler, which sets it on the text view.
 */
package com.dravavia.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.GoodsDetailBean;
import com.dravavia.fragment.BaseFragment;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.GlidaImageLoader;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*-----商品详情------*/
public class VerticalFragment1 extends BaseFragment {
    @Bind(R.id.banner_goodsdetail)
    Banner banner;
    @Bind(R.id.fragment3_webview)
    TextView webView;
    private int width;

    @Override
    protected int getViewId() {
        return R.layout.vertical_fragment1;
    }

    @Override
    protected void initView() {
        // LinkMovementMethod, set last, is the one in effect; it handles both link taps and
        // scrolling.
        webView.setMovementMethod(ScrollingMovementMethod.getInstance());
        webView.setMovementMethod(LinkMovementMethod.getInstance());

        //以下代码用来获取用户当前屏幕的宽度
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        // Stored for the ImageGetter, which sizes every inline image to width by width pixels.
        width = wm.getDefaultDisplay().getWidth();
        //设置图片加载器
        banner.setImageLoader(new GlidaImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置指示器的位置
        this.banner.setIndicatorGravity(6);
        // Runs after the banner's loader and animation are set, so the images from the response
        // are shown with them.
        getData();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

    }

    /**
     * Created while the fragment is constructed, so it is tied to that thread's looper and sets
     * the text there, not on the worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only what 111 is handled, and it is sent solely by the HTML parsing thread
                // below.
                case 111:
                    Spanned sp = (Spanned) msg.obj;
                    webView.setText(sp);
                    break;
            }
        }
    };

    @Override
    protected void initData() {

    }

    /*
    * 请求商品详情内容，token 为各参数拼接后的 md5
    */
    private void getData() {
        String os = "1";
        String index = "goods_detil";
        String goods_id = "2";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        // The token is the MD5 of all request fields plus a fixed suffix; with empty user_id and
        // auth_id it hashes "1goods_detil2zhidian".
        String token = UiUtils.md5(os + index + goods_id + user_id + auth_id + "zhidian");
        Call<GoodsDetailBean> call = MyApp.getNetApi().getGoodsDetail(os, index, goods_id, user_id, auth_id, token);
        call.enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, final Response<GoodsDetailBean> response) {
                // Only HTTP success is handled; a failed status or onFailure leaves the banner and
                // text empty.
                if (response.isSuccessful()) {
                    switchOfGoodsDetailResult(response.body());
                }
            }
            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable t) {
            }
        });
    }

    /*
    * status 为 0 时加载详情内容和轮播图
    */
    private void switchOfGoodsDetailResult(final GoodsDetailBean body) {
        // Status is compared as a string; any value other than "0" does nothing.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                final List<String> pro_image = body.getData().getPro_image();
                // Html.fromHtml calls getDrawable for each img tag and each call blocks on a
                // download, so parsing runs off the calling thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Spanned sp = Html.fromHtml(body.getData().getContent(), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                URL url = null;
                                Drawable drawable = null;
                                InputStream is = null;
                                try {
                                    url = new URL(source);
                                    is = (InputStream) url.getContent();
                                    drawable = Drawable.createFromStream(is, "src");
                                    if (drawable != null) {
                                        // Every image is set to a square the width of the screen,
                                        // whatever its own aspect ratio.
                                        drawable.setBounds(0, 0, width, width);
                                    }
                                } catch (Exception e) {
                                    // A failed download gives a null drawable, so that image is
                                    // left out and the rest of the text still renders.
                                    drawable = null;
                                } finally {
                                    if (is != null) {
                                        try {
                                            is.close();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                                return drawable;
                            }
                        }, null);
                        Message message = new Message();
                        message.obj = sp;
                        message.what = 111;
                        handler.sendMessage(message);
                    }
                }).start();
                // Set on the callback thread while the HTML thread is still running, so the banner
                // can show before the detail text.
                banner.setImages(pro_image);
                banner.start();
                break;
        }
    }
}
