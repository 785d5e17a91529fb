/*
 * Holds one work's detail answer: a status and a data object grouping the work's header, its
 * comments, its video and photo media, a list of named items with counts, and two int flags.
 * Nested types share short names, so each use resolves to the closest enclosing declaration.
 */
package com.dravavia.share.bean;

import java.util.List;

public class ProductionDetailBean {

    private String     status;
    private DataBeanXX data;

    public String getStatus() {
        return status;
    }

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {

        /**
         * ProductionBean here means the nested DataBeanXX.ProductionBean, not the same-named class
         * in this package, because a member type hides a package-level type inside its enclosing
         * class.
         */
        private ProductionBean   production;
        private CommentBean      comment;
        /**
         * This data field is the nested DataBean holding media lists; the answer's own data field
         * is the DataBeanXX that wraps it.
         */
        private DataBean         data;
        private List<RealiaBean> realia;
        private int              like;      //2 未点赞
        private int              collect;   //2 未收藏

        public ProductionBean getProduction() {
            return production;
        }

        public CommentBean getComment() {
            return comment;
        }

        public DataBean getData() {
            return data;
        }

        public List<RealiaBean> getRealia() {
            return realia;
        }

        public int getLike() {
            return like;
        }

        public int getCollect() {
            return collect;
        }

        public static class ProductionBean {

            private String        avatar;
            private String        user_name;
            private String        production_name;
            private String        p_intro;
            private int           p_type;
            /**
             * CreatedAtBean resolves to ProductionDetailBean.CreatedAtBean, the one date wrapper
             * shared by the header and each comment, read as getCreated_at().getDate().
             */
            private CreatedAtBean created_at;

            public String getAvatar() {
                return avatar;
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

            public int getP_type() {
                return p_type;
            }

            public CreatedAtBean getCreated_at() {
                return created_at;
            }
        }

        /**
         * Comments arrive as an object holding a list rather than a bare list, so they are reached
         * as getComment().getData().
         */
        public static class CommentBean {

            private List<DataBeanX> data;

            public List<DataBeanX> getData() {
                return data;
            }

            public static class DataBeanX {

                private String        avatar;
                private String        com_name;
                private String        text;
                private CreatedAtBean created_at;

                public String getAvatar() {
                    return avatar;
                }

                public String getCom_name() {
                    return com_name;
                }

                public String getText() {
                    return text;
                }

                public CreatedAtBean getCreated_at() {
                    return created_at;
                }
            }
        }

        /**
         * Video and photo lists are separate; a photo entry has an intro while a video entry does
         * not, and either list is null when its key is absent.
         */
        public static class DataBean {

            private List<VideoBean> video;
            private List<PhotoBean> photo;

            public List<VideoBean> getVideo() {
                return video;
            }

            public List<PhotoBean> getPhoto() {
                return photo;
            }

            public static class VideoBean {

                private String url;
                private String img_url;

                public String getUrl() {
                    return url;
                }

                public String getImg_url() {
                    return img_url;
                }
            }

            public static class PhotoBean {

                private String url;
                private String img_url;
                private String intro;

                public String getUrl() {
                    return url;
                }

                public String getImg_url() {
                    return img_url;
                }

                public String getIntro() {
                    return intro;
                }
            }
        }

        /**
         * Each entry is a name and an int count, which reads 0 when absent.
         */
        public static class RealiaBean {

            private String name;
            private int    num;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }
    }

    /**
     * Declared directly in the outer class so the header and the comment entries use the same
     * type.
     */
    public static class CreatedAtBean {

        private String date;

        public String getDate() {
            return date;
        }
    }
}
