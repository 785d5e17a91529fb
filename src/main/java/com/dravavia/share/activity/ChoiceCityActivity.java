/*
 * Lets the user pick a class by drilling through a five-level tree loaded from the server, then
 * submits the chosen group id as a profile change. initData fetches the whole tree once, and
 * switchOfSchoolResult flattens each level into its own list. Each tap in the vertical list
 * filters the next level by the tapped node's id into a z-prefixed list, which the adapter then
 * shows. schoolTextType records which level is on screen, and stringList holds the breadcrumb of
 * chosen names shown in the horizontal title list. The confirm button posts group_id and closes
 * with result 10 on success.
 */
package com.dravavia.share.activity;

import android.content.Intent;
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

public class ChoiceCityActivity extends ActivityExe {

    /**
     * Filled by the view binder from the layout, and null again after unbind.
     */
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

    private SchoolTexttwoAdapter schoolTextAdapter;
    private SchoolTitletwoAdapter schoolTitleAdapter;
    /**
     * Level-one list from the server, replacing this empty list on load; entries named 全国 are
     * renamed to myClassName.
     */
    private List<SchoolBean.DataBean> firstList=new ArrayList<>();//城市
    /**
     * Unprefixed lists hold every node of a level across all parents. The z-prefixed lists hold
     * only the children of the node last tapped, and they are what the adapter shows.
     */
    private List<SchoolBean.DataBean.SubBeanXXX> secondList=new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX> zSecondList=new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> fourthList=new ArrayList<>();//第四层
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> zFourthList=new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> zThirdList=new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdList=new ArrayList<>();//第三层
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> fifthList=new ArrayList<>();//第五层
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> zFifthList=new ArrayList<>();//第五层

    /**
     * Ids of the nodes tapped at levels one to four. Each is passed to the adapter with the
     * filtered list and reused when a breadcrumb entry reopens that level.
     */
    private String id2,id3,id4,id5;
    private int schoolTextType=1;//1-5：当前显示的层级；6：已选到最后一层


    /**
     * Compared with the status in response bodies; only RESPONSE_SUCCESS selects a success branch
     * in this class.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_PHONE = 1004;
    private final int RESPONSE_ERROR_WRITE = 1005;
    private final int RESPONSE_ERROR_SERVER = 500;
    private String SELECTOR="请选择";
    /**
     * group_id stays empty until a submittable choice exists, and the confirm button refuses to
     * post while it is empty. classname is what gets cached as the school name after a successful
     * submit.
     */
    private String group_id="",classname;
    private String myClassName="“创新力首席体验官”小研究生班";//替换“全国”显示的默认班级名字
    /**
     * Breadcrumb names in level order. Every update below keeps the SELECTOR prompt as the last
     * element, so index n names the choice made at level n+1.
     */
    private ArrayList<String> stringList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 4 is also what the back key sets, and it differs from the 10 set
                // after a successful submit.
                setResult(4);
                finish();
            }
        });
        tvTitle.setText("请选择所在学校");
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (group_id.isEmpty()) {
                    UiUtils.showToast("请选择班级");
                } else {
                    postClassModify();
                }
            }
        });

        schoolList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        schoolTextAdapter = new SchoolTexttwoAdapter(act);
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(5));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        schoolTitleAdapter = new SchoolTitletwoAdapter(act);
        stringList.add(SELECTOR);//设置默认的“请选择”标题
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleList.setAdapter(schoolTitleAdapter);

        schoolTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picks the action by the level currently shown, then advances schoolTextType, so
                // position indexes the list that was on screen at the moment of the tap.
                switch (schoolTextType) {
                    case 1:
                        schoolTextType=2;
                        // The entry renamed from 全国 gets a ready group id, classname and a fixed
                        // level-two parent id, so the user may submit at once or keep drilling.
                        // Any other city clears group_id until a level-five pick.
                        if (firstList.get(position).getName().equals(myClassName)){
                            group_id="66";
                            classname=myClassName;
                            id2="03598130092";//默认班级对应的ID
                            selectorListFromId(secondList,id2);
                            schoolTextAdapter.setSecondData(zSecondList,schoolTextType,id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        }else {
                            group_id="";
                            id2=firstList.get(position).getId();
                            selectorListFromId(secondList,id2);
                            schoolTextAdapter.setSecondData(zSecondList,schoolTextType,id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        }
                        // Re-picking a city discards the whole breadcrumb: [c, A, 请选择] becomes
                        // [请选择], and the insert at index 0 then makes [newCity, 请选择].
                        if (stringList.size()!=1){
                            stringList.clear();
                            stringList.add(SELECTOR);
                        }
                       stringList.add(0,firstList.get(position).getName());
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType=3;
                        // Keeps the preset group id of the special entry but otherwise clears any
                        // earlier level-five choice, because the path above it has changed.
                        if (!"66".equals(group_id)){
                            group_id="";
                        }
                        id3=zSecondList.get(position).getId();
                        seletListFromId(thirdList,id3);
                        schoolTextAdapter.setThirdData(zThirdList,schoolTextType,id3);
                        schoolTextAdapter.notifyDataSetChanged();
                        // Replaces the level-two name and drops deeper names while keeping the
                        // trailing prompt. For [c, A, B, 请选择], subList(2, 3) removes B, A is
                        // swapped out, and the result is [c, A2, 请选择]. With only [c, 请选择], the
                        // name is simply inserted before the prompt.
                        if (stringList.size()>2){
                            stringList.subList(2, stringList.size()-1).clear();
                            stringList.remove(1);
                            stringList.add(1,zSecondList.get(position).getName());
                        }else {
                            stringList.add(1,zSecondList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        schoolTextType=4;
                        if (!"66".equals(group_id)){
                            group_id="";
                        }
                        id4=zThirdList.get(position).getId();
                        // Level four is matched on getCity_id, not getParent_id, and level five is
                        // matched on getSchool_id.
                        seleFourFromId(fourthList,id4);
                        schoolTextAdapter.setFourData(zFourthList,schoolTextType, id4);
                        schoolTextAdapter.notifyDataSetChanged();
                        // Same trimming as level two, one index deeper: names from index 3 up to
                        // the prompt go, and index 2 is replaced.
                        if (stringList.size()>3){
                            stringList.subList(3, stringList.size()-1).clear();
                            stringList.remove(2);
                            stringList.add(2,zThirdList.get(position).getName());
                        }else {
                            stringList.add(2,zThirdList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType=5;
                        if (!"66".equals(group_id)){
                            group_id="";
                        }
                        id5=zFourthList.get(position).getId();
                        seleFifFromId(fifthList,id5);
                        schoolTextAdapter.setFifData(zFifthList,schoolTextType,id5);
                        schoolTextAdapter.notifyDataSetChanged();
                        // With [c, A, B, C, D, 请选择], subList(4, 5) drops D, and C is replaced at
                        // index 3.
                        if (stringList.size()>4){
                            stringList.subList(4, stringList.size()-1).clear();
                            stringList.remove(3);
                            stringList.add(3,zFourthList.get(position).getName());
                        }else {
                            stringList.add(3,zFourthList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        // A level-five pick supplies the group id to submit. classname joins the
                        // level-four name at index 3 with the picked name, so S and C give SC.
                        group_id=zFifthList.get(position).getGroup_id();
                        classname=stringList.get(3)+zFifthList.get(position).getName();
                        // Level 6 leaves the lower list without data, and case 6 ignores any tap.
                        schoolTextType=6;
                        schoolTextAdapter.setNullData(schoolTextType);
                        schoolTextAdapter.notifyDataSetChanged();
                        // A size above 5 means a level-five name already sits at index 4, so it is
                        // replaced; otherwise the name is inserted before the prompt.
                        if (stringList.size()>5){
                            stringList.remove(4);
                            stringList.add(4,zFifthList.get(position).getName());
                        }else {
                            stringList.add(4,zFifthList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 6:
                        break;
                }
            }
        });

        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping breadcrumb entry n reopens level n+1 with its last filtered list and
                // parent id. The breadcrumb itself is trimmed only by the next pick, and taps at
                // positions above 4 do nothing.
                switch (position) {
                    case 0:
                        schoolTextType=1;
                        schoolTextAdapter.setFirstData(firstList,schoolTextType);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        schoolTextType=2;
                        schoolTextAdapter.setSecondData(zSecondList,schoolTextType,id2);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType=3;
                        schoolTextAdapter.setThirdData(zThirdList,schoolTextType,id3);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        schoolTextType=4;
                        schoolTextAdapter.setFourData(zFourthList,schoolTextType,id4);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType=5;
                        schoolTextAdapter.setFifData(zFifthList,schoolTextType,id5);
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

    //获取列表数据
    private void getDataOfSchool() {
        // The dialog is closed on every path below: transport failure, an unsuccessful HTTP
        // response, or inside switchOfSchoolResult.
        UiUtils.showProgressDialog(act,"正在加载数据，请稍候");
        String os = "1";
        String type = "register";
        // The request token is the MD5 of os, type and a fixed salt, concatenated in that order.
        String token = UiUtils.md5(os+type+ "YOUR_TOKEN_SALT");
        // The cached study section is sent with the request, 0 when none is stored.
        int study_section=CacheUtil.getInt(act,"study_section",0);
        Call<SchoolBean> call = MyApp.getNetApi().getSchoolList(os,type,token,study_section);
        call.enqueue(new Callback<SchoolBean>() {
            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                // An HTTP error only closes the dialog without a message, while onFailure also
                // shows a toast.
                if (response.isSuccessful()) {
                    switchOfSchoolResult(response.body());
                }else {
                    UiUtils.closeProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
                UiUtils.closeProgressDialog();
            }
        });
    }

    private void switchOfSchoolResult(SchoolBean body) {
        UiUtils.closeProgressDialog();
        switch (body.getStatus()) {
            case RESPONSE_SUCCESS:
                firstList = body.getData();
                for (int i=0;i<firstList.size();i++){
                    // Renaming makes these entries equal myClassName, which the level-one tap
                    // handler compares against to take its preset path.
                    if (firstList.get(i).getName().equals("全国")){
                        firstList.get(i).setName(myClassName);
                    }
                }
                firstList.get(0).getSub();
                // Flattens the tree level by level. Each later loop reads the list the previous
                // loop filled, so the order of these loops matters. These lists are only ever
                // appended to.
                for (int i = 0; i < firstList.size(); i++) {
                    secondList.addAll(firstList.get(i).getSub());
                }
                for (int j=0;j<secondList.size();j++){
                    thirdList.addAll(secondList.get(j).getSub());
                }
                for (int k=0;k<thirdList.size();k++){
                    fourthList.addAll(thirdList.get(k).getSub());
                }
                for (int l=0;l<fourthList.size();l++){
                    fifthList.addAll(fourthList.get(l).getSub());
                }

                // The adapter is attached only after data arrives, so item taps cannot run before
                // firstList is filled.
                schoolTextAdapter.setFirstData(firstList,1);
                schoolList.setAdapter(schoolTextAdapter);
                break;
            default:
                UiUtils.showToast("网络错误");
                break;
        }
    }

    //筛选出属于所选上级的第二层数据
    private void selectorListFromId(List<SchoolBean.DataBean.SubBeanXXX> list, String id) {
        // Rebuilds zSecondList from scratch, keeping only nodes whose parent id equals id. An id
        // with no match leaves it empty.
        if (!zSecondList.isEmpty()){
            zSecondList.clear();
        }
        for (int i=0;i<list.size();i++){
            if (list.get(i).getParent_id().equals(id)){
                zSecondList.add(list.get(i));
            }
        }
    }


    /**
     * The same filter for level three, writing into zThirdList.
     */
    private void seletListFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> list, String id) {
        if (!zThirdList.isEmpty()){
            zThirdList.clear();
        }
        for (int i=0;i<list.size();i++){
            if (list.get(i).getParent_id().equals(id)){
                zThirdList.add(list.get(i));
            }
        }
    }

    /**
     * Matches level-four nodes by getCity_id against the level-three id, writing into zFourthList.
     * The parameter shadows the field of the same name, and the caller passes that field in.
     */
    private void seleFourFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> fourthList, String id) {
        if (!zFourthList.isEmpty()){
            zFourthList.clear();
        }
        for (int i=0;i<fourthList.size();i++){
            if (fourthList.get(i).getCity_id().equals(id)){
                zFourthList.add(fourthList.get(i));
            }
        }
    }
    /**
     * Matches level-five nodes by getSchool_id against the level-four id, writing into zFifthList.
     */
    private void seleFifFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> slist, String id) {
        if (!zFifthList.isEmpty()){
            zFifthList.clear();
        }
        for (int i=0;i<slist.size();i++){
            if (slist.get(i).getSchool_id().equals(id)){
                zFifthList.add(slist.get(i));
            }
        }
    }

    /**
     * Sends group_id as the change; name, icon, sex and one further argument are passed as empty
     * strings.
     */
    private void postClassModify() {
        String os = "1";
        String index = "per_modify_avatar";
        String user_id = CacheUtil.getString(act,"user_id","");
        String icon = "";
        String auth_id = CacheUtil.getString(act,"auth_id","");
        String name = "";
        String sex = "";
        String type =  CacheUtil.getString(act,"type","0");
        // The token covers os, index, user_id, auth_id and type in that order, plus the fixed
        // salt; group_id and the empty fields are not part of it.
        String token = UiUtils.md5(os+index+user_id+auth_id+type+ "YOUR_TOKEN_SALT");
        // The cached study section is sent again as hh_id, defaulting to 0.
        int hh_id = CacheUtil.getInt(act,"study_section",0);
        Call<AddWorkBean> call = MyApp.getNetApi().postModifyInfo(os,index,user_id,auth_id,name,icon,"",sex,group_id,type,token,hh_id);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfModify(response.body());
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


    private void switchOfModify(AddWorkBean body) {
        // RESPONSE_SUCCESS+"" is the compile-time constant "0", so the status is compared as text
        // and a status of 0 takes the success branch.
        switch (String.valueOf(body.getStatus())){
            case RESPONSE_SUCCESS+"":
                // classname was set either by the special level-one entry or at level five, the
                // only two ways group_id becomes non-empty.
                CacheUtil.putString(act,"school_name",classname);
                Intent intent=new Intent();
                intent.putExtra("classname","北京");
                setResult(10);//修改成功code
                finish();
                break;
            default:
                UiUtils.showToast("网络错误");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with result 4 and returns false; other keys keep the default handling.
        boolean ifback = false;
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                ifback = false;
                setResult(4);
                finish();
                break;
            default:
                ifback = super.onKeyDown(keyCode,event);
                break;
        }
        return ifback;
    }
}
