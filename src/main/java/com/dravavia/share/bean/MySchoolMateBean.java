/*
 * Holds a list of classmates: a status and, per person, a user id, a name and an avatar string; an
 * absent id reads 0 and absent strings read null.
 */
package com.dravavia.share.bean;

import java.util.List;

public class MySchoolMateBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int    user_id;
        private String name;
        private String avatar;

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
