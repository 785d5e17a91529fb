/*
 * Holds an int status and one DataBean with name, sex, school_name and class_name strings; data is
 * null when never assigned, so check it before reading any field.
 */
package com.dravavia.bean;

public class PersonDetailBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String sex;
        private String school_name;
        private String class_name;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
