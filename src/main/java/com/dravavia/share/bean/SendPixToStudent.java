/*
 * Builds a request body from a sign, a teacher id, a work id, an amount and a list of recipients;
 * it has only setters, so it is written by the caller and read by whatever serialises it.
 */
package com.dravavia.share.bean;

import java.util.List;

public class SendPixToStudent {

    private String          sign;       //校验位 *
    private int             teacher_id; //发放人id *
    private int             pid;        //作品id *
    private int             num;        //每人像素块数 *
    private List<IssueBean> issue;      //发放对象 *

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setIssue(List<IssueBean> issue) {
        this.issue = issue;
    }

    public static class IssueBean {

        private int    user_id;
        private String production_name;

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setProduction_name(String production_name) {
            this.production_name = production_name;
        }

        /**
         * Two recipients are equal when their user ids match and their work names are equal or
         * both null, so a hash set keeps one copy of a repeated pair.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof IssueBean)) return false;
            IssueBean other = (IssueBean) o;
            return user_id == other.user_id
                    && (production_name == null ? other.production_name == null : production_name.equals(other.production_name));
        }

        /**
         * Hashes the same two fields equals compares: user_id 7 with a null name gives 31*7 = 217,
         * and with name "a" gives 217 + 97 = 314; set both fields before adding to a hash set,
         * since later changes move the hash.
         */
        @Override
        public int hashCode() {
            return 31 * user_id + (production_name == null ? 0 : production_name.hashCode());
        }
    }
}
