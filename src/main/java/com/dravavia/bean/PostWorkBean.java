/*
 * Holds status and msg, both strings, unlike the int status of the list beans here.
 */
package com.dravavia.bean;

public class PostWorkBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
