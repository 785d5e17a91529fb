/*
 * Models a reply with a status string and a list of classes. Each entry pairs a class id and name
 * with the teacher's id and name, the same first four fields as AddClassRespondBean's data but
 * without city or school.
 */
package com.dravavia.share.bean;

import java.util.List;

public class GetClassListBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int    class_id;
        private String class_name;
        private int    teacher_id;
        private String teacher_name;

        public int getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }
}
