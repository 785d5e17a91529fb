/*
 * Holds an int status and a list of DataBean entries, each with id, title and describe strings and
 * a list of image strings.
 */
package com.dravavia.bean;

import java.util.List;

public class OriginalBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String describe;
        /**
         * Null when never assigned; an empty list and a missing one are separate cases for
         * callers.
         */
        private List<String> image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
