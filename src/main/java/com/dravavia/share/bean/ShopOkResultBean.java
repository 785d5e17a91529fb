package com.dravavia.share.bean;

public class ShopOkResultBean {

    /**
     * sign : beta
     * pay : 1
     * user_id : 1
     * order_id : 1
     */

    public String sign;
    public int    pay; //0微信 1支付宝
    public String user_id;
    public int    order_id; //订单id
    
}
