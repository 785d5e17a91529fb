/*
 * Holds a message list: a status and a list of messages, each a title and content string; with
 * only getters, absent keys leave fields null.
 */
package com.dravavia.share.bean;

import java.util.List;

public class MyMessageBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
