/*
 * Shows one class announcement. initView reads the class id from the intent, wires the back button
 * and content view, and records the screen width. initData then requests the details with an md5
 * token built from the request values. On status 0 it fills the title and time from the first data
 * item, then parses the HTML content on a worker thread, downloading and scaling each image. The
 * parsed text goes through the handler back to the thread that owns the views.
 */
package com.dravavia.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.ClassDetailBean;

import java.io.InputStream;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTaskDetailActivity extends ActivityExe {

    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_classtask)
    TextView tvTaskTitle;
    @Bind(R.id.tv_time_classtask)
    TextView tvTime;
    @Bind(R.id.tv_content_classtask)
    TextView tvContent;

    private int width;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * handleMessage runs there and can touch tvContent safely from the worker's result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 111 is the code the parsing thread sets on its message; other codes are ignored.
            if (msg.what == 111) {
                Spanned sp = (Spanned) msg.obj;
                tvContent.setText(sp);
            }
        }
    };
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    private String classId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_classtask;
    }

    @Override
    protected void initView() {
        classId = getIntent().getStringExtra("classId");
        tvTitle.setText("班级公告");
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置可滑动
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        //设置超链接
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 获取屏幕的宽度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Pixel width of the default display, later used as the drawn width of every inline image.
        width = wm.getDefaultDisplay().getWidth();
    }

    @Override
    protected void initData() {
        String os = "1";
        String id = "class_notice_id";
        // With classId "42" the hashed input is "1class_notice_id42zhidian"; a null classId is
        // concatenated as "null".
        String token = UiUtils.md5(os + id + classId + "zhidian");
        Call<ClassDetailBean> call = MyApp.getNetApi().getClassDetail(os, id, classId, token);
        call.enqueue(new Callback<ClassDetailBean>() {
            @Override
            public void onResponse(Call<ClassDetailBean> call, Response<ClassDetailBean> response) {
                // Only 2xx responses reach switchOfResult; other responses and onFailure leave the
                // views unfilled.
                if (response.isSuccessful()) {
                    switchOfResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ClassDetailBean> call, Throwable t) {

            }
        });

    }

    private void switchOfResult(ClassDetailBean body) {
        // Status is compared as text, and only "0" fills the screen; any other status does
        // nothing.
        switch (String.valueOf(body.getStatus())) {

            case "0":
                // Only the first entry of the data list is shown.
                final ClassDetailBean.DataBean dataBean = body.getData().get(0);
                tvTaskTitle.setText(dataBean.getTitle());
                tvTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
                // 解析Html
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // fromHtml calls the ImageGetter synchronously for each img tag, so every
                        // image download runs on this worker thread, not the main thread.
                        Spanned sp = Html.fromHtml(dataBean.getContent(), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                InputStream is = null;
                                Drawable drawable = null;
                                try {
                                    is = (InputStream) new URL(source).getContent();
                                    drawable = Drawable.createFromStream(is, "src");
                                    // Scales to screen width while keeping aspect ratio in integer
                                    // math, e.g. width 1080 and a 400x300 image give height
                                    // 1080*300/400 = 810.
                                    drawable.setBounds(0, 0, width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
                                } catch (Exception e) {
                                    // 图片加载失败时不显示图片
                                    drawable = null;
                                } finally {
                                    // Closes the stream whether decoding succeeded or failed;
                                    // close errors are swallowed.
                                    if (is != null) {
                                        try {
                                            is.close();
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                return drawable;
                            }
                        }, null);
                        // 告诉主线程
                        Message message = new Message();
                        message.obj = sp;
                        message.what = 111;
                        // Hands the finished Spanned to the handler because this thread must not
                        // set text on the view itself.
                        handler.sendMessage(message);

                    }
                }).start();
                break;
        }
    }


}
