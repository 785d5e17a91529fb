/*
 * Holds a single int count answer, with no status field.
 */
package com.dravavia.share.bean;

public class UserPixRespond {

    private int data; //像素块数

    public int getData() {
        return data;
    }
}
