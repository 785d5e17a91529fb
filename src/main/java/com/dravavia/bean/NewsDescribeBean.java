/*
 * Holds an int status and a list of DataBean entries, each with one describes string; check the
 * list is non-null and non-empty before reading get(0).
 */
package com.dravavia.bean;

import java.util.List;

public class NewsDescribeBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String describes;

        public String getDescribes() {
            return describes;
        }
    }
}
