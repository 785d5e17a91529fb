/*
 * Shows one section of a class's members as a five-column grid with a title count and one action
 * text. Type 0 lists applicants with an approve action, and type 1 lists members with a remove
 * action. Tapping the action hands the adapter's checked entries and the type to the hosting
 * ClassDetailTeacherActivity. ReflashSelf lets that activity push a new response into the section
 * afterwards.
 */
package com.dravavia.share.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.share.activity.ClassDetailTeacherActivity;
import com.dravavia.share.adapter.ClassTeacherAdapter;
import com.dravavia.share.bean.ClassStudentRespondBean;

import java.util.ArrayList;

//班级成员：type ==0:申请加入的成员
//         type ==1：班级成员

public class ClassStudentFragment extends Fragment implements View.OnClickListener {

    @Bind (R.id.class_teacher_content1)
    TextView     class_teacher_content1;
    @Bind (R.id.class_teacher_content2)
    TextView     class_teacher_content2;
    @Bind (R.id.class_student_recycle)
    RecyclerView class_student_recycle;

    private Context                  mcontext;
    /**
     * 0 or 1 selects the section; any other value leaves the texts as the layout sets them and
     * adds no click listener.
     */
    private int                      type;
    private ClassStudentRespondBean respondBean;
    private ClassDetailTeacherActivity activity;
    private ClassTeacherAdapter adapter;
    private int status;

    public ClassStudentFragment() {

    }

    /**
     * act must be a ClassDetailTeacherActivity, or the cast throws. All four fields are set only
     * here; the empty constructor leaves them null or 0.
     */
    @SuppressLint ({"NewApi", "ValidFragment"})
    public ClassStudentFragment(Activity act, ClassStudentRespondBean Bean, int viewType) {
        activity = (ClassDetailTeacherActivity) act;
        mcontext = act;
        respondBean = Bean;
        type = viewType;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.class_teacher_view, null);
        ButterKnife.bind(this, inflate);
        // The title shows the count taken from the bean; for example, three applicants give
        // 申请加入班级(3).
        if (type == 0) {
            class_teacher_content1.setText("申请加入班级(" + respondBean.getData().getApplication().size() + ")");
            class_teacher_content2.setText("通过申请");
            class_teacher_content2.setOnClickListener(this);
        } else if (type == 1) {
            class_teacher_content1.setText("班级成员(" + respondBean.getData().getPass().size() + ")");
            class_teacher_content2.setText("移除");
            class_teacher_content2.setOnClickListener(this);
        }
        // Five columns per row.
        GridLayoutManager manager = new GridLayoutManager(mcontext, 5);
        class_student_recycle.setLayoutManager(manager);
        // The adapter receives the whole bean plus type and picks the matching list itself.
        adapter = new ClassTeacherAdapter(mcontext, respondBean, type);
        class_student_recycle.setAdapter(adapter);

        return inflate;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.class_teacher_content2://点击文字2
                //不处理 直接  回传给 activity
                ToSendData(adapter.getChecked());
                break;
        }
    }

    /**
     * Sends the checked entries together with this fragment's type, so the activity receives which
     * section they came from.
     */
    private void ToSendData(ArrayList<ClassStudentRespondBean.DataBean.PassBean> checked) {
        activity.ToSendInfo(checked,type);
    }

    /**
     * Must run after onCreateView, because it uses the bound title and the adapter. The raw
     * ArrayList cast requires the bean's lists to be ArrayList instances.
     */
    public void ReflashSelf(ClassStudentRespondBean Bean) {
        respondBean = Bean;
        if (type == 0) {
            class_teacher_content1.setText("申请加入班级(" + respondBean.getData().getApplication().size() + ")");
            adapter.setdate((ArrayList) respondBean.getData().getApplication());
        } else if (type == 1) {
            class_teacher_content1.setText("班级成员(" + respondBean.getData().getPass().size() + ")");
            adapter.setdate((ArrayList) respondBean.getData().getPass());
        }
        adapter.notifyDataSetChanged();
    }
}
