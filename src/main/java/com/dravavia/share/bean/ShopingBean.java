package com.dravavia.share.bean;

public class ShopingBean {

    public String user_id;//购买人id *
    public String realia_id; //购买设备id *
    public String tenancy; //购买设备租期 *
    public String num; // 购买数量 *
    public String sign; //校验位 *
    public String uid; //卖家id
    
}
