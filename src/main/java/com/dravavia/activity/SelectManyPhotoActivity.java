/*
 * Lets the user pick several local photos from a grid and hands the chosen paths back to the
 * caller. On create, a background thread first shows a cached comma-joined path list, then scans
 * local albums through UtilNew, shows the first album and caches its paths again. Both updates
 * post message 10 to handler, which rebuilds the grid adapter from AllFileLists on the thread that
 * created the activity. Tapping a cell toggles its checkbox and adds or removes the path in
 * filelist, capped at 9 minus the count passed in. The album label opens AllPhotoListsActivity,
 * and its result can swap the grid to another album.
 */
package com.dravavia.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.ImgsAdapter;
import com.dravavia.utils.FileTraversal;
import com.dravavia.utils.ImgCallBack;
import com.dravavia.utils.ImgFileListModle;
import com.dravavia.utils.UtilNew;
import com.dravavia.utils.Utils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectManyPhotoActivity extends Activity{


    /**
     * Replaced wholesale, not edited, when the cache loads, the scan ends or another album is
     * picked, so the adapter built on the next message 10 sees the newest list.
     */
    public List<String> AllFileLists = new ArrayList<String>();   //所有图片
    ImgsAdapter imgsAdapter;
    private ImageButton ib_back;
    /**
     * Paths the user has checked, in the order they were picked; this is the list returned under
     * "files".
     */
    ArrayList<String> filelist;//存放已选择的图片
    HashMap<Integer, ImageView> hashImage;
    TextView tv_report_top;
    TextView tv_have_selected;
    TextView tv_xiangce;
    GridView imgGridView;
    private ImageButton ib_finish;
    ArrayList<ImgFileListModle> listdata=new ArrayList<ImgFileListModle>();//相册名
    /**
     * Name of the album shown in the grid, empty until the scan finds at least one album.
     */
    private String DefaultDirs = "";                //需要查找的目录
    FileTraversal fileTraversal;
    String filapath;
    UtilNew util;
    View view;
    String picPath;

    private String PATH = Environment.getExternalStorageDirectory() + "/DCIM/CameraW/";//拍照目录
    public static final int PHOTOHRAPH = 1;//拍照标记
    private String str_datePic;
    private Time photoTime;

    /**
     * Stays null until the background scan returns, so the album label and onActivityResult can
     * run before it is set.
     */
    List<FileTraversal> locallist;

    String fileName = "LastCameraList";
    Thread thread;
    private int alreadyPicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        photoTime = new Time("GMT+8");
        view=View.inflate(this, R.layout.more_pic_select_layout, null);
        setContentView(view);
        Intent getIntent = getIntent();
        // The count of photos already picked elsewhere; when the extra is absent it keeps the
        // field's default of 0, allowing up to 9 picks.
        alreadyPicked = getIntent.getIntExtra("itmenebb", alreadyPicked);
        getIntent.getStringArrayListExtra("list");
        init();
    }

    private void init() {
        imgGridView= (GridView) findViewById(R.id.gv_select_pics);
        AllFileLists = new ArrayList<String>();
        ib_finish = (ImageButton) findViewById(R.id.ib_finish);
        ib_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("files",filelist);
                it.putExtras(bundle);
                // The picked paths travel in the result bundle even though the result code is
                // RESULT_CANCELED, so the caller must read "files" regardless of the code.
                setResult(RESULT_CANCELED, it);

                finish();//点了完成之后销毁此Avtivity
            }
        });
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        hashImage = new HashMap<Integer, ImageView>();
        filelist = new ArrayList<String>();
        util = new UtilNew(SelectManyPhotoActivity.this);
        thread = new Thread() {
            @Override
            public void run() {
                // 先显示上次缓存的列表，再扫描本地图片刷新
                String lastJson = Utils.getLastJson(fileName);
                if (lastJson != null && !"".equals(lastJson)) {
                    AllFileLists = StringToList(lastJson);
                    handler.sendEmptyMessage(10);
                }

                // The scan runs after the cached list has been shown, so the grid can appear once
                // from cache and once again from fresh data.
                locallist = util.LocalImgFileList();
                if (locallist.isEmpty()) {
                    return;
                }
                // An empty scan keeps the cached list. Otherwise the first album becomes the
                // default one shown.
                AllFileLists = locallist.get(0).filecontent;
                DefaultDirs = locallist.get(0).filename;
                handler.sendEmptyMessage(10);
                // Only the first album's paths go under the "LastCameraList" key, so the next
                // launch shows that album first.
                String listString = ListToString(AllFileLists);
                Utils.saveJson(listString, fileName);
            }
        };
        thread.start();

        tv_have_selected = (TextView) findViewById(R.id.tv_have_selected);
        tv_xiangce = (TextView) findViewById(R.id.tv_xiangce);
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the scan has not finished, listdata is not rebuilt and whatever it already
                // held, at first nothing, is sent to the album screen.
                if (locallist != null) {
                    listdata.clear();
                    for (int i = 0; i < locallist.size(); i++) {
                        ImgFileListModle imgFileListModle = new ImgFileListModle();
                        imgFileListModle.setFileCount(String.valueOf(locallist.get(i).filecontent.size()));
                        // An album's cover is its first path.
                        imgFileListModle.setImgPath(locallist.get(i).filecontent.get(0) == null ? null : locallist.get(i).filecontent.get(0));
                        imgFileListModle.setFileName(locallist.get(i).filename);
                        listdata.add(imgFileListModle);
                    }
                }
                Intent intent = new Intent(SelectManyPhotoActivity.this, AllPhotoListsActivity.class);
                intent.putExtra("nowPositionName", DefaultDirs);
                intent.putParcelableArrayListExtra("listPic", listdata);
                // Request code 10 is what onActivityResult checks before switching albums.
                startActivityForResult(intent, 10);
            }
        });
        tv_report_top = (TextView) findViewById(R.id.tv_report_top);
    }


    /**
     * Joins paths with a trailing comma, e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg,", which
     * StringToList reads back as the same two paths.
     */
    private String ListToString(List<String> list){
        String result="";
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                result += list.get(i) + ",";
            }
            result.substring(0,result.length());
        }else {
            result="";
        }
        return result;

    }

    /**
     * Clears AllFileLists and refills it from the split text, skipping empty pieces such as the
     * one between ",,", then returns that same list object.
     */
    private List<String> StringToList(String result){
        AllFileLists.clear();
        String[] str = result.split(",");
        for (int i = 0; i < str.length; i++) {
            String s = str[i];
            if (!"".equals(s)){
                AllFileLists.add(s);
            }
        }
        return AllFileLists;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            if (thread.isAlive()) {
                // Interrupt only asks the scan thread to stop; it does not wait for it, so a
                // pending message 10 can still arrive.
                thread.interrupt();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 from the album screen switches albums, and picking the album
        // already shown does nothing.
        if (requestCode == 10 && resultCode == 100) {
            String fileCount = data.getStringExtra("fileCount");
            final String fileName= data.getStringExtra("fileName");
            if(!DefaultDirs.equals(fileName)){
                DefaultDirs=fileName;
                for (int i = 0; i < locallist.size(); i++) {
                    String fileName2 = locallist.get(i).filename;
                    // AllFileLists is reassigned on every pass, so after the loop it points at the
                    // last album checked, even when no refresh was posted.
                    AllFileLists=locallist.get(i).filecontent;
                    if(fileName.equals(fileName2)){

                        // The grid refreshes only when the returned count text matches the album
                        // size, e.g. "12" for 12 paths.
                        if(fileCount.equals(String.valueOf(AllFileLists.size()))){
                            handler.sendEmptyMessage(10);
                            String listString = ListToString(AllFileLists);
                            // The local fileName shadows the field, so this cache entry is keyed
                            // by the album name, not "LastCameraList".
                            Utils.saveJson(listString, fileName);

                            return;
                        }

                    }
                }
            }

        } else if (requestCode == PHOTOHRAPH) {
            // Coming back from request PHOTOHRAPH, with any result code, adds picPath to the picks
            // and closes at once with the same result shape as the finish button.
            filelist.add(picPath);
            Intent it = new Intent();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("files",filelist);
            it.putExtras(bundle);
            setResult(RESULT_CANCELED, it);
            finish();//点了完成之后销毁此Avtivity

        }
    }

    /**
     * Created during construction, so this Handler is tied to the looper of the thread that builds
     * the activity, and setAdapter runs there rather than on the scan thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                   tv_report_top.setText(DefaultDirs);

                    imgsAdapter = new ImgsAdapter(SelectManyPhotoActivity.this, AllFileLists, onItemClickClass);
                    imgGridView.setAdapter(imgsAdapter);
                    break;

            }
        }
    };
    ImgsAdapter.OnItemClickClass onItemClickClass = new ImgsAdapter.OnItemClickClass() {
       @Override
       public void OnItemClick(View v, int Position,CheckBox chk) {

        // Position is one higher than the index into AllFileLists, so Position 1 maps to the first
        // path.
        if (chk.isChecked()) {
            filapath = AllFileLists.get(Position - 1);
             chk.setChecked(false);
            // Removal is by value, so only the first equal path in filelist is dropped.
            filelist.remove(filapath);
            tv_have_selected.setText("已选择(" + filelist.size() + ")张");
        } else {
            // No more picks are allowed once filelist reaches 9 - alreadyPicked; for example, alreadyPicked =
            // 4 allows 5.
            if (filelist.size() >= 9-alreadyPicked) {
                int i = 9 - alreadyPicked;
                UiUtils.showToast("最多选" + i + "张");
            } else {
                filapath = AllFileLists.get(Position - 1);
                try {
                    chk.setChecked(true);
                    Log.i("img", "img choise position->" + (Position - 1));
                    // The thumbnail is stored in hashImage under the list index, and the path
                    // counts as picked only once a view comes back.
                    ImageView imageView = iconImage(filapath, Position - 1,chk);
                    if (imageView != null) {
                        hashImage.put(Position - 1, imageView);
                        filelist.add(filapath);
                        tv_have_selected.setText("已选择(" + filelist.size() + ")张");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        }
    };



    ImgCallBack imgCallBack = new ImgCallBack() {//动态生成图片
        @Override
        public void resultImgCall(ImageView imageView,Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }
    };

    /**
     * Makes a detached ImageView, asks UtilNew to load the file into it through imgCallBack, and
     * wires a click that undoes the pick; the index argument is not used.
     */
    @SuppressLint("NewApi")
    public ImageView iconImage(String fileapth, int i, CheckBox chd) throws FileNotFoundException {
        ImageView imagetop = new ImageView(this);
        util.imgExcute(imagetop,imgCallBack, fileapth);
        imagetop.setOnClickListener(new ImgOnclick(fileapth,chd));
        return imagetop;
    }

    //点击imgage
    class ImgOnclick implements View.OnClickListener {
        String filepath;
        CheckBox checkBox;

        public ImgOnclick( String filepath,CheckBox checkBox) {
            this.filepath = filepath;
            this.checkBox=checkBox;
        }

        @Override
        public void onClick(View view) {
            checkBox.setChecked(false);
            filelist.remove(filepath);
        }
    }

}
