/*
 * Holds a list of works: a status and, per work, its id, an int type, the author's id and name, a
 * title, an intro, a URL and a creation date. Fields have only getters and stay null or 0 when a
 * key is absent.
 */
package com.dravavia.share.bean;

import java.util.List;

public class MyCollectBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int           production_id;
        private int           type;
        private int           user_id;
        private String        user_name;
        private String        production_name;
        private String        p_intro;
        private String        url;
        /**
         * The creation date is an object wrapping a date string, so it is read as
         * getCreated_at().getDate(), and getCreated_at() is null when the key is missing.
         */
        private CreatedAtBean created_at;

        public int getProduction_id() {
            return production_id;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getProduction_name() {
            return production_name;
        }

        public String getP_intro() {
            return p_intro;
        }

        public String getUrl() {
            return url;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public static class CreatedAtBean {

            private String date;

            public String getDate() {
                return date;
            }
        }
    }
}
