/*
 * Holds an int status, an int freight, an integral string, two int shop integral values and a list
 * of DataBean lines, each holding shop_id, type, num and one nested GoodsInfoBean. DataBean and
 * GoodsInfoBean implement Serializable, so a line can be written whole through Java serialization;
 * the outer class does not. num is the only field with a setter, so it alone can change on a line
 * after parsing.
 */
package com.dravavia.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarGoodsBean {

    private int status;
    private int freight;
    /**
     * Top-level integral is a String while the two shop values beside it are ints, so combining
     * them needs parsing.
     */
    private String integral;
    private int shop_get_integral;
    private int shop_put_integral;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Writing a line through Java serialization also writes goods_info, so GoodsInfoBean must stay
     * Serializable or the write throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String shop_id;
        private String type;
        private String num;
        private GoodsInfoBean goods_info;

        public String getShop_id() {
            return shop_id;
        }

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        /**
         * Changes the count on this line object in place; other fields keep the values they were
         * filled with.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public static class GoodsInfoBean implements Serializable {

            private String title;
            private String image;
            private String price;
            private String real_price;
            private String integral;
            private String uppers;
            private String kucun;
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

            public String getIntegral() {
                return integral;
            }

            public String getUppers() {
                return uppers;
            }

            public String getKucun() {
                return kucun;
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
