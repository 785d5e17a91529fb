package com.dravavia.bean;

/**
 * Holds a numeric status and one data object, not a list, of profile fields kept as text.
 * pixel_num is the only field with a setter, so it is the one value a caller can change on a
 * loaded profile.
 */
public class LoginBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text here, while JsonBean.user_id is an int, so it is parsed on the way back into a
         * request.
         */
        private String id;
        private String phone;
        private String name;
        private String sex;
        /**
         * Text; this class does not check which values it may take.
         */
        private String type;
        private String icon;
        private String auth_id;
        /**
         * Text even when it holds a number; to update it, parse, change and store the string back,
         * e.g. "120" minus 20 is stored as "100".
         */
        private String pixel_num;
        private String school_name;
        private String class_name;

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

        public String getIcon() {
            return icon;
        }

        public String getAuth_id() {
            return auth_id;
        }

        public String getPixel_num() {
            return pixel_num;
        }

        public void setPixel_num(String pixel_num) {
            this.pixel_num = pixel_num;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
