/*
 * Shows one product's detail screen. initView reads the product id and image from the launching
 * intent, wires listeners, and sets up the banner, the load-more view and the two-column
 * recommendation grid; initData then requests the product detail and the first recommendation
 * page. Each request is an asynchronous Retrofit call whose token is the MD5 of its parameters
 * plus a fixed suffix, and each callback passes a successful body to a switchOf method that
 * updates the views. The detail response fills shared fields that the buy dialog later reads.
 * Product HTML is parsed on a worker thread and delivered to the text view through handler.
 */
package com.dravavia.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.RecomdGoodsAdapter;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.GoodsDetailBean;
import com.dravavia.bean.RecomdGoodsBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.GlidaImageLoader;
import com.dravavia.view.AmountView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends ActivityExe {

    @Bind(R.id.banner_goodsdetail)
    Banner banner;

    @Bind(R.id.xv_refresh)
    XRefreshView xRefreshView;

    @Bind(R.id.ll_shopcar_goodsdetail)
    LinearLayout llShopCar;

    @Bind(R.id.ll_collect)
    LinearLayout llCollect;

    @Bind(R.id.tv_collect)
    TextView tvCollect;

    @Bind(R.id.tv_addShopCar)
    TextView tvAddShopCar;

    @Bind(R.id.tv_nowbuy)
    TextView tvNowBuy;

    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.iv_more)
    ImageView ivMore;

    @Bind(R.id.fragment3_webview)
    TextView webView;

    @Bind(R.id.tv_goodsname_detail)
    TextView tvGoodsName;

    @Bind(R.id.iv_goodsdazhe_detail)
    ImageView ivGoodsDazhe;

    @Bind(R.id.tv_goodsdesc_detail)
    TextView tvGoodsDesc;

    @Bind(R.id.iv_rmb_goodsdetail)
    ImageView ivRmb;

    @Bind(R.id.tv_realprice_goodsdetail)
    TextView tvRealPrice;

    @Bind(R.id.tv_jifen_goodsdetail)
    TextView tvJifen;

    @Bind(R.id.tv_dikou_goodsdetail)
    TextView tvDikou;

    @Bind(R.id.tv_oldprice_goodsdetail)
    TextView tvOldPrice;

    @Bind(R.id.ll_oldprice_goodsdetail)
    LinearLayout llOldPrice;

    @Bind(R.id.tv_oldpricetext_goodsdetail)
    TextView tvOldpriceText;

    @Bind(R.id.ll_dazhetime_goodsdetail)
    LinearLayout llDazhetime;

    @Bind(R.id.tv_dazhelv_goodsdetail)
    TextView tvDazhelv;

    @Bind(R.id.tv_dazhedate_goodsdetail)
    TextView tvDazheDate;

    @Bind(R.id.tv_sales_goodsdetail)
    TextView tvSales;

    @Bind(R.id.tv_youfei_goodsdetail)
    TextView tvYouFei;

    @Bind(R.id.tv_sendjifen_goodsdetail)
    TextView tvSendjifen;

    @Bind(R.id.tv_goodsgood_goodsdetail)
    TextView tvGoodsGood;

    @Bind(R.id.rv_fragment3_recycle)
    RecyclerView gridview;

    /**
     * Page number sent for recommended goods, starting at 1. It is increased only after a status 0
     * page arrives, so a failed or rejected page is requested again on the next load-more.
     */
    private int limit = 1;
    /**
     * Product id sent with every request. It stays "2" when the intent carries no goods_id extra.
     */
    private String goods_id = "2";
    private RecomdGoodsAdapter adapter;
    /**
     * Accumulates every recommendation page received. The adapter is handed this whole list each
     * time, not just the newest page.
     */
    private ArrayList<RecomdGoodsBean.DataBean> datalist = new ArrayList<>();
    /**
     * os, index and token are written only by getRecomdData; the other request methods declare
     * locals with the same names.
     */
    private String os;
    private String index;
    private String token;
    /**
     * Read from the cache once in initView and used by collect, cancelCollect and addShopCar.
     * getData reads the cached value again on its own.
     */
    private String user_id;
    /**
     * Chooses whether a tap on llCollect sends a collect or a cancel request. It is set from the
     * detail's collection_if and changed only when one of those requests returns status 0.
     */
    private boolean isCollect;
    /**
     * Image URL from the intent. It is shown in the buy dialog and forwarded to the order screen.
     */
    private String image;
    /**
     * Last successful detail response. switchOfGoodsDetailResult, the HTML thread and the dialog's
     * confirm button all read it.
     */
    private GoodsDetailBean body;
    private String goodsPrice;
    private String oldPrice;
    private String jifen;
    /**
     * Stock count as text, taken from the detail. showDialog turns it into the quantity limit, and
     * its null value marks that the detail has not loaded yet.
     */
    private String num;
    private String status;
    /**
     * Discount text, assigned only for statuses "3" and "6" in switchOfGoodsDetailResult. The
     * dialog shows it for those same statuses.
     */
    private String zhekou;
    /**
     * Quantity chosen in the buy dialog. It starts at 1 and is replaced by each AmountView change.
     */
    private int numOfbuy = 1;
    /**
     * Display width in pixels. The HTML image getter scales every inline image to this width.
     */
    private int width;

    @Override
    protected int getContentView() {
        return R.layout.activity_goodsdetail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("");
        ivMore.setVisibility(View.VISIBLE);
        // The extra overrides the default id only when present, so a launch without goods_id still
        // loads a product.
        String id = getIntent().getStringExtra("goods_id");
        if(id != null) {
            goods_id = id;
        }
        image = getIntent().getStringExtra("image");
        user_id = CacheUtil.getString(act, "user_id", "");
        webView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // LinkMovementMethod makes links inside the rendered product HTML respond to taps.
        webView.setMovementMethod(LinkMovementMethod.getInstance());
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // Captured here so the width is known before getData's worker thread starts scaling
        // images.
        width = wm.getDefaultDisplay().getWidth();

        banner.setImageLoader(new GlidaImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);
        //XRefreshView控件
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Requests the page numbered by limit, which a previous success has already
                // advanced.
                getRecomdData();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });

        //RecyclerView控件
        gridview.setLayoutManager(new GridLayoutManager(act, 2));
        adapter = new RecomdGoodsAdapter(act);
        gridview.setAdapter(adapter);

        llShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, ShopCarActivity.class);
                startActivity(intent);
            }
        });

        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request chosen depends on the last state the server confirmed, not on the
                // label text.
                if(isCollect) {
                    cancelCollect();
                }else {
                    collect();
                }
            }
        });

        tvAddShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addShopCar();
            }
        });

        tvNowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showDialog returns without showing anything until the detail response has set
                // num and status.
                showDialog();
            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests start at once and complete independently, in any order.
        getData();
        getRecomdData();

    }

    /**
     * 获取推荐商品
     */
    private void getRecomdData() {
        os = "1";
        index = "goods_recom";
        // The token is the MD5 of os, index and limit concatenated with the fixed suffix. For the
        // first page this is the text 1goods_recom1 followed by that suffix, so the token changes
        // with every page.
        token = UiUtils.md5(os + index + limit + "SIGN_SALT_PLACEHOLDER");
        Call<RecomdGoodsBean> call = MyApp.getNetApi().getRecomdGoods(os, index, limit, token);
        call.enqueue(new Callback<RecomdGoodsBean>() {
            @Override
            public void onResponse(Call<RecomdGoodsBean> call, Response<RecomdGoodsBean> response) {
                // Called on both success and failure paths, so the load-more footer always stops
                // spinning, even for a non-2xx response.
                xRefreshView.stopLoadMore();
                if (response.isSuccessful()) {
                    RecomdGoodsBean body = response.body();
                    switchOfRecomdResult(body);
                }

            }

            @Override
            public void onFailure(Call<RecomdGoodsBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });

    }

    /**
     * 根据返回结果给recycleview赋值
     * @param body
     */
    private void switchOfRecomdResult(RecomdGoodsBean body) {
        // The status is compared as text. "0" appends the page, and any other value leaves the
        // list and limit unchanged.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // Advancing limit before appending means the next load-more asks for the following
                // page.
                limit++;
                List<RecomdGoodsBean.DataBean> data = body.getData();
                datalist.addAll(data);
                // The whole accumulated list is passed and then redrawn, so earlier pages stay
                // visible below the new ones.
                adapter.setFirstData(datalist);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 获取商品详情
     */
    private void getData() {
        String os = "1";
        String index = "goods_detil";
        // user_id and auth_id come fresh from the cache, and these locals hide the fields of the
        // same name within this method.
        String user_id = CacheUtil.getString(act, "user_id", "");
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        // The token concatenates os, index, goods_id, user_id and auth_id in the order they are
        // passed to getGoodsDetail, followed by the fixed suffix.
        String token = UiUtils.md5(os + index + goods_id + user_id + auth_id + "SIGN_SALT_PLACEHOLDER");
        Call<GoodsDetailBean> call = MyApp.getNetApi().getGoodsDetail(os, index, goods_id, user_id, auth_id, token);
        call.enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                if (response.isSuccessful()) {
                    // Kept in a field because the HTML thread and the buy dialog read it after
                    // this callback returns.
                    body = response.body();
                    switchOfGoodsDetailResult();
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable t) {
                // Only transport failures show a toast. A non-2xx response is ignored without
                // feedback.
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfGoodsDetailResult() {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                GoodsDetailBean.DataBean data = body.getData();
                List<String> pro_image = data.getPro_image();
                int collection_if = data.getCollection_if();
                // A value of 0 means not collected and leaves the label as the layout sets it. Any
                // other value marks the product as collected and switches the label.
                if(collection_if == 0) {
                    isCollect = false;
                }else {
                    isCollect = true;
                    tvCollect.setText("取消收藏");
                }

                // The parse runs off the main thread because the image getter below downloads each
                // image synchronously with URL.getContent, which Android does not allow on the
                // main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Spanned sp =Html.fromHtml(body.getData().getContent(), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String url) {
                                Drawable drawable = null;
                                try {
                                    // 转换URL为图片的输入流
                                    InputStream is = (InputStream) new URL(url).getContent();
                                    drawable = Drawable.createFromStream(is, "src");
                                    is.close();

                                    // 设置图片的宽和高
                                    int w = drawable.getIntrinsicWidth();
                                    // Each image is scaled to the display width while keeping its
                                    // aspect ratio. For example, with width 1080 and a 540 by 300
                                    // image, the height is 1080 * 300 / 540 = 600. A non-positive
                                    // intrinsic width falls back to a square of the display width.
                                    drawable.setBounds(0, 0, width, w > 0 ? width * drawable.getIntrinsicHeight() / w : width);

                                } catch (Exception e) {
                                    // Any failure returns null for that one image, so the rest of
                                    // the HTML still renders.
                                    return null;
                                }
                                return drawable;
                            }
                        }, null);
                        // The worker thread cannot touch views, so it sends the Spanned to handler
                        // with what set to 111, the only value handler acts on.
                        Message message = new Message();
                        message.obj = sp;
                        message.what = 111;
                        handler.sendMessage(message);
                    }
                }).start();

                // The banner starts with the product images as soon as the detail arrives, without
                // waiting for the HTML.
                banner.setImages(pro_image);
                banner.start();

                // goodsPrice, oldPrice, jifen, num and status are stored in fields because
                // showDialog builds its contents from them.
                goodsPrice = UiUtils.getprice(data.getReal_price());//商品现在价格
                oldPrice = UiUtils.getprice(data.getPrice());//商品原价
                jifen = String.valueOf(data.getIntegral());//赠送积分
                num = data.getNum();//库存
                status = data.getStatus();
                tvGoodsDesc.setText(data.getDescribes());
                tvRealPrice.setText(goodsPrice);
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
                tvOldPrice.setText("￥" + oldPrice);
                // Default sales and shipping text, which the branch for status "5" overwrites
                // below.
                tvSales.setText("已售" + data.getDefu_sales() + "件");
                tvYouFei.setText("积分抵现商品全国免邮");
                tvGoodsGood.setText(UiUtils.getPraiseRate(data.getPraise_rate()) + "好评");
                // Maps the status text to a case index: "0" to 0, "3" to 1, "4" to 2, "5" to 3 and
                // "6" to 4. Any other status keeps -1, no case runs, and the optional views keep
                // their layout visibility.
                int index = -1;
                switch (status) {
                    case "0":
                        index = 0;
                        break;
                    case "3":
                        index = 1;
                        break;
                    case "4":
                        index = 2;
                        break;
                    case "5":
                        index = 3;
                        break;
                    case "6":
                        index = 4;
                        break;
                }
                // Each case sets the visibility of every optional view, so the screen reflects
                // only the current status. A new case must set all of them too.
                switch (index) {
                    case 0:
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.GONE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.GONE);
                        llOldPrice.setVisibility(View.GONE);
                        llDazhetime.setVisibility(View.GONE);
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("送"+jifen+"积分");
                        break;
                    // Status "3" shows the original price and the discount period. It also
                    // computes zhekou, which the buy dialog reuses.
                    case 1:
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.VISIBLE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.GONE);
                        llOldPrice.setVisibility(View.VISIBLE);
                        tvOldpriceText.setText("原价");
                        llDazhetime.setVisibility(View.VISIBLE);
                        zhekou = UiUtils.getDiscount(data.getPrice(), data.getReal_price());
                        tvDazhelv.setText(zhekou+"折期限:");
                        tvDazheDate.setText(UiUtils.getActivityTime(data.getStart_time(), data.getEnd_time()));
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("送"+jifen+"积分");
                        break;
                    // Status "4" shows how much can be paid with points, from getUppers, and uses
                    // the "最高送" wording for the points given.
                    case 2:
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.GONE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.VISIBLE);
                        tvDikou.setText("积分可抵"+data.getUppers()+"元");
                        llOldPrice.setVisibility(View.GONE);
                        llDazhetime.setVisibility(View.GONE);
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("最高送"+jifen+"积分");
                        break;
                    // Status "5" hides the RMB icon and shows tvJifen instead. It also replaces
                    // the sales and shipping lines set above with the remaining stock and the
                    // freight from the response.
                    case 3:
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.GONE);
                        ivRmb.setVisibility(View.GONE);
                        tvJifen.setVisibility(View.VISIBLE);
                        tvDikou.setVisibility(View.GONE);
                        llOldPrice.setVisibility(View.VISIBLE);
                        tvOldpriceText.setText("价格");
                        llDazhetime.setVisibility(View.GONE);
                        tvSales.setText("仅剩"+data.getNum()+"件");
                        tvYouFei.setText("限量兑换商品邮费:" + body.getFreight() +"元");
                        tvSendjifen.setVisibility(View.GONE);
                        break;
                    // Status "6" combines the discount display of status "3" with the points
                    // deduction of status "4".
                    case 4:
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.VISIBLE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.VISIBLE);
                        tvDikou.setText("积分可抵"+data.getUppers()+"元");
                        llOldPrice.setVisibility(View.VISIBLE);
                        tvOldpriceText.setText("原价");
                        llDazhetime.setVisibility(View.VISIBLE);
                        zhekou = UiUtils.getDiscount(data.getPrice(), data.getReal_price());
                        tvDazhelv.setText( zhekou + "折期限:");
                        tvDazheDate.setText(UiUtils.getActivityTime(data.getStart_time(), data.getEnd_time()));
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("最高送"+jifen+"积分");
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * safely set the text view.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 111:
                    // Only messages tagged 111 reach this point, and those carry the parsed HTML.
                    Spanned sp = ((Spanned) msg.obj);
                    webView.setText(sp);
                    break;
            }
        }
    };

    /**
     * 收藏
     */
    private void collect() {
        String os = "1";
        String index = "collection_up";
        // The token concatenates os, index, goods_id and user_id in argument order, followed by
        // the fixed suffix.
        String token = UiUtils.md5(os + index + goods_id + user_id + "SIGN_SALT_PLACEHOLDER");
        Call<AddWorkBean> call = MyApp.getNetApi().getclickCollect(os, index, goods_id, user_id, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if(response.isSuccessful()) {
                    AddWorkBean body = response.body();
                    switchOfCollectResult(body);
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });

    }

    private void switchOfCollectResult(AddWorkBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // isCollect and the label change only after status 0, so a rejected request leaves
                // the next tap sending collect again.
                isCollect = true;
                tvCollect.setText("取消收藏");
            break;
            default:
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        String os = "1";
        String index = "collection_down";
        String type = "0";
        String colle_id = "";
        // type and colle_id are included in the token in the same position they hold in the
        // getCancelCollect arguments.
        String token = UiUtils.md5(os + index + goods_id + user_id + colle_id + type + "SIGN_SALT_PLACEHOLDER");
        Call<AddWorkBean> call = MyApp.getNetApi().getCancelCollect(os, index, goods_id, user_id, colle_id, type, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if(response.isSuccessful()) {
                    AddWorkBean body = response.body();
                    switchOfCancelCollectResult(body);
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }

        });
    }

    private void switchOfCancelCollectResult(AddWorkBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // On success the state and the label return to not collected, so the next tap
                // sends collect.
                isCollect = false;
                tvCollect.setText("收藏");
                break;
            default:
                break;
        }
    }

    private void addShopCar() {
        String os = "1";
        String index = "add_shop_car";
        // Only goods_id and user_id are sent, so the quantity chosen in the buy dialog has no
        // effect here.
        String token = UiUtils.md5(os + index + goods_id + user_id + "SIGN_SALT_PLACEHOLDER");
        Call<AddWorkBean> call = MyApp.getNetApi().getAddShopCar(os, index, goods_id, user_id, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if(response.isSuccessful()) {
                    AddWorkBean body = response.body();
                    switchOfAddShopCarResult(body);
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });
    }

    private void switchOfAddShopCarResult(AddWorkBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // Feedback appears only on status 0; other statuses and failures show nothing.
                UiUtils.showToast("加入购物车成功");
                break;
            default:
                break;
        }
    }

    /**
     * 底部弹出 布局
     */
    private void showDialog () {
        // num and status are null until the detail response arrives, so this guard keeps the
        // dialog from reading unset product data.
        if (num == null || status == null) {
            return;
        }
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_nowbuy, null);
        final Dialog dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.dialogStyle);
        // The window gets full width, content height and a y offset equal to the display height;
        // onWindowAttributesChanged applies these after the dialogStyle animation is set.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = act.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.FILL_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ImageView ivGoodsPic = (ImageView) view.findViewById(R.id.iv_goodspic_nowbuy);
        // Loads the image URL from the intent, not from the detail's banner images.
        Glide.with(act).load(image).into(ivGoodsPic);
        RelativeLayout ivDialog = (RelativeLayout) view.findViewById(R.id.rl_dialogmiss);
        ivDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //初始化控件
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price_nowbuy);
        TextView tvOldprice = (TextView) view.findViewById(R.id.tv_oldprice_nowbuy);
        TextView tvDazhe = (TextView) view.findViewById(R.id.tv_dazhe_nowbuy);
        TextView tvJifen = (TextView) view.findViewById(R.id.tv_jifen_nowbuy);
        AmountView avNum = (AmountView) view.findViewById(R.id.av_nowbug);
        ImageView ivPrice = (ImageView) view.findViewById(R.id.iv_price_nowbuy);
        TextView tvUnitJifen = (TextView) view.findViewById(R.id.tv_unitjifen_nowbuy);
        TextView tvFourprice = (TextView) view.findViewById(R.id.tv_fourprice_nowbuy);
        TextView tvAffrim = (TextView) view.findViewById(R.id.tv_affirm_nowbuy);

        tvPrice.setText(goodsPrice);
        // The stock count becomes the picker's limit, converted from text with Integer.valueOf.
        avNum.setGoods_storage(Integer.valueOf(num));

        // The branches follow the same status values as the detail screen and reuse oldPrice,
        // jifen and zhekou saved from it.
        switch (status) {
            case "0":
                tvOldprice.setVisibility(View.GONE);
                tvDazhe.setVisibility(View.GONE);
                tvJifen.setText("送"+jifen+"积分");
                tvJifen.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.GONE);
                break;
            case "3":
                tvOldprice.setText("原价" + oldPrice);
                tvOldprice.setVisibility(View.VISIBLE);
                tvDazhe.setVisibility(View.VISIBLE);
                tvDazhe.setText(zhekou+"折优惠");
                tvJifen.setText("送"+jifen+"积分");
                tvJifen.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.GONE);
                break;
            case "4":
                tvOldprice.setVisibility(View.VISIBLE);
                tvOldprice.setText("积分抵现");
                tvDazhe.setVisibility(View.GONE);
                tvJifen.setText("最高送"+jifen+"积分");
                tvJifen.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.GONE);
                break;
            case "5":
                tvOldprice.setText("原价" + oldPrice);
                tvOldprice.setVisibility(View.VISIBLE);
                tvDazhe.setVisibility(View.GONE);
                tvJifen.setVisibility(View.GONE);
                ivPrice.setVisibility(View.GONE);
                tvUnitJifen.setVisibility(View.VISIBLE);
                tvFourprice.setVisibility(View.GONE);
                break;
            // For status "6" the last text set on tvOldprice is the points deduction label, and
            // the struck-through original price moves to tvFourprice.
            case "6":
                tvOldprice.setText("原价" + oldPrice);
                tvJifen.setVisibility(View.VISIBLE);
                tvOldprice.setVisibility(View.VISIBLE);
                tvOldprice.setText("积分抵现");
                tvDazhe.setVisibility(View.VISIBLE);
                tvDazhe.setText(zhekou+"折优惠");
                tvJifen.setText("最高送"+jifen+"积分");
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.VISIBLE);
                tvFourprice.setText("原价" + oldPrice);
                tvFourprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
                break;
        }

        avNum.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
            // Saved in a field because the confirm listener reads it when tapped, not when the
            // amount changes.
            numOfbuy = amount;
            }
        });
        tvAffrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "5" products are bought with points. The order screen opens only if the
                // user's integral is at least getAllMoney of the unit price and the chosen
                // quantity; otherwise a toast appears and the dialog stays open.
                if(body.getData().getStatus().equals("5")) {
                    if (Double.valueOf(body.getIntegral()) < UiUtils.getAllMoney(body.getData().getReal_price(), String.valueOf(numOfbuy))) {
                        UiUtils.showToast("没有足够的积分");
                    }else {
                        // Passes the whole detail data, the freight, the integral values, the
                        // image and the quantity to the order screen.
                        Intent intent = new Intent(act, NowBuyOrderActivity.class);
                        GoodsDetailBean.DataBean data = body.getData();
                        intent.putExtra("data", data);
                        intent.putExtra("freight", body.getFreight());
                        intent.putExtra("integral",body.getIntegral() );
                        intent.putExtra("getIntegral", body.getShop_get_integral());
                        intent.putExtra("putIntegral", body.getShop_put_integral());
                        intent.putExtra("image", image);
                        intent.putExtra("numOfbuy", numOfbuy);
                        startActivity(intent);
                        // The dialog closes only after the order screen has been started.
                        dialog.dismiss();
                    }
                }else {

                    // All other statuses skip the points check and send the same extras.
                    Intent intent = new Intent(act, NowBuyOrderActivity.class);
                    GoodsDetailBean.DataBean data = body.getData();
                    intent.putExtra("data", data);
                    intent.putExtra("freight", body.getFreight());
                    intent.putExtra("integral",body.getIntegral() );
                    intent.putExtra("getIntegral", body.getShop_get_integral());
                    intent.putExtra("putIntegral", body.getShop_put_integral());
                    intent.putExtra("image", image);
                    intent.putExtra("numOfbuy", numOfbuy);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
    }
}
