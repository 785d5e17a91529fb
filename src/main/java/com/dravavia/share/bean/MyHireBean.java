/*
 * Holds a rental list: a status and, per rented item, a record id, an item id, a title, rent,
 * deposit, term, an int quantity and a time string.
 */
package com.dravavia.share.bean;

import java.util.List;

public class MyHireBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int    user_realia_id;
        /**
         * Types differ between keys: realia_id is a String while user_realia_id is an int, and
         * rent and pledge are Strings while tenancy is an int, so money values need parsing before
         * any sum.
         */
        private String realia_id;
        private String title;
        private String rent;     //月租金
        private String pledge;   //押金
        private int    tenancy;  //租期
        private int    num;
        private String time;

        public int getUser_realia_id() {
            return user_realia_id;
        }

        public String getRealia_id() {
            return realia_id;
        }

        public String getTitle() {
            return title;
        }

        public String getRent() {
            return rent;
        }

        public String getPledge() {
            return pledge;
        }

        public int getTenancy() {
            return tenancy;
        }

        public int getNum() {
            return num;
        }

        public String getTime() {
            return time;
        }
    }
}
