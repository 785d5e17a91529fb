/*
 * Shows a paged, pull-to-refresh list of works for one class and opens a work's detail screen when
 * one is tapped. initData posts a signed JSON request through OkHttp. Its callback runs off the
 * main thread, so it only sends mhandler message 100 with the parsed result, or 101 on any
 * failure, and the handler updates the views. pager is shared state: refresh sets it to 0, load
 * more raises it before the request, the handler appends for pages above 0 and replaces for page
 * 0, and a failure steps it back.
 */
package com.dravavia.share.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.socks.library.KLog;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.share.activity.WorkDetailsActivity;
import com.dravavia.share.adapter.MyDynamicAdapter;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.ProductionListBean;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//班级动态
public class ClassDynamicFragment extends Fragment {

    @Bind (R.id.xv_refresh_mycollect)
    XRefreshView xRefreshView;
    @Bind (R.id.rv_mycollect)
    RecyclerView rv_mycollect;
    @Bind (R.id.no_date_content)
    LinearLayout no_date_content;

    /**
     * Zero-based page index sent as page. The refresh listener changes it before each request, and
     * the handler reads it again to decide between append and replace.
     */
    private int                       pager     = 0;
    /**
     * Backing list shared with MyDynamicAdapter, so it is changed in place and never reassigned;
     * the adapter only sees changes after notifyDataSetChanged.
     */
    private List<SchoolMateProductBean.DataBean>   listData  = new ArrayList<>();
    /**
     * Created without an explicit Looper, so it runs on the thread that constructs the fragment;
     * network results reach the views only through it.
     */
    private Handler                   mhandler  = new Handler(new Handler.Callback() {
        //范型里的handler.Callback()是内部回调接口，在该方法里面传进来一个Message参数msg,得到处理结果true or false.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    DialogUtils.dismissLoading();
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                    List<SchoolMateProductBean.DataBean> data = ((SchoolMateProductBean) msg.obj).getData();
                    // The empty-state view shows only when no rows are shown yet and the reply has
                    // no items. For example, a load more on page 2 that returns 0 items keeps the
                    // existing list visible.
                    if (listData.size() == 0 && data.size() == 0) {
                        no_date_content.setVisibility(View.VISIBLE);
                    } else {
                        no_date_content.setVisibility(View.GONE);
                    }
                    // Page 0 replaces the list and later pages append: page 0 with 18 items
                    // followed by page 1 with 5 gives 23 rows.
                    if (pager > 0) {
                        listData.addAll(data);
                    } else {
                        listData.clear();
                        listData.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 101:
                    // Undoes the page step taken by load more, so the failed page is requested
                    // again next time. For example, if pager 2 fails it drops back to 1, and the
                    // next load more asks for 2 again; page 0 is never lowered.
                    if (pager > 0) {
                        pager--;
                    }
                    DialogUtils.dismissLoading();
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                    break;
            }
            // Returning false passes the message on to the Handler's own handleMessage after this
            // callback.
            return false;
        }
    });

    private int               classId;
    private ArrayList<Integer> mclassIdList;
    private Context                mcontext;
    private SchoolMateProductBean     beans;
    private MyDynamicAdapter adapter;
    private LinearLayoutManager            linearLayoutManager;


    public ClassDynamicFragment() {

    }

    /**
     * Sets the class whose works are listed; the empty constructor leaves classId at 0.
     */
    @SuppressLint ({"NewApi", "ValidFragment"})
    public ClassDynamicFragment(int id) {
        classId = id;
        mclassIdList = new ArrayList<>();
        mclassIdList.add(classId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the root tag are not resolved against the
        // container.
        View inflate = inflater.inflate(R.layout.class_dynamic_fragment, null);
        // Binding has to come before initListenter and the adapter setup, because both use the
        // bound views.
        ButterKnife.bind(this, inflate);
        mcontext = getContext();
        initListenter();

        // The adapter and its click listener are built once per fragment instance; later view
        // creations skip this block.
        if (adapter == null) {
            //实例化布局管理器和适配器
            linearLayoutManager = new LinearLayoutManager(mcontext);
            adapter = new MyDynamicAdapter(getActivity(), listData);

            rv_mycollect.setLayoutManager(linearLayoutManager);
            rv_mycollect.setAdapter(adapter);

            adapter.setOnItemClickListener(new MyDynamicAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(mcontext, WorkDetailsActivity.class);
                    // Passes the id, type and author of the tapped work, read from listData at the
                    // clicked position.
                    intent.putExtra("production_id", listData.get(position).getProduction_id());
                    intent.putExtra("production_type", listData.get(position).getType());
                    intent.putExtra("user_id",listData.get(position).getUser_id());
                    mcontext.startActivity(intent);
                }
            });
        }
        // Every view creation starts a request for the current pager value.
        initData();

        return inflate;
    }


    private void initListenter() {
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts at page 0 and empties the list at once, so the handler's
                // empty check sees no old rows.
                pager = 0;
                listData.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
                // do nothing
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request; the handler lowers it again if the request fails.
                pager++;
                initData();
            }

            @Override
            public void onRelease(float direction) {
                // do nothing
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
                // do nothing
            }
        });
    }

    //网络请求 数据
    private void initData() {
        // The handler dismisses this dialog in both message cases.
        DialogUtils.loading(mcontext,"加载中....");

        //作品列表 接口字符串
        String time = "";
        // If the timestamp can't be built, time stays empty and the request is still sent with it.
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProductionListBean bean = new ProductionListBean();
        bean.sign = "beta";
        // The user id comes from the cache as text, defaulting to "0"; a non-numeric value makes
        // parseInt throw.
        bean.user_id = Integer.parseInt(CacheUtil.getString(mcontext, "user_id", "0"));
        bean.type = 3;  //学校班级的全部作品由进入的Id确定就好了
        bean.class_id = classId;
        // 18 items per page.
        bean.length = 18;
        bean.page = pager;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getProductionList";
        // The token is the MD5 of the JSON data, op and time joined with a fixed salt. The time
        // and data used here must be the same values placed in httpBean below.
        String token = UiUtils.md5(data + op + time + "YOUR_TOKEN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        // The inner bean travels as a JSON string inside the outer JSON, not as a nested object.
        String finalData = gson.toJson(httpBean);  //拼接之后的 数据串

        //请求网络
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        // The endpoint is the base URL resource followed by the op name.
        Request request = new Request.Builder()
                .url(MyApp.getInstance().getString(R.string.share_base_url) + "getProductionList")
                .post(body)
                .build();
        //请求完成，回调在此接收响应的返回值
        client.newCall(request).enqueue(new Callback() {
            //请求最底层出问题时，在该方法中接收响应。
            @Override
            public void onFailure(Call call, IOException e) {
                //如果服务器 请求数据失败
                mhandler.sendEmptyMessage(101);
            }
            //请求被接收，但是他的返回数据有问题。
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //如果服务器 请求数据成功
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // string() reads the whole body and closes it.
                    String s = response.body().string();
                    KLog.e(s);
                    SchoolMateProductBean parsed;
                    try {
                        // Gson returns null for an empty body and throws JsonParseException on
                        // malformed JSON; both cases lead to message 101.
                        parsed = gson.fromJson(s, SchoolMateProductBean.class);
                    } catch (JsonParseException e) {
                        parsed = null;
                    }
                    if (parsed == null) {
                        mhandler.sendEmptyMessage(101);
                        return;
                    }
                    // Message.obtain reuses a pooled message; the parsed bean travels in obj to
                    // case 100.
                    Message msg = Message.obtain();
                    msg.what = 100;
                    msg.obj = parsed;
                    mhandler.sendMessage(msg);
                } else {
                    // Closed explicitly here; the success branch closes the body through string().
                    response.body().close();
                    mhandler.sendEmptyMessage(101);
                }
            }
        });

    }


}
