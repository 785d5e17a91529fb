package com.dravavia.bean;

import java.util.List;

/**
 * Holds a status as text, unlike the int status in beans such as LoginBean, and a list of people
 * with uid, name and avatar.
 */
public class FriendBean {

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
         * Text here, though JsonBean.uid is an int.
         */
        private String uid;
        private String name;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
