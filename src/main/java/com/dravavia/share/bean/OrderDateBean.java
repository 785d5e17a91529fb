/*
 * Holds the answer to placing an order: a status and one data object with the order id, a payment
 * id and a nested object of payment parameters. Unlike the list answers, data here is a single
 * object, and every payment parameter, timestamp included, is a String.
 */
package com.dravavia.share.bean;

import com.google.gson.annotations.SerializedName;

public class OrderDateBean {

    private String   status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int       order_id;
        private String    pay_id;
        private PayWxBean pay_wx;   //微信支付参数

        public int getOrder_id() {
            return order_id;
        }

        public String getPay_id() {
            return pay_id;
        }

        public PayWxBean getPay_wx() {
            return pay_wx;
        }

        public static class PayWxBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            @SerializedName("package")
            private String packageX;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
