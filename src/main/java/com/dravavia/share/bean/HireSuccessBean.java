package com.dravavia.share.bean;

public class HireSuccessBean {

    public String sign;            //校验位 *
    public int    user_realia_id;  // 设备 id  *
    public int    tenancy; //租期  *
    public int    order_id;  //订单id *

    
}
