/*
 * Holds an int status and an int data value, both 0 when never assigned.
 */
package com.dravavia.bean;

public class NoticeNumBean {

    private int status;
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
