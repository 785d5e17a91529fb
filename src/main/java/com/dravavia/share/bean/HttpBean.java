package com.dravavia.share.bean;

public class HttpBean {

    public String op;   //接口名 *
    public String time;  //时间戳    *
    public String data;   //json字符串 *
    public String token;   //校验串  *

    
}
