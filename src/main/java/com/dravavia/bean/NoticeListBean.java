/*
 * Holds a notice list reply: an int status and a list of notice records whose fields match JSON
 * keys by exact name. Records mix int fields (complete, muke_status, pay_if, work_type) with
 * String fields for ids, titles, times and types. They have no logic beyond getters and setters.
 */
package com.dravavia.bean;

import java.util.List;

/*
* 通知消息列表
* */
public class NoticeListBean {

    /**
     * The top-level status is an int, while each record's own status below is a String; they are
     * separate fields at different levels.
     */
    private int status;
    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice, held as plain values; unlike the records in MyWorkBean, it is not Serializable.
     */
    public static class DataBean {

        /**
         * A primitive int, so an absent key reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int complete;
        private String create_time;
        private String e_id;
        private String muke_image;
        private int muke_status;
        private String muke_sub_title;
        private String muke_title;
        private String n_u_r_id;
        private String notice_id;
        /**
         * An int flag that defaults to 0 when absent; nothing here gives its values a meaning.
         */
        private int pay_if;
        /**
         * The record-level status is kept as text, unlike the int status of the enclosing reply,
         * so compare it with equals rather than numerically.
         */
        private String status;
        private String title;
        private String type;
        private String user_id;
        /**
         * An int like complete and muke_status, so a missing key gives 0 rather than null.
         */
        private int work_type;

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getE_id() {
            return e_id;
        }

        public void setE_id(String e_id) {
            this.e_id = e_id;
        }

        public String getMuke_image() {
            return muke_image;
        }

        public void setMuke_image(String muke_image) {
            this.muke_image = muke_image;
        }

        public int getMuke_status() {
            return muke_status;
        }

        public void setMuke_status(int muke_status) {
            this.muke_status = muke_status;
        }

        public String getMuke_sub_title() {
            return muke_sub_title;
        }

        public void setMuke_sub_title(String muke_sub_title) {
            this.muke_sub_title = muke_sub_title;
        }

        public String getMuke_title() {
            return muke_title;
        }

        public void setMuke_title(String muke_title) {
            this.muke_title = muke_title;
        }

        public String getN_u_r_id() {
            return n_u_r_id;
        }

        public void setN_u_r_id(String n_u_r_id) {
            this.n_u_r_id = n_u_r_id;
        }

        public String getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        public int getPay_if() {
            return pay_if;
        }

        public void setPay_if(int pay_if) {
            this.pay_if = pay_if;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
        }
    }
}
