/*
 * Holds a sign string and a student user id for a request.
 */
package com.dravavia.share.bean;

public class UserPixNumBean {

    public String sign;  //校验位 *
    public int    user_id; //学生id   *
    
}
