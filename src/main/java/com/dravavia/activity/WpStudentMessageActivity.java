/*
 * Shows a titled list of names for one user. onCreate sets the layout, binds views and then calls
 * initView and initData in that order, because both use the bound fields. initView attaches an
 * inner adapter. initData reads name and user_id from the intent and sends a signed JSON request,
 * and a "success" reply passes the data list to the adapter. The adapter shows a single
 * placeholder row while the list is null or empty.
 */
package com.dravavia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.bean.WpStudentMessageBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**头条——教师——同学资料*/
public class WpStudentMessageActivity extends FragmentActivity {

    @Bind(R.id.rl_return)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_title)
    TextView textView;
    @Bind(R.id.rv_student_list)
    RecyclerView recyclerView;
    MyStudentListAdapter adapter;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    String name;
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_stumsg);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and attached only once, even if initView is called again.
        if (adapter==null){
            adapter = new MyStudentListAdapter(this);
            recyclerView.setAdapter(adapter);
        }
        addListener();
    }
    public void initData() {
        name = getIntent().getStringExtra("name");
        textView.setText(name);
        String sign = "match";
        String path = "getUserProductionList";
        Gson gson = new Gson();
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = sign;
        user_id = getIntent().getStringExtra("user_id");
        // A missing or empty user_id becomes 0, and "42" becomes 42. Text that is not a number
        // makes Integer.parseInt throw NumberFormatException.
        jsonBean.uid = TextUtils.isEmpty(user_id) ? 0 : Integer.parseInt(user_id);
        String json = gson.toJson(jsonBean);
        // If the timestamp cannot be built, time stays "" and the request is still sent and signed
        // with that empty value.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String key = "YOUR_SIGN_KEY";
        // The signature is the MD5 of the JSON, the path, the time and the key joined in that
        // order.
        String keyjson = UiUtils.md5(json + path + time + key);
        Call<WpStudentMessageBean> call = MyApp.getNetApi().postStudentList(time,keyjson,json,path);
        call.enqueue(new retrofit2.Callback<WpStudentMessageBean>() {
            @Override
            public void onResponse(Call<WpStudentMessageBean> call, Response<WpStudentMessageBean> response) {
                if (response.isSuccessful()){
                    switchOfClassMateResult(response.body());
                }
            }
            // A failed call leaves the placeholder row shown.
            @Override
            public void onFailure(Call<WpStudentMessageBean> call, Throwable t) {
            }
        });
    }
    private void switchOfClassMateResult(WpStudentMessageBean body){
        // The status is compared as a String; any value other than "success" leaves the list
        // unchanged.
        switch (body.getStatus()){
            case "success":
                List<WpStudentMessageBean.DataBean> dataBeanList = body.getData();
                adapter.setData(dataBeanList);
                break;
        }
    }
    private void addListener(){
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    class MyStudentListAdapter extends RecyclerView.Adapter<MyStudentListAdapter.ViewHolder>  {
        Context context;
        List<WpStudentMessageBean.DataBean> pdList;

        public MyStudentListAdapter(Context context) {
            this.context = context;
        }
        /**
         * The list reference is stored as given, not copied, and notifyDataSetChanged redraws
         * every row from it.
         */
        public void  setData(List<WpStudentMessageBean.DataBean> list){
            pdList = list;
            notifyDataSetChanged();
        }

        @Override
        public MyStudentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.wp_item_student_list,null);
            ViewHolder holder = new ViewHolder(convertView);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyStudentListAdapter.ViewHolder holder, int position) {
            // With no data, the single row that getItemCount reports shows the "no work uploaded"
            // text instead of a name.
            if (pdList!=null&&pdList.size()!=0){
                final WpStudentMessageBean.DataBean dataBean = pdList.get(position);
                holder.tvName.setText(dataBean.getName());
            }else {
                holder.tvName.setText("暂未上传作品");
            }
        }
        @Override
        public int getItemCount() {
            // A null or empty list gives a count of 1 for the placeholder row, and a list of 3
            // items gives 3.
            return pdList==null||pdList.size()==0?1:pdList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            TextView tvName;
            public ViewHolder(View itemView) {
                super(itemView);
                tvName=  (TextView) itemView.findViewById(R.id.tv_student_list);
            }
        }

    }
    public void setmOnItemClickListener(OnAdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
