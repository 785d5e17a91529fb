/*
 * Lets the user choose a post type, the classes it targets and, for one type, a reward point count
 * and an end date, then passes those choices to the video recording screen. initData asks the
 * server for the user's class list. The Retrofit callback posts the result to mhandler, which
 * stores it in mlist and closes the loading dialog. Clicking a type button clears the chosen class
 * ids and rebuilds selector_content with one toggle per class in mlist. Toggles add or remove ids,
 * and the add button packs everything into a JsonBean and starts RecodeVideoActivity.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.google.gson.Gson;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;
import com.nex3z.togglebuttongroup.button.OnCheckedChangeListener;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.bean.MyGradeBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;

import java.util.ArrayList;
import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class TeachSelectActivity extends ActivityExe implements View.OnClickListener {
    @Bind(R.id.filter_group)
    RadioGroup filter_group;
    @Bind(R.id.filter_share)
    RadioButton filter_share;
    @Bind(R.id.filter_make)
    RadioButton filter_make;
    @Bind(R.id.filter_tz)
    RadioButton filter_tz;
    @Bind(R.id.filter_teach)
    RadioButton filter_teach;
    @Bind(R.id.re_return)
    RelativeLayout re_return;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    @Bind(R.id.selector_content)
    LinearLayout selector_content;
    @Bind(R.id.add_image_button)
    Button add_image_button;

    /**
     * Toggle group of the most recently built selector view; each call to toAddView replaces it.
     */
    private MultiSelectToggleGroup group;
    /**
     * Set only when the type 3 view is built, and updated by the point picker.
     */
    private TextView point_number;//点数
    /**
     * Picked point count as a string; it stays null until the picker is used and is sent as
     * reward_num.
     */
    private String rewoardPoint;//选择的点数
    /**
     * Exists only after the type 3 view is built; the date picker writes the chosen date here.
     */
    private TextView over_time;
    /**
     * Date joined as year-month-day by the date picker; it is sent as end_time and stays null if
     * no date was picked.
     */
    private String SelectorTime;
    //选择年级集合
    private LinkedList<String> mClassIds;
    //动态类型
    private int selector_type = 0;
    private String type = "";
    private ArrayList<MyGradeBean.DataBean> mlist;
    /**
     * Built during field initialisation with no Looper argument, so it runs on the thread that
     * created the activity. Message 101 carries the class list from the network callback, empty when the request fails. The
     * loading dialog closes only when that message arrives.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    DialogUtils.dismissLoading();
                    // Both senders put a list of class beans in obj; the failure paths send a new
                    // empty list, so mlist is not null after any reply.
                    mlist = (ArrayList<MyGradeBean.DataBean>) msg.obj;
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which a plain
            // Handler leaves empty.
            return false;
        }
    });

    @Override
    protected int getContentView() {
        return R.layout.activity_tech_select;
    }

    @Override
    protected void initView() {
        tv_title_bar.setText("动态选项");
        re_return.setVisibility(View.VISIBLE);
        re_return.setOnClickListener(this);
        filter_share.setOnClickListener(this);
        filter_make.setOnClickListener(this);
        filter_tz.setOnClickListener(this);
        filter_teach.setOnClickListener(this);
        add_image_button.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mClassIds = new LinkedList<>();
        ToGetClassInfo();
    }

    //请求数据
    private void ToGetClassInfo() {
        DialogUtils.loading(act, "正在加载...");
        // If the date conversion throws, the trace is printed and the request still goes out with
        // the empty timestamp.
        String timeStamp = "";
        try {
            timeStamp = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // The cached user id is stored as a string, and the empty default makes parseInt throw
        // when no id is cached.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", ""));
        bean.type = 1;
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        String op = "getMyClassList";
        // The token is an MD5 of the JSON body, the op name, the timestamp and a fixed suffix,
        // joined in that order; the timestamp, op and JSON are also sent as separate arguments.
        String accessToken = UiUtils.md5(json + op + timeStamp + "YOUR_SIGN_SALT");
        Call<MyGradeBean> call = MyApp.getNetShareApi().postMyGrade(timeStamp, op, json, accessToken);
        // enqueue returns at once, and the callbacks report back only through mhandler message
        // 101.
        call.enqueue(new retrofit2.Callback<MyGradeBean>() {
            @Override
            public void onResponse(Call<MyGradeBean> call, Response<MyGradeBean> response) {
                // Only a successful HTTP reply whose status is "success" posts the list. Any other
                // reply, or a failure, posts an empty list so the dialog still closes.
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    Message msg = new Message();
                    msg.what = 101;
                    msg.obj = response.body().getData();
                    mhandler.sendMessage(msg);
                } else {
                    mhandler.obtainMessage(101, new ArrayList<MyGradeBean.DataBean>()).sendToTarget();
                }
            }

            @Override
            public void onFailure(Call<MyGradeBean> call, Throwable t) {
                mhandler.obtainMessage(101, new ArrayList<MyGradeBean.DataBean>()).sendToTarget();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each type button clears the chosen class ids, sets the type code and rebuilds the
        // selector: share gives 6 with view 1, make 3 with view 2, challenge 4 with view 3, teach
        // 5 with view 4.
        switch (v.getId()) {
            case R.id.filter_share:
                type = "分享";
                mClassIds.clear();
                selector_type = 6;
                toAddView(1);
                break;
            case R.id.filter_make:
                // This case rebuilds the view before clearing the ids and setting the type, unlike
                // the other three.
                toAddView(2);
                mClassIds.clear();
                selector_type = 3;
                type = "智造";
                break;
            case R.id.filter_tz:
                type = "挑战";
                mClassIds.clear();
                selector_type = 4;
                toAddView(3);
                break;
            case R.id.filter_teach:
                type = "教学";
                selector_type = 5;
                mClassIds.clear();
                toAddView(4);
                break;
            case R.id.add_image_button:
                JumpToNextPage();
                break;
            // point_rela and time_relative exist only inside the type 3 view, which registers this
            // activity as their click listener.
            case R.id.point_rela:
                showPointNumberPicker();
                break;
            case R.id.time_relative:
                showTimePicker();
                break;
            case R.id.re_return:
                finish();
                break;
            default:
                break;
        }
    }

    //选择点数
    private void showPointNumberPicker() {
        ArrayList<String> list = new ArrayList<>();
        String str = "";
        // The options run from 0 to the cached point count inclusive; for example, "5" gives six
        // items "0" to "5", and the default "0" gives just "0".
        int pixNum = Integer.parseInt(CacheUtil.getString(act, "pixel_num", "0"));
        for (int i = 0; i <= pixNum; i++) {
            str = i + "";
            list.add(str);
        }

        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);//显示线条
        picker.setTextSize(15);
        picker.setSelectedIndex(8);
        picker.setWheelModeEnable(false);
        picker.setItemWidth((int) getResources().getDimension(R.dimen.dp200));
        picker.setLabel("个");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF00FF00);//前两位为透明度
        picker.setUnSelectedTextColor(0xFFFF0000);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The item is kept for JumpToNextPage and shown with the unit label appended.
                rewoardPoint = item;
                point_number.setText(rewoardPoint + "个");
            }
        });
        picker.show();


    }

    private void JumpToNextPage() {
        ArrayList<Integer> s = new ArrayList<>();

        // The ids are stored as strings and turned back into ints here, in the order the user
        // checked them, because a LinkedList keeps insertion order.
        for (int i = 0; i < mClassIds.size(); i++) {
            s.add(Integer.parseInt(mClassIds.get(i)));
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.type = selector_type;
        jsonBean.class_id = s;
        // Points and end time can only be set from the type 3 view, so other types pass whatever
        // these fields hold.
        jsonBean.reward_num = rewoardPoint;
        jsonBean.end_time = SelectorTime;
        // Unlike the class list request, this read falls back to "0" when no user id is cached.
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        Intent intent = new Intent(act, RecodeVideoActivity.class);
        intent.putExtra("Value", jsonBean);
        startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack once the recording
        // screen opens.
        finish();
    }

    //过期时间
    private void showTimePicker() {
        DatePicker picker = new DatePicker(this);
        picker.setCanLoop(true);//开启循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2015, 9, 9);//最小日期
        picker.setRangeEnd(2050, 11, 11);//最大日期
        picker.setSelectedItem(2018, 4, 1);
        picker.setWeightEnable(true);

        picker.setLineColor(0xff000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three picked parts are joined with dashes as the library hands them over,
                // then shown in over_time.
                SelectorTime = year + "-" + month + "-" + day;
                over_time.setText(SelectorTime);
            }
        });
        // While any wheel scrolls, the title shows the full date by combining the moving wheel's
        // value with the picker's current values for the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();


    }

    //代表选中的类型
    private void toAddView(int i) {
        // Clearing the container first means only one type's selector is shown. It also means
        // group, point_number and over_time always point at the newest views.
        selector_content.removeAllViews();
        // Type 3 adds a points row and an end date row to the class toggles; types 2 and 4 get
        // class toggles only; any other value leaves the container empty.
        if (i == 3) {
            View view = View.inflate(act, R.layout.teacher_selector_view2, null);
            RelativeLayout point_rela = view.findViewById(R.id.point_rela);
            point_number = view.findViewById(R.id.point_number);
            // Before a count is picked, the row shows the available points from the cache followed
            // by the "可用" suffix.
            point_number.setText(CacheUtil.getString(act, "pixel_num", "0") + "可用");
            point_rela.setOnClickListener(this);
            group = (MultiSelectToggleGroup) view.findViewById(R.id.group_dummy);
            // One toggle is added per class, in mlist order. Each listener captures its own index
            // so that it maps back to the right class.
            for (int m = 0; m < mlist.size(); m++) {
                View view1 = View.inflate(act, R.layout.togglebutton_layout, null);
                LabelToggle toggle = view1.findViewById(R.id.largeLabel);
                toggle.setText(mlist.get(m).getName());
                group.addView(view1);
                final int finalM = m;
                toggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public <T extends View & Checkable> void onCheckedChanged(T view, boolean isChecked) {
                        if (isChecked) {
                            // Ids are stored as strings, and remove(Object) drops the first equal
                            // string, so unchecking removes exactly one entry for that class.
                            mClassIds.add("" + mlist.get(finalM).getId());
                        } else {
                            mClassIds.remove("" + mlist.get(finalM).getId());
                        }
                    }
                });
            }
            //到期时间选择
            RelativeLayout relativeLayout = view.findViewById(R.id.time_relative);
            // over_time is tied to this new view so that the date picker writes into the row that
            // is currently shown.
            over_time = view.findViewById(R.id.over_time);
            relativeLayout.setOnClickListener(this);

            selector_content.addView(view);


        } else if (i == 2 || i == 4) {
            // Same toggle building as the type 3 branch, without the points and date rows, so this
            // view sets neither point_number nor over_time.
            View view = View.inflate(act, R.layout.teacher_selector_view1, null);
            group = (MultiSelectToggleGroup) view.findViewById(R.id.group_dummy);
            for (int m = 0; m < mlist.size(); m++) {
                View view1 = View.inflate(act, R.layout.togglebutton_layout, null);
                LabelToggle toggle = view1.findViewById(R.id.largeLabel);
                toggle.setText(mlist.get(m).getName());
                group.addView(view1);
                final int finalM = m;
                toggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public <T extends View & Checkable> void onCheckedChanged(T view, boolean isChecked) {
                        if (isChecked) {
                            // The listener keeps mClassIds in step with the toggles, which
                            // JumpToNextPage then reads as the class_id list.
                            mClassIds.add("" + mlist.get(finalM).getId());
                        } else {
                            mClassIds.remove("" + mlist.get(finalM).getId());
                        }
                    }
                });
            }


            selector_content.addView(view);
        }


    }


}
