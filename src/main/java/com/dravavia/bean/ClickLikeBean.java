/*
 * One status string without a setter, exposed by getStatus alone.
 */
package com.dravavia.bean;

public class ClickLikeBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
