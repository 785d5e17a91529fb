/*
 * Holds an int status and a list of DataBean entries with id, title, image, price and defu_sales,
 * all kept as strings.
 */
package com.dravavia.bean;

import java.util.List;

public class RecomdGoodsBean {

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
        private String image;
        /**
         * Kept as text, so it can be shown as received but must be parsed before comparing or
         * summing.
         */
        private String price;
        private String defu_sales;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getDefu_sales() {
            return defu_sales;
        }
    }
}
