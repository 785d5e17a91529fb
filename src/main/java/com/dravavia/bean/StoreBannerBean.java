/*
 * Holds an int status and a list of DataBean entries, each pairing an image string with a url
 * string; the list is null when never assigned.
 */
package com.dravavia.bean;

import java.util.List;

public class StoreBannerBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
