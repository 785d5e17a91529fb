/*
 * Holds an int status and a list of DataBean entries, each with a content string, four one-letter
 * string fields and a true_answer string.
 */
package com.dravavia.bean;

import java.util.List;

public class SelectWorkBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String a;
        private String b;
        private String c;
        private String d;
        /**
         * A String like its siblings, so any equality test against another field is a String
         * comparison in which case and whitespace matter.
         */
        private String true_answer;

        public String getContent() {
            return content;
        }

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

        public String getD() {
            return d;
        }

        public String getTrue_answer() {
            return true_answer;
        }
    }
}
