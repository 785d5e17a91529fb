/*
 * Holds an int status and a list of DataBean entries with text fields, a movie string and a list
 * of image strings, filled by Gson field binding.
 */
package com.dravavia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsBean {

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
        private String create_time;
        /**
         * The key is class, a reserved Java keyword, so the field takes another name and this
         * annotation tells Gson which key fills it.
         */
        @SerializedName("class")
        private String classX;
        private String movie;
        /**
         * An entry may carry any number of images; null when never assigned, which is not the same
         * as an empty list.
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

        public String getCreate_time() {
            return create_time;
        }

        public String getClassX() {
            return classX;
        }

        public String getMovie() {
            return movie;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
