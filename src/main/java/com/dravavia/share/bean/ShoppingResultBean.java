/*
 * Holds the shopping-cart list: a status and, per entry, a cart id, name, rent, deposit and term,
 * all Strings. Both the answer and each entry implement Serializable, so the whole answer can be
 * put into an Intent as one extra.
 */
package com.dravavia.share.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingResultBean implements Serializable {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String shop_car_id;
        private String name;
        private String rent;
        private String pledge;
        private String tenancy;

        public String getShop_car_id() {
            return shop_car_id;
        }

        public String getName() {
            return name;
        }

        public String getRent() {
            return rent;
        }

        public String getPledge() {
            return pledge;
        }

        public String getTenancy() {
            return tenancy;
        }
    }
}
