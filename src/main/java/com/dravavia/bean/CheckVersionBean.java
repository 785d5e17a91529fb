package com.dravavia.bean;

import java.util.List;

/**
 * Returns a numeric status and a list of entries, each pairing a version number with an address,
 * both as text.
 */
public class CheckVersionBean {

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
         * Text, so comparing two versions needs parsing; plain string order puts "10" before "9".
         */
        private String version_number;
        private String version_address;

        public String getVersion_number() {
            return version_number;
        }

        public String getVersion_address() {
            return version_address;
        }
    }
}
