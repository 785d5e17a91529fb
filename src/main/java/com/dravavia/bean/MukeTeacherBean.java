/*
 * Holds only a numeric status, which reads 0 when unset.
 */
package com.dravavia.bean;

public class MukeTeacherBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
