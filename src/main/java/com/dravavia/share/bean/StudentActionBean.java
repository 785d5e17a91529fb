/*
 * Builds the request for an action on class members: a sign, class and teacher ids and names, an
 * int status code, the ids acted on and the acting user's name. It has only setters, so it is
 * filled by the caller and read by serialisation.
 */
package com.dravavia.share.bean;

import java.util.ArrayList;

public class StudentActionBean {

    private String             sign;         //校验位 *
    private int                class_id;     //班级id *
    private String             class_name;
    private int                teacher_id;
    private String             teacher_name;
    private int                status;       //0申请 1通过 3移除 *
    /**
     * A list of ids despite the singular key, so one request can act on several students at once.
     */
    private ArrayList<Integer> user_id;      //操作对象 *
    private String             user_name;    //操作人

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(ArrayList<Integer> user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
