/*
 * Holds a list of classes: a status and, per class, its id, name, two int counts, the school name,
 * an image code string and the teacher's id and name; only getters are offered.
 */
package com.dravavia.share.bean;

import java.util.List;

public class MyGradeBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int    id;           //班级id
        private String name;         //班级名
        /**
         * Counts are ints and read 0 when the key is absent, so a real 0 can't be told apart from
         * a missing value.
         */
        private int    pass_num;     //成员数
        private int    review_num;   //申请数
        private String school_name;
        private String img_code;     //班级二维码
        private int    teacher_id;
        private String teacher_name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPass_num() {
            return pass_num;
        }

        public int getReview_num() {
            return review_num;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getImg_code() {
            return img_code;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }
}
