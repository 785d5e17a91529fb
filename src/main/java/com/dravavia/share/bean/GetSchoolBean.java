/*
 * Holds a school-list answer: a status string and a list of school id and name pairs; with only
 * getters, fields stay null or 0 unless a reflective parser fills them.
 */
package com.dravavia.share.bean;

import java.util.List;

public class GetSchoolBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int    school_id;
        private String school_name;

        public int getSchool_id() {
            return school_id;
        }

        public String getSchool_name() {
            return school_name;
        }
    }
}
