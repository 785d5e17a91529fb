/*
 * Gathers public fields for every request key in one class. A caller fills only the keys one
 * request needs and leaves the rest at null or 0. Int fields cannot be null, so when every field
 * is written out an unset id appears as 0, and the receiver cannot tell it apart from a real zero.
 * Two nested list types carry the per-item parts of a production request.
 */
package com.dravavia.bean;

import java.io.Serializable;
import java.util.List;

/*
* 请求参数（转成 json 作为 data 提交）
* */
public class JsonBean implements Serializable {

    public String sign;
    /**
     * user_id, uid and pid are ints while the reply beans that return them hold text, so values
     * taken from a reply must be parsed before they go here.
     */
    public int user_id;
    public int uid;
    public int pid;
    public int type;
    public int page;
    public int length;
    public String search_key;
    public String teacher_id;
    /**
     * A list, so several ids can go in one request.
     */
    public List<Integer> class_id;
    public String class_name;
    public int city_id;
    public int school_id;
    public String school_name;
    public String reward_num;
    public String end_time;
    public int production_id;
    public String production_name;
    public String production_intro;
    public List<ProductionRealiaBean> production_realia;
    public List<ProductionResourceBean> production_resource;

    /**
     * Has only setters: the caller builds it, and whatever converts the bean reads the fields
     * directly.
     */
    public static class ProductionRealiaBean implements Serializable {

        /**
         * Both values are text, so numbers must be turned into strings before they are set.
         */
        private String realia_id;
        private String num;

        public void setRealia_id(String realia_id) {
            this.realia_id = realia_id;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Has both getters and setters, so the same type can be filled for a request and read back.
     */
    public static class ProductionResourceBean implements Serializable {

        private int type;
        private String intro;
        private String url;
        private String img_url;

        public int getType() {
            return type;
        }

        public String getIntro() {
            return intro;
        }

        public String getUrl() {
            return url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
