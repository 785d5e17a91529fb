/*
 * Holds a reply with a status string and a list of entries that each carry only a name; the fields
 * have getters and no setters.
 */
package com.dravavia.bean;

import java.util.List;

public class WpStudentMessageBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
