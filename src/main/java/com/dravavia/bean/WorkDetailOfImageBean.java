/*
 * Holds an int status and four parts: work_title with an end_time beyond the fields WorkDetailBean
 * carries, thumbed_user_info listing user_id and icon pairs, work_info listing DataBeanX entries,
 * and mark_comment listing text strings. Unlike WorkDetailBean, work_info here wraps a list, so
 * one object can hold several DataBeanX entries, each with fraction, complete, functional,
 * creative and dynamic strings and its own inner string list. Every list and nested object is null
 * when its key is absent.
 */
package com.dravavia.bean;

import java.util.List;

public class WorkDetailOfImageBean {

    private int status;
    private WorkTitleBean work_title;
    private ThumbedUserInfoBean thumbed_user_info;
    private WorkInfoBean work_info;
    private List<MarkCommentBean> mark_comment;

    public int getStatus() {
        return status;
    }

    public WorkTitleBean getWork_title() {
        return work_title;
    }

    public ThumbedUserInfoBean getThumbed_user_info() {
        return thumbed_user_info;
    }

    public WorkInfoBean getWork_info() {
        return work_info;
    }

    public List<MarkCommentBean> getMark_comment() {
        return mark_comment;
    }

    public static class WorkTitleBean {

        private String title;
        private String describes;
        private String create_time;
        private String end_time;

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    public static class ThumbedUserInfoBean {

        /**
         * Wrapped in an object rather than held directly, so reaching the entries takes
         * getThumbed_user_info().getData().
         */
        private List<DataBeanXX> data;

        public List<DataBeanXX> getData() {
            return data;
        }

        public static class DataBeanXX {

            private String user_id;
            private String icon;

            public String getUser_id() {
                return user_id;
            }

            public String getIcon() {
                return icon;
            }
        }
    }

    public static class WorkInfoBean {

        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {

            private String fraction;
            private String complete;
            private String functional;
            private String creative;
            private String dynamic;
            /**
             * An inner list of strings inside each entry, distinct from the outer data list that
             * holds the entries.
             */
            private List<String> data;

            public String getFraction() {
                return fraction;
            }

            public String getComplete() {
                return complete;
            }

            public String getFunctional() {
                return functional;
            }

            public String getCreative() {
                return creative;
            }

            public String getDynamic() {
                return dynamic;
            }

            public List<String> getData() {
                return data;
            }
        }
    }

    public static class MarkCommentBean {

        /**
         * Each comment is a bare text string with no author or time field.
         */
        private String text;

        public String getText() {
            return text;
        }
    }
}
