package com.dravavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Splits a reply into top-level values and one data object with the item's details. At the top
 * level, status, freight and two amounts are ints and integral is text. Only the inner DataBean is
 * Serializable, so it can go into an Intent or Bundle on its own; the outer object cannot.
 */
public class GoodsDetailBean {

    private int status;
    private int freight;
    /**
     * Text at the top level; the inner DataBean has its own integral text, and the two are
     * separate values.
     */
    private String integral;
    /**
     * Both this and shop_put_integral are ints and read 0 when unset.
     */
    private int shop_get_integral;
    private int shop_put_integral;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public int getFreight() {
        return freight;
    }

    public String getIntegral() {
        return integral;
    }

    public int getShop_get_integral() {
        return shop_get_integral;
    }

    public int getShop_put_integral() {
        return shop_put_integral;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable so it can travel as an Intent or Bundle extra; pro_image serializes only when
     * its runtime list class does, as ArrayList does.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String describes;
        private String content;
        /**
         * Image strings; may be null or empty, so a gallery built on them should check before use.
         */
        private List<String> pro_image;
        /**
         * price and real_price are both text; to show a difference, parse each before subtracting,
         * e.g. 99.00 minus 79.00 gives 20.00.
         */
        private String price;
        private String real_price;
        private String integral;
        private String uppers;
        private String num;
        private String defu_sales;
        private String praise_rate;
        private String status;
        /**
         * Times as text; comparing them needs parsing into a common form.
         */
        private String start_time;
        private String end_time;
        /**
         * An int flag, unlike the text fields around it; it reads 0 when unset.
         */
        private int collection_if;

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPro_image() {
            return pro_image;
        }

        public String getPrice() {
            return price;
        }

        public String getReal_price() {
            return real_price;
        }

        public String getIntegral() {
            return integral;
        }

        public String getUppers() {
            return uppers;
        }

        public String getNum() {
            return num;
        }

        public String getDefu_sales() {
            return defu_sales;
        }

        public String getPraise_rate() {
            return praise_rate;
        }

        public String getStatus() {
            return status;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getCollection_if() {
            return collection_if;
        }
    }
}
