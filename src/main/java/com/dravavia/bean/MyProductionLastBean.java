/*
 * Maps a nested reply: a text status and one data object grouping four parts, namely a product
 * summary, a photo list wrapped in its own object, a comment list and an info block. Reaching a
 * photo url takes getData().getData().getPhoto().get(i).getUrl(), and any link in that chain may
 * be null. The @SerializedName on classX uses Gson's rule for binding a field to a JSON key with a
 * different name.
 */
package com.dravavia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyProductionLastBean {

    private String status;
    /**
     * The outer data holds DataBeanX, which has its own data field; the two levels share a name
     * but not a type.
     */
    private DataBeanX data;

    public String getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private ProductBean product;
        /**
         * This inner data level holds only the photo list.
         */
        private DataBean data;
        /**
         * Entries use MyMessageBean; the list is named comment, and each entry also has its own
         * comment string.
         */
        private List<MyMessageBean> comment;
        private InfoBean info;

        public ProductBean getProduct() {
            return product;
        }

        public DataBean getData() {
            return data;
        }

        public List<MyMessageBean> getComment() {
            return comment;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class ProductBean {

            private String avatar;
            private String u_name;
            private String p_name;
            /**
             * Text, so use it as a label or parse it first.
             */
            private String number;
            private String story;
            private String province;
            private String city;
            private String area;
            /**
             * Ints here, as in MyProductionBean, so both beans give these two counts in the same
             * type.
             */
            private int like_num;
            private int read_num;
            private int use_copyright;
            private int copyright_status;

            public String getAvatar() {
                return avatar;
            }

            public String getU_name() {
                return u_name;
            }

            public String getP_name() {
                return p_name;
            }

            public String getNumber() {
                return number;
            }

            public String getStory() {
                return story;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public int getLike_num() {
                return like_num;
            }

            public int getRead_num() {
                return read_num;
            }

            public int getUse_copyright() {
                return use_copyright;
            }

            public int getCopyright_status() {
                return copyright_status;
            }
        }

        public static class DataBean {

            /**
             * Null when the reply has no photos, so check it before taking an entry.
             */
            private List<PhotoBean> photo;

            public List<PhotoBean> getPhoto() {
                return photo;
            }

            public static class PhotoBean {

                /**
                 * The only field per photo, so each entry is just an address.
                 */
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class MyMessageBean {

            private String avatar;
            private String u_name;
            private String comment;
            /**
             * An object, not a string; the time text sits one level down, in getDate().
             */
            private UpdatedAtBean updated_at;

            public String getAvatar() {
                return avatar;
            }

            public String getU_name() {
                return u_name;
            }

            public String getComment() {
                return comment;
            }

            public UpdatedAtBean getUpdated_at() {
                return updated_at;
            }

            public static class UpdatedAtBean {

                /**
                 * Left as text; nothing here parses it.
                 */
                private String date;

                public String getDate() {
                    return date;
                }
            }
        }

        public static class InfoBean {

            private String name;
            private String school;
            private String grade_year;
            /**
             * Maps the JSON key "class" to this field, since class cannot be a Java field name;
             * without the annotation Gson would look for a key named classX.
             */
            @SerializedName("class")
            private String classX;
            /**
             * province and city appear both here and in ProductBean; the two pairs come from
             * separate objects and are read independently.
             */
            private String province;
            private String city;

            public String getName() {
                return name;
            }

            public String getSchool() {
                return school;
            }

            public String getGrade_year() {
                return grade_year;
            }

            public String getClassX() {
                return classX;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
