/*
 * Carries a numeric status and a list of items; each item holds its id, titles, image, its own
 * status and a creation time, all as strings.
 */
package com.dravavia.bean;

import java.util.List;

public class CKlistBean {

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
        private String image;
        private String status;
        /**
         * Text here, while CreateStudyBean keeps pay_if as an int, so the two are not read the
         * same way.
         */
        private String pay_if;
        /**
         * Kept as text; any count or flag in it must be parsed by the caller.
         */
        private String deful_playback;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public String getPay_if() {
            return pay_if;
        }

        public String getDeful_playback() {
            return deful_playback;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
