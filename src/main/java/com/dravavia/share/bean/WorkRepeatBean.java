package com.dravavia.share.bean;

public class WorkRepeatBean {

    public String  sign;           //校验位 *
    public int     user_id;
    public String  text;             //评论内容####加入token、uid
    public String  user_name;
    public int     production_id;  // 被评论作品id
    public String  production_name;
    public String  com_name; //被评论人姓名
    public int     com_id;   //被评论人id
    public int     type;    //评论类型  0评论回复   1对别人晒作品评论的回复   2对学生晒作品评论的回复  *
    public int     pid;   //如果是回复 则回复评论Id  如果是评论 则填写为0    * ####加入回复id
    
}
