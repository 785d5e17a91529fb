package com.dravavia.bean;

import java.util.List;

/**
 * Holds a numeric status and a list of people, each with a user id, name and icon, all as text.
 */
public class ClassMateListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text here, while JsonBean.user_id is an int, so the value must be parsed before it goes
         * back into a request.
         */
        private String user_id;
        private String name;
        private String icon;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
