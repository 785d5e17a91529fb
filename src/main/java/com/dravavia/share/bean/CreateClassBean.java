/*
 * Models a reply that carries only a status string, read through its getter.
 */
package com.dravavia.share.bean;

public class CreateClassBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
