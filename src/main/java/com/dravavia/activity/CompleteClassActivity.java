/*
 * Lets the user pick a class through a five-level drill-down and submits the chosen group id. On
 * start, getDataOfSchool fetches one nested SchoolBean tree, and switchOfSchoolResult flattens
 * each level into secondList through fifthList. Each tap in the vertical list then filters the
 * next level into one of the z-prefixed lists by the tapped item's id and shows it, while a
 * horizontal title list keeps a trail of picked names that ends in the prompt. schoolTextType
 * holds the level on screen and is read and set by both tap listeners. The confirm button calls
 * affirm, which posts group_id and, on status 0, caches classname and finishes with a result code.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.SchoolTexttwoAdapter;
import com.dravavia.adapter.SchoolTitletwoAdapter;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.SchoolBean;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 说明：完善班级
 */

public class CompleteClassActivity extends ActivityExe {
    @Bind(R.id.rv_school_list)
    RecyclerView schoolList;
    @Bind(R.id.rv_h)
    RecyclerView schoolTitleList;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;
    //数据
    private List<SchoolBean.DataBean> firstList = new ArrayList<>();
    /**
     * Every second-level entry from all top-level items, filled once when the tree loads;
     * zSecondList holds the subset whose parent id matches the current pick.
     */
    private List<SchoolBean.DataBean.SubBeanXXX> secondList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX> zSecondList = new ArrayList<>();
    /**
     * The same pairing of a full list and a filtered z list holds for the third, fourth and fifth
     * levels; each z list is cleared and refilled on a pick and is what the adapter shows.
     */
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> fourthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> zFourthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> zThirdList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> fifthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> zFifthList = new ArrayList<>();
    private SchoolTexttwoAdapter schoolTextAdapter;
    private SchoolTitletwoAdapter schoolTitleAdapter;
    /**
     * Level shown in schoolList: 1 to 5, or 6 once a class is picked and the list is emptied; the
     * item listener switches on it and advances it before filtering.
     */
    private int schoolTextType = 1;
    /**
     * Ids picked at levels 2 to 5, handed back to the adapter when a title entry is tapped.
     */
    private String id2;
    private String id3;
    private String id4;
    private String id5;
    /**
     * Only RESPONSE_SUCCESS is compared in this class.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_PHONE = 1004;
    private final int RESPONSE_ERROR_WRITE = 1005;
    private final int RESPONSE_ERROR_SERVER = 500;
    /**
     * Prompt that stays as the last title entry; picked names are inserted ahead of it.
     */
    private String SELECTOR = "请选择";
    /**
     * Empty means nothing chosen and makes affirm refuse; "66" marks the renamed top-level branch
     * and survives level changes until level 5 sets a real group id.
     */
    private String group_id = "";
    /**
     * Cached under school_name on success; built at level 5 from the fourth title entry plus the
     * class name, or set to a fixed name for group "66".
     */
    private String classname;
    private ArrayList<String> stringList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // The return button finishes with result code 4, the same as the back key.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(4);
                finish();
            }
        });
        tvTitle.setText("请选择所在学校");
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                affirm();
            }
        });
        //展示学校
        schoolList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        schoolTextAdapter = new SchoolTexttwoAdapter(act);
        /*
         * 顶部Title设置
         */
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(
                5));
        schoolTitleList.setLayoutManager(
                new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        schoolTitleAdapter = new SchoolTitletwoAdapter(act);
        // The title trail starts with the prompt alone; the text adapter is attached to schoolList
        // only after the tree has loaded.
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleList.setAdapter(schoolTitleAdapter);
        //item监听
        schoolTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each case records the tapped item's id, filters the next level into its z list,
                // shows it, and writes the tapped name into this level's slot in the title trail.
                switch (schoolTextType) {
                    case 1:
                        schoolTextType = 2;
                        group_id = "";
                        // The top-level entry renamed in switchOfSchoolResult gets group id "66"
                        // and a fixed id2 instead of its own id, so its second level is filtered
                        // by that fixed id.
                        if (firstList.get(position).getName().equals("远航学苑天才班")) {
                            group_id = "66";
                            id2 = "03598130092";
                            selectorListFromId(secondList, id2);
                            schoolTextAdapter.setSecondData(zSecondList, schoolTextType, id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        } else {
                            id2 = firstList.get(position).getId();
                            selectorListFromId(secondList, id2);
                            schoolTextAdapter.setSecondData(zSecondList, schoolTextType, id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        }
                        // A new top-level pick resets the trail to the prompt alone before the
                        // name goes in at index 0; for example [A, B, 请选择] becomes [C, 请选择].
                        if (stringList.size() != 1) {
                            stringList.clear();
                            stringList.add(SELECTOR);
                        }
                        stringList.add(0, firstList.get(position).getName());
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType = 3;
                        // Only the "66" marker carries across levels; any other value is cleared
                        // so affirm refuses until a class is picked again.
                        if (!"66".equals(group_id)) {
                            group_id = "";
                        }
                        id3 = zSecondList.get(position).getId();
                        seletListFromId(thirdList, id3);
                        schoolTextAdapter.setThirdData(zThirdList, schoolTextType, id3);
                        schoolTextAdapter.notifyDataSetChanged();
                        // A name already at index 1 is replaced, otherwise the new one is inserted
                        // before the prompt: [A, 请选择] becomes [A, B, 请选择], and picking again turns
                        // B into the new name; entries for deeper levels are left as they are.
                        if (stringList.size() > 2) {
                            stringList.remove(1);
                            stringList.add(1, zSecondList.get(position).getName());
                        } else {
                            stringList.add(1, zSecondList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        schoolTextType = 4;
                        if (!"66".equals(group_id)) {
                            group_id = "";
                        }
                        id4 = zThirdList.get(position).getId();
                        seleFourFromId(fourthList, id4);
                        schoolTextAdapter.setFourData(zFourthList, schoolTextType, id4);
                        schoolTextAdapter.notifyDataSetChanged();
                        if (stringList.size() > 3) {
                            stringList.remove(2);
                            stringList.add(2, zThirdList.get(position).getName());
                        } else {
                            stringList.add(2, zThirdList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType = 5;
                        if (!"66".equals(group_id)) {
                            group_id = "";
                        }
                        id5 = zFourthList.get(position).getId();
                        seleFifFromId(fifthList, id5);
                        schoolTextAdapter.setFifData(zFifthList, schoolTextType, id5);
                        schoolTextAdapter.notifyDataSetChanged();
                        if (stringList.size() > 4) {
                            stringList.remove(3);
                            stringList.add(3, zFourthList.get(position).getName());
                        } else {
                            stringList.add(3, zFourthList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        // The class level sets the group id that affirm submits, replacing a "66"
                        // marker too.
                        group_id = zFifthList.get(position).getGroup_id();
                        // By now the trail has at least five entries, so index 3 holds the name
                        // picked at level 4.
                        classname = stringList.get(3) + zFifthList.get(position).getName();
                        schoolTextType = 6;
                        // Level 6 has no case, so further list taps do nothing until a title entry
                        // is tapped.
                        schoolTextAdapter.setNullData(schoolTextType);
                        schoolTextAdapter.notifyDataSetChanged();
                        if (stringList.size() > 5) {
                            stringList.remove(4);
                            stringList.add(4, zFifthList.get(position).getName());
                        } else {
                            stringList.add(4, zFifthList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        /*
         * 顶部点击监听
         */
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping title entry n shows level n+1 again from its saved filtered list and id
                // without trimming the trail, and the next list tap re-enters that level's case;
                // positions 5 and above match no case.
                switch (position) {
                    case 0:
                        schoolTextType = 1;
                        schoolTextAdapter.setFirstData(firstList, schoolTextType);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        schoolTextType = 2;
                        schoolTextAdapter.setSecondData(zSecondList, schoolTextType, id2);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType = 3;
                        schoolTextAdapter.setThirdData(zThirdList, schoolTextType, id3);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        schoolTextType = 4;
                        schoolTextAdapter.setFourData(zFourthList, schoolTextType, id4);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType = 5;
                        schoolTextAdapter.setFifData(zFifthList, schoolTextType, id5);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getDataOfSchool();
    }

    /**
     * Shows a progress dialog and requests the whole tree for the cached study_section, 0 if none
     * is stored; the dialog is closed on an HTTP error, on failure, or in switchOfSchoolResult.
     */
    private void getDataOfSchool() {
        UiUtils.showProgressDialog(act, "正在加载数据，请稍候");
        String os = "1", type = "register";
        // The token is the MD5 of os, type and the salt joined in that order.
        String token = UiUtils.md5(os + type + "YOUR_TOKEN_SALT");
        //得到学段
        int study_section = CacheUtil.getInt(act, "study_section", 0);
        Call<SchoolBean> call = MyApp.getNetApi()
                .getSchoolList(os, type, token, study_section);
        call.enqueue(new Callback<SchoolBean>() {
            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                if (response.isSuccessful()) {
                    SchoolBean body = response.body();
                    switchOfSchoolResult(body);
                } else {
                    UiUtils.closeProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
                UiUtils.closeProgressDialog();
            }
        });
    }


    /**
     * Only status 0 loads data; any other status just closes the dialog and leaves schoolList
     * without an adapter.
     */
    private void switchOfSchoolResult(SchoolBean body) {
        UiUtils.closeProgressDialog();
        switch (body.getStatus()) {
            case RESPONSE_SUCCESS:
                firstList = body.getData();
                for (int i = 0; i < firstList.size(); i++) {
                    // The entry named 全国 is renamed, and the item listener matches on that new
                    // name to take the "66" branch.
                    if (firstList.get(i).getName().equals("全国")) {
                        firstList.get(i).setName("远航学苑天才班");
                    }
                }

                List<SchoolBean.DataBean.SubBeanXXX> sub = firstList.isEmpty() ? null : firstList.get(0).getSub();
                // Each level is flattened by appending every parent's sub list in order, so the
                // later filters search all entries of a level across every branch.
                for (int i = 0; i < firstList.size(); i++) {
                    List<SchoolBean.DataBean.SubBeanXXX> subs = firstList.get(i).getSub();
                    secondList.addAll(subs);
                }
                for (int i = 0; i < secondList.size(); i++) {
                    List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdlists = secondList.get(i).getSub();
                    thirdList.addAll(thirdlists);
                }
                for (int i = 0; i < thirdList.size(); i++) {
                    List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> forlists = thirdList.get(i).getSub();
                    fourthList.addAll(forlists);
                }
                for (int i = 0; i < fourthList.size(); i++) {
                    List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> filists = fourthList.get(i).getSub();
                    fifthList.addAll(filists);
                }
                // Level 1 is shown from the unfiltered top list, and the adapter is attached only
                // now.
                schoolTextAdapter.setFirstData(firstList, 1);
                schoolList.setAdapter(schoolTextAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * 解析二级列表
     *
     * @param list
     * @param id2
     */
    private void selectorListFromId(List<SchoolBean.DataBean.SubBeanXXX> list, String id2) {
        // Clears the previous result, then keeps the entries whose parent id equals the picked id
        // in source order; with no match zSecondList stays empty.
        if (!zSecondList.isEmpty()) {
            zSecondList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParent_id().equals(id2)) {
                zSecondList.add(list.get(i));
            }
        }
    }

    /**
     * 解析三级列表
     *
     * @param list
     * @param id3
     */
    private void seletListFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> list, String id3) {
        // Same filter for level 3, by parent id into zThirdList.
        if (!zThirdList.isEmpty()) {
            zThirdList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParent_id().equals(id3)) {
                zThirdList.add(list.get(i));
            }
        }
    }

    /**
     * 解析四级列表
     *
     * @param fourthList
     * @param id4
     */
    private void seleFourFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> fourthList,
                                String id4) {
        // The fourth level is matched by city id rather than parent id.
        if (!zFourthList.isEmpty()) {
            zFourthList.clear();
        }
        for (int i = 0; i < fourthList.size(); i++) {
            if (fourthList.get(i).getCity_id().equals(id4)) {
                zFourthList.add(fourthList.get(i));
            }
        }
    }

    /**
     * 解析学校列表
     *
     * @param slist
     * @param id5
     */
    private void seleFifFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> slist,
                               String id5) {
        // The fifth level is matched by school id.
        if (!zFifthList.isEmpty()) {
            zFifthList.clear();
        }
        for (int i = 0; i < slist.size(); i++) {
            if (slist.get(i).getSchool_id().equals(id5)) {
                zFifthList.add(slist.get(i));
            }
        }
    }

    /**
     * 确定提交
     */
    private void affirm() {
        // An empty group id means neither a class nor the "66" branch was chosen, so nothing is
        // sent.
        if (group_id.equals("")) {
            UiUtils.showToast("请选择班级");
        } else {
            // The "66" branch submits without a level-5 pick and stores a fixed name instead of a
            // built classname.
            if (group_id.equals("66")) {
                classname = "远航学苑";
            }
            String os = "1", index = "add_regidter_data.php";
            String user_id = CacheUtil.getString(act, "user_id", "");
            String type = CacheUtil.getString(act, "type", "0");
            // The token hashes os, index, type, user_id, group_id and the salt in that order,
            // while the call passes user_id before type.
            String token = UiUtils.md5(os + index + type + user_id + group_id + "YOUR_TOKEN_SALT");
            Call<AddWorkBean> call = MyApp.getNetApi()
                    .postCompleteClass(os, index, user_id, type, group_id, token);
            call.enqueue(new Callback<AddWorkBean>() {
                @Override
                public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                    if (response.isSuccessful()) {
                        switchOfCompleteClassResult(response.body());
                    } else {
                        UiUtils.showToast("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<AddWorkBean> call, Throwable t) {
                    UiUtils.showToast("网络错误");
                }
            });
        }
    }

    private void switchOfCompleteClassResult(AddWorkBean body) {
        // The status is compared as a string with "0", built from RESPONSE_SUCCESS; success caches
        // classname and finishes with result code 321, any other status only shows a toast.
        switch (String.valueOf(body.getStatus())) {
            case RESPONSE_SUCCESS + "":
                CacheUtil.putString(act, "school_name", classname);
                setResult( 3+318);
                finish();
                break;
            default:
                UiUtils.showToast("网络错误");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with result code 4 like the return button and returns false instead of
        // passing the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(4);
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
