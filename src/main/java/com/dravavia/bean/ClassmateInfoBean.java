package com.dravavia.bean;

/**
 * Holds a numeric status and a single data object, not a list, with a name, icon and count_thumb.
 */
public class ClassmateInfoBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String icon;
        /**
         * Text, so adding to it means parsing the value and converting the result back.
         */
        private String count_thumb;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getCount_thumb() {
            return count_thumb;
        }
    }
}
