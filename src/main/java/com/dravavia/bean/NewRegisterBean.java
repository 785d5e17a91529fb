/*
 * Holds an int status and a single DataBean, not a list, carrying id, phone, name, sex, type and
 * auth_id as strings.
 */
package com.dravavia.bean;

public class NewRegisterBean {

    private int status;
    /**
     * Null when never assigned, so getData().getId() throws NullPointerException unless data is
     * checked first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String phone;
        private String name;
        private String sex;
        private String type;
        private String auth_id;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getType() {
            return type;
        }

        public String getAuth_id() {
            return auth_id;
        }
    }
}
