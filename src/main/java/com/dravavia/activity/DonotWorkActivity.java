/*
 * Shows one homework item passed in through the intent, either as still to do or as already
 * submitted with its image or video addresses. DonotAdapter renders it from the item, the optional
 * end time, a submitted flag and the shared urlList. Results from screens started for submission
 * switch the adapter to submitted and refill urlList with the returned text and media, and they
 * record completion in the cache. A ListVideoUtil shared with the adapter plays the videos, and a
 * scroll listener releases the player when the playing row scrolls away.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.permissionutil.PermissionUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.adapter.DonotAdapter;
import com.dravavia.bean.MyWorkBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class DonotWorkActivity extends ActivityExe {
  @Bind(R.id.rl_return) RelativeLayout rlReturn;
  @Bind(R.id.tv_title) TextView tvTitle;
  @Bind(R.id.rv_donot_list) RecyclerView rvList;
  @Bind(R.id.video_full_donot) FrameLayout fullScreen;
  private DonotAdapter adapter;
  private LinearLayoutManager mLayoutManager;
  private MyWorkBean.DataBean dataBean;
  /**
   * Image or video addresses shown for the submitted work; the adapter is given this list, and
   * results clear and refill it.
   */
  private ArrayList<String> urlList=new ArrayList<>();
  private PermissionUtil permissionUtil;
  int firstVisibleItem,lastVisibleItem;
  ListVideoUtil listVideoUtil;
  @Override protected int getContentView() {
    return R.layout.activity_donotwork;
  }

  @Override protected void initView() {
    permissionUtil = new PermissionUtil(this);
    mLayoutManager = new LinearLayoutManager(act);
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvList.setLayoutManager(mLayoutManager);

    // endTime is optional; dataBean is read as a Serializable extra and is used without a null
    // check below.
    Intent intent = getIntent();
    String endTime = intent.getStringExtra("endTime");
    dataBean = (MyWorkBean.DataBean) intent.getSerializableExtra("dataBean");

    adapter = new DonotAdapter(act,permissionUtil);
    if (endTime != null) {
      adapter.setEndTime(endTime);
    }
    // Per the existing comment, a completed value of "2" marks work already submitted; addresses
    // are copied only when the type is not "2" and works exist, and only from the first entry.
    if(dataBean.getCompleted().equals("2")){//提交过任务
      adapter.setIsDonot(false);
      if(!dataBean.getType().equals("2")&&dataBean.getImgv_works()!=null) {
        //数据是数组套数组，取第一项中的地址列表
        List<String> string = dataBean.getImgv_works().get(0).getString();
        urlList.addAll(string);
      }
    }else{
      adapter.setIsDonot(true);
    }
    adapter.setData(dataBean);
    adapter.setListData(urlList);
    listVideoUtil = new ListVideoUtil(this);
    listVideoUtil.setFullViewContainer(fullScreen);
    listVideoUtil.setHideStatusBar(true);
    adapter.setListVideoUtil(listVideoUtil);
    rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      // Same release rule as the list screen: a play position of 0 or more with this class's tag,
      // lying outside the first-to-last visible range, releases the player and redraws.
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        //大于等于0说明有播放
        if(listVideoUtil.getPlayPosition()>=0){
          //当前播放的位置
          int position = listVideoUtil.getPlayPosition();
          //对应的播放列表TAG
          if(listVideoUtil.getPlayTAG().equals(DonotWorkActivity.class.getSimpleName())
              &&(position< firstVisibleItem||position>lastVisibleItem)){

            //播放项滑出可见范围时释放播放器
            StandardGSYVideoPlayer.releaseAllVideos();
            listVideoUtil.releaseVideoPlayer();
            adapter.notifyDataSetChanged();
          }
        }
      }
    });
    rlReturn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // The adapter is attached only after its data, list and video helper are set.
    rvList.setAdapter(adapter);
    tvTitle.setText("作业详情");

  }
  @Override protected void initData() {

  }

  /**
   * Request 1 with result 1 only flips the screen to submitted. Request 2 carries text plus either
   * pictures (result 2) or one video address (result 3). Every accepted result also stores
   * isFinishHomework as true.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode){
      case 1:
        //提交成功，改变本页的提交状态，并记录完成状态
        if(resultCode==1){
          adapter.setIsDonot(false);
          adapter.notifyDataSetChanged();
          CacheUtil.putBoolean(act, "isFinishHomework", true);
        }
        break;
      case 2:
        if(resultCode==2){//返回是文字和图片的数据
          String myTalk = data.getStringExtra("myTalk");
          if (myTalk == null) {
            // A missing text extra is shown as an empty string.
            myTalk = "";
          }
          adapter.setTalk(myTalk);
          // Cleared first so addresses from an earlier submission are not kept next to the new
          // ones.
          urlList.clear();
          ArrayList<String> picList = data.getStringArrayListExtra("picList");
          adapter.setIsDonot(false);
          urlList.addAll(picList);
          adapter.setListData(urlList);
          adapter.notifyDataSetChanged();
          CacheUtil.putBoolean(act, "isFinishHomework", true);
        }if(resultCode==3){//返回是文字和视频的数据
          String myTalk = data.getStringExtra("myTalk");
          if (myTalk == null) {
            myTalk = "";
          }
          adapter.setTalk(myTalk);
          urlList.clear();
          String vediourl = data.getStringExtra("vediourl");
          adapter.setIsDonot(false);
          // The video result puts its single address into the same list that the picture result
          // fills.
          urlList.add(vediourl);
          adapter.setListData(urlList);
          adapter.notifyDataSetChanged();
          CacheUtil.putBoolean(act, "isFinishHomework", true);
        }
        break;
    }
  }
  @Override public void onBackPressed() {
    // When this call reports that it left fullscreen video, the back press ends there.
    if(StandardGSYVideoPlayer.backFromWindowFull(this)){
      return;
    }
    super.onBackPressed();
  }

  @Override protected void onPause() {
    super.onPause();
    // Pauses and resumes the shared video manager with the activity.
    GSYVideoManager.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    GSYVideoManager.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the list player and all standard players when the activity is destroyed.
    listVideoUtil.releaseVideoPlayer();
    StandardGSYVideoPlayer.releaseAllVideos();
  }
}
