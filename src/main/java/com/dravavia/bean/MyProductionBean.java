package com.dravavia.bean;

import java.util.List;

/**
 * Holds a text status and a list of entries; pid, the product and student names and url are text,
 * while like_num and read_num are ints.
 */
public class MyProductionBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text, while JsonBean.pid is an int, so parse it before sending it back.
         */
        private String pid;
        private String product_name;
        private String student_name;
        private String url;
        /**
         * like_num and read_num are ints, so they can be added to directly, and they read 0 when
         * unset.
         */
        private int like_num;
        private int read_num;

        public String getPid() {
            return pid;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getUrl() {
            return url;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getRead_num() {
            return read_num;
        }
    }
}
