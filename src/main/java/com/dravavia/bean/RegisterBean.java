/*
 * Holds status and msg as strings; status here is a String, unlike the int status of the list
 * beans.
 */
package com.dravavia.bean;

public class RegisterBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
