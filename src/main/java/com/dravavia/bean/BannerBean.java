/*
 * Pairs a numeric status with a list of entries; each entry holds text fields for a title,
 * description, image, url and e_id.
 */
package com.dravavia.bean;

import java.util.List;

public class BannerBean {

    private int status;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text here, unlike the outer numeric status, so compare it as a string.
         */
        private String status;
        private String title;
        private String describe;
        private String image;
        private String url;
        private String e_id;

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getE_id() {
            return e_id;
        }
    }
}
