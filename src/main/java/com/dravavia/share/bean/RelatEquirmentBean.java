/*
 * Public fields for a device order: user and device ids, tenancy, price, quantity, payment choice
 * and sign.
 */
package com.dravavia.share.bean;

public class RelatEquirmentBean {

    public String user_id;    // *
    public String realia_id;   //所需设备id *
    public int    tenancy;   //租期  *
    public String price;  //价格   *
    public int    num;   //购买分享设备的数量 *
    public int    pay;  //1 表示支付宝，2表示微信  *
    public String sign;   //校验位
    
    
}
