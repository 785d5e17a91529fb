package com.dravavia.bean;

import java.util.List;

/**
 * Holds a numeric status and a list of entries, each with a title, creation time and content, all
 * as strings.
 */
public class ClassDetailBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Plain text; nothing here parses it, so any sorting on it follows string order.
         */
        private String create_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }
}
