/*
 * Holds an answer's status, code and msg strings: getters only, no setters.
 */
package com.dravavia.bean;

public class SmsBean {

    private String status;
    private String code;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
