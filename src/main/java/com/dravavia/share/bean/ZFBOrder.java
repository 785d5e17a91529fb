/*
 * Public fields for a payment order that covers several cart entries: their ids in car_id_list,
 * plus name, price, client IP, phone, address, user id, payment type and sign.
 */
package com.dravavia.share.bean;

import java.util.ArrayList;

public class ZFBOrder {


    /**
     * car_id_list : ["4","8"]
     * name : 1
     * price : 1
     * spbill_create_ip : 127.0.0.1
     * pay : 1
     * user_id : 1
     * address : 1
     * sign : beta
     */

    public String          name;
    public String          price;
    public String          spbill_create_ip;
    public String          phone;
    public int             pay; //0微信 1支付宝
    public String          user_id;
    public String          address;
    public String          sign;
    public ArrayList<String> car_id_list;
    
}
