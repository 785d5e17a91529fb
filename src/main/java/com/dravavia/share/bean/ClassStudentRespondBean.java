/*
 * Models a reply whose data splits a class's pupils into two lists of the same entry type, as the
 * field comments say. Each entry gives a numeric user id, a name and an avatar string, all read
 * through getters.
 */
package com.dravavia.share.bean;

import java.util.List;

public class ClassStudentRespondBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PassBean> application; //申请中的学生
        private List<PassBean> pass;        //班级成员

        public List<PassBean> getApplication() {
            return application;
        }

        public List<PassBean> getPass() {
            return pass;
        }

        /**
         * One entry type serves both lists, so an applicant and a member carry the same three
         * fields.
         */
        public static class PassBean {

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
}
