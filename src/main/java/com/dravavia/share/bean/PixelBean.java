/*
 * Holds a list of balance changes: a status and, per change, a text, an int action code and an int
 * amount; absent ints read 0 and absent text reads null.
 */
package com.dravavia.share.bean;

import java.util.List;

public class PixelBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String detil;  //变动说明
        private int    action; //0减少 1增加
        private int    number;

        public String getDetil() {
            return detil;
        }

        public int getAction() {
            return action;
        }

        public int getNumber() {
            return number;
        }
    }
}
