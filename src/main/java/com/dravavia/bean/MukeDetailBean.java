package com.dravavia.bean;

import java.util.List;

/**
 * Holds a numeric status and a list of entries; each has a title, describes text, defu_muke_play,
 * creation time and a list of url strings.
 */
public class MukeDetailBean {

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
        private String describes;
        /**
         * Text, so counting with it needs parsing.
         */
        private String defu_muke_play;
        private String create_time;
        /**
         * A list, so one entry can carry several addresses; it may be null or empty.
         */
        private List<String> url;

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getDefu_muke_play() {
            return defu_muke_play;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getUrl() {
            return url;
        }
    }
}
