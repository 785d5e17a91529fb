/*
 * Holds the platform's equipment list: a status and, per item, an id, name, intro, rent, deposit,
 * term and image URL, all as Strings, so numeric values need parsing.
 */
package com.dravavia.share.bean;

import java.io.Serializable;
import java.util.List;

public class PlatformEquaBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the item, not the whole answer, implements Serializable, so a single item can be passed
     * in an Intent or Bundle but the answer as a whole cannot.
     */
    public static class DataBean implements Serializable {

        private String id;       //设备id
        private String name;
        private String intro;
        private String rent;     //月租金
        private String pledge;   //押金
        private String tenancy;  //租期
        private String img_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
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

        public String getImg_url() {
            return img_url;
        }
    }
}
