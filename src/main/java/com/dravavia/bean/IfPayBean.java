package com.dravavia.bean;

import java.util.List;

/**
 * Holds a numeric status and a list whose entries carry only a pay_if text flag.
 */
public class IfPayBean {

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
         * Text, so compare it as a string, not as an int.
         */
        private String pay_if;

        public String getPay_if() {
            return pay_if;
        }
    }
}
