/*
 * Holds a sign string and a class id as public request fields.
 */
package com.dravavia.share.bean;

public class ClassStudentRequestBean {
    public String sign;    //校验位 //*
    public int    class_id;   //班级id //*
}
