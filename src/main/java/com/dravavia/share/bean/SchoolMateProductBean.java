/*
 * Holds a list of classmates' works: a status and, per work, its id, an int type code, the
 * author's id, name and avatar, a title, an intro, a cover URL, five counters, an end time and a
 * creation date.
 */
package com.dravavia.share.bean;

import java.util.List;

public class SchoolMateProductBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int           production_id;
        private int           type;          //3智造 4挑战 5教学
        private int           user_id;
        private String        user_name;
        private String        avatar;
        private String        production_name;
        private String        p_intro;
        private String        url;           //封面
        /**
         * The like, collect, comment, share and reward counters are ints that read 0 when a key is
         * absent, so zero and missing look the same.
         */
        private int           like_num;
        private int           collect_num;
        private int           com_num;
        private int           share_num;
        private int           reward_num;
        /**
         * end_time is a plain String, while created_at is an object wrapping a date string, so the
         * two are read differently.
         */
        private String        end_time;
        private CreatedAtBean created_at;

        public int getProduction_id() {
            return production_id;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getProduction_name() {
            return production_name;
        }

        public String getP_intro() {
            return p_intro;
        }

        public String getUrl() {
            return url;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public int getCom_num() {
            return com_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public int getReward_num() {
            return reward_num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        /**
         * This CreatedAtBean is its own nested type, distinct from the same-named ones in other
         * answers, so a value cannot be passed between them without copying.
         */
        public static class CreatedAtBean {

            private String date;

            public String getDate() {
                return date;
            }
        }
    }
}
