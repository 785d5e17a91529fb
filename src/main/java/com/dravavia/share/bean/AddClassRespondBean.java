/*
 * Models a reply whose data describes one class: the class and its teacher each as a numeric id
 * and a name, plus city and school names. Unlike the list beans it has no status field, and values
 * are read through getters only.
 */
package com.dravavia.share.bean;

public class AddClassRespondBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int    class_id;
        private String class_name;
        private int    teacher_id;
        private String teacher_name;
        private String city_name;
        private String school_name;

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

        public String getCity_name() {
            return city_name;
        }

        public String getSchool_name() {
            return school_name;
        }
    }
}
