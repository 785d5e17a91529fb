package com.dravavia.bean;

import java.util.List;

/**
 * Holds a numeric status and a flat list of entries with id, name, level and pid, all as text. The
 * list carries no nesting, so any tree must be built by the caller.
 */
public class ClassifyBean {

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
        private String name;
        /**
         * Text, so comparing levels needs parsing first.
         */
        private String level;
        private String pid;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getPid() {
            return pid;
        }
    }
}
