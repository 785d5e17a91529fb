/*
 * Holds an int status, a count_muke string and a list of DataBean entries, each with id, title,
 * image, create_time and defu_muke_play strings, all read through getters only.
 */
package com.dravavia.bean;

import java.util.List;

public class NewMukeListBean {

    private int status;
    /**
     * Kept as a String, so numeric use must parse it and handle null or non-digit text.
     */
    private String count_muke;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getCount_muke() {
        return count_muke;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String image;
        private String create_time;
        private String defu_muke_play;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDefu_muke_play() {
            return defu_muke_play;
        }
    }
}
