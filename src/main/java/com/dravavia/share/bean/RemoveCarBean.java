package com.dravavia.share.bean;

public class RemoveCarBean {


    /**
     * car_id : 8
     * sign : beta
     */

    public String car_id; // 需要删除的id 集合 eg:（1，2，3，4，5）
    public String sign; //sign
    
}
