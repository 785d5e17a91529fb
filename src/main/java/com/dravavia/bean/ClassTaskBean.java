package com.dravavia.bean;

import java.util.List;

/**
 * Holds a numeric status and a list of entries; each has an id, title, describes text, creation
 * time and a list of image strings.
 */
public class ClassTaskBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The entry's key, kept as text.
         */
        private String class_notice_id;
        private String title;
        private String describes;
        private String create_time;
        /**
         * May be null or empty when an entry has no images, so check both before indexing.
         */
        private List<String> list_image;

        public String getClass_notice_id() {
            return class_notice_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getList_image() {
            return list_image;
        }
    }
}
