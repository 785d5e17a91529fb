/*
 * Holds an int status and a list of orders, where each DataBean wraps its own list of
 * GoodsInfoBean lines, so one order can hold several goods. Every goods field, including price,
 * real_price and num, is a String, and reaching a line takes two null checks: one on data and one
 * on goods_info.
 */
package com.dravavia.bean;

import java.util.List;

public class OrderBean {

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
         * Nested list per order; null when never assigned, so check it before iterating.
         */
        private List<GoodsInfoBean> goods_info;

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public static class GoodsInfoBean {

            private String title;
            private String image;
            /**
             * Prices are strings, so any arithmetic must parse them and handle null or malformed
             * text.
             */
            private String price;
            private String real_price;
            private String num;
            private String max_inger;
            private String uppers;
            private String status;
            private String end_time;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getNum() {
                return num;
            }

            public String getMax_inger() {
                return max_inger;
            }

            public String getUppers() {
                return uppers;
            }

            public String getStatus() {
                return status;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
