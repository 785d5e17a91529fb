/*
 * Holds an answer's status as text, read only through getStatus.
 */
package com.dravavia.bean;

public class ChangePasswordBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
