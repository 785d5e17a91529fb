package com.dravavia.share.bean;

public class WorkLikeBean {

    public int user_id;    //点赞人
    public int production_id;    //被点赞的作品Id
    public int status;    //默认 0 未点赞 1 点赞
    public String sign; //校验位

    
}
