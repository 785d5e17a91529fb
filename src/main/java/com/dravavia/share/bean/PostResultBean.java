/*
 * Holds a plain result of a post: a status string and a message, with no data.
 */
package com.dravavia.share.bean;

public class PostResultBean {

    private String status; //success / failed
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
