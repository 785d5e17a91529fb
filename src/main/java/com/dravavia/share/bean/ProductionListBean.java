package com.dravavia.share.bean;

public class ProductionListBean {
    
    /*    "sign":"beta",
            "user_id":58,
            "type":0,
            "length":10,
            "page":0*/


    public int    uid;//查看人id
    public int    pid; // 被查看人id 可为空；
    public String teacher_id;  //教师id  可为空
    public int    class_id; //班级id  可为空
    public int    type; //0班级首页  1教师作品 2学生作品
    public int    length; //拉取长度
    public int    page;  //拉取第几页
    public String sign ;// 校验位
    public int    user_id;// 用户id
    
}
