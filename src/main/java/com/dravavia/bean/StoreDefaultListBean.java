/*
 * Holds an int status and a flat list of DataBean entries whose eleven fields, id through
 * end_time, are all strings, so price, real_price, integral, num and defu_sales must be parsed
 * before any arithmetic or sorting.
 */
package com.dravavia.bean;

import java.util.List;

public class StoreDefaultListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String image;
        private String price;
        private String real_price;
        private String integral;
        private String uppers;
        private String num;
        private String defu_sales;
        /**
         * Entry-level status, a String, separate from the int status of the outer object.
         */
        private String status;
        /**
         * Kept as raw text; comparing or formatting it as a time needs parsing first.
         */
        private String end_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getReal_price() {
            return real_price;
        }

        public String getIntegral() {
            return integral;
        }

        public String getUppers() {
            return uppers;
        }

        public String getNum() {
            return num;
        }

        public String getDefu_sales() {
            return defu_sales;
        }

        public String getStatus() {
            return status;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
