/*
 * Holds the submission state of one work: a status and a data object with two lists, works already
 * handed in and people who have not. Finished entries carry the work's id, type, author, title,
 * intro and URL; unfinished entries carry only a name and an avatar, with no user id to match them
 * by.
 */
package com.dravavia.share.bean;

import java.util.List;

public class WorkCaseBean {

    private String   status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists are null, not empty, unless their keys are present, so callers check before
         * iterating.
         */
        private List<FinishBean>     finish;     //已提交
        private List<UnfinishedBean> unfinished; //未提交

        public List<FinishBean> getFinish() {
            return finish;
        }

        public List<UnfinishedBean> getUnfinished() {
            return unfinished;
        }

        public static class FinishBean {

            private int    production_id;
            private int    type;
            private int    user_id;
            private String user_name;
            private String production_name;
            private String p_intro;
            private String url;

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

            public String getProduction_name() {
                return production_name;
            }

            public String getP_intro() {
                return p_intro;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class UnfinishedBean {

            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
