/*
 * Holds only a status, kept as text rather than a number.
 */
package com.dravavia.bean;

public class AddWorkBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
