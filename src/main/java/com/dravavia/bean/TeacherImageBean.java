/*
 * Holds an int status and a list of DataBean entries carrying name, sub_title and picture strings.
 */
package com.dravavia.bean;

import java.util.List;

public class TeacherImageBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String sub_title;
        private String picture;

        public String getName() {
            return name;
        }

        public String getSub_title() {
            return sub_title;
        }

        /**
         * Spelled getpicture with a lower-case p; callers must use this exact name.
         */
        public String getpicture() {
            return picture;
        }
    }
}
