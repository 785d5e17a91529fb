/*
 * Holds an int status plus two separate objects: work_title with title, describes and create_time,
 * and work_info, which reaches questions and a fraction value through three levels of wrapping.
 * The path to the questions is getWork_info().getData().getQuestion_info().getData(), a list of
 * DataBean entries; fraction sits beside it under getData().getAnser_info(). Each step can be null
 * when its key is absent, so every link needs a check before the next call.
 */
package com.dravavia.bean;

import java.util.List;

public class WorkDetailBean {

    private int status;
    private WorkTitleBean work_title;
    private WorkInfoBean work_info;

    public int getStatus() {
        return status;
    }

    public WorkTitleBean getWork_title() {
        return work_title;
    }

    public WorkInfoBean getWork_info() {
        return work_info;
    }

    public static class WorkTitleBean {

        private String title;
        private String describes;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    public static class WorkInfoBean {

        /**
         * A single DataBeanX object, not a list, so it holds one anser_info and one question_info.
         */
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            private AnserInfoBean anser_info;
            private QuestionInfoBean question_info;

            public AnserInfoBean getAnser_info() {
                return anser_info;
            }

            public QuestionInfoBean getQuestion_info() {
                return question_info;
            }

            public static class AnserInfoBean {

                /**
                 * Stored as text; numeric use needs parsing with a fallback for null.
                 */
                private String fraction;

                public String getFraction() {
                    return fraction;
                }
            }

            public static class QuestionInfoBean {

                /**
                 * The questions for this work; each entry has content, four one-letter string
                 * fields, true_answer, anser_id and explains.
                 */
                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                public static class DataBean {

                    private String content;
                    private String a;
                    private String b;
                    private String c;
                    private String d;
                    private String true_answer;
                    /**
                     * Per-question value, kept apart from the single fraction above, which belongs
                     * to the whole work.
                     */
                    private String anser_id;
                    private String explains;

                    public String getContent() {
                        return content;
                    }

                    public String getA() {
                        return a;
                    }

                    public String getB() {
                        return b;
                    }

                    public String getC() {
                        return c;
                    }

                    public String getD() {
                        return d;
                    }

                    public String getTrue_answer() {
                        return true_answer;
                    }

                    public String getAnser_id() {
                        return anser_id;
                    }

                    public String getExplains() {
                        return explains;
                    }
                }
            }
        }
    }
}
