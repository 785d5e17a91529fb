/*
 * Holds an int status and a list of DataBean entries shaped like NewCKListBean's entries, except
 * that picture replaces list_img and a creat_time string is added. pay_if is the one int field per
 * entry, while price and original_price are strings.
 */
package com.dravavia.bean;

import java.util.List;

public class TeacherBean {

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
        private String sub_title;
        private String picture;
        private String creat_time;
        private String deful_salse;
        private String status;
        /**
         * An int, unlike the string fields around it, so an unassigned value reads as 0 rather
         * than null.
         */
        private int pay_if;
        private String price;
        private String original_price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getPicture() {
            return picture;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getDeful_salse() {
            return deful_salse;
        }

        public String getStatus() {
            return status;
        }

        public int getPay_if() {
            return pay_if;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
