package com.dravavia.bean;

import java.util.List;

/**
 * Carries three top-level parts: a numeric status, a list of item details and a separate list of
 * teacher entries. The teacher list sits beside data rather than inside each item, so nothing in
 * this class links a teacher entry to a given item. Callers have to pair the two lists by their
 * own rule.
 */
public class FreeClassDetailBean {

    private int status;
    private List<DataBean> data;
    /**
     * Null if absent, so check it before taking an entry.
     */
    private List<TeacherInfoBean> teacher_info;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<TeacherInfoBean> getTeacher_info() {
        return teacher_info;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String sub_title;
        private String describes;
        private String image;
        /**
         * Text, so sums or comparisons need it parsed first.
         */
        private String price;
        /**
         * type and status are text flags whose values this class does not check.
         */
        private String type;
        private String status;
        private String deful_salse;
        /**
         * Text; showing it needs no parsing, but counting with it does.
         */
        private String count_muke;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getDeful_salse() {
            return deful_salse;
        }

        public String getCount_muke() {
            return count_muke;
        }
    }

    public static class TeacherInfoBean {

        private String name;
        private String icon;
        private String teacher_describes;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getTeacher_describes() {
            return teacher_describes;
        }
    }
}
