/*
 * Holds three lists: classX, filled from the key class through Gson's SerializedName,
 * specialist_info and specialist_lesson_list, each null when absent. It has no status field, so
 * success cannot be read from it as a status code. ClassBean, SpecialistInfoBean and
 * SpecialistLessonListBean share no fields linking one to another, so nothing here ties a lesson
 * to a class or a specialist entry.
 */
package com.dravavia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherListBean {

    /**
     * class is a Java keyword, so the field is named classX and this annotation binds it to the
     * class key.
     */
    @SerializedName("class")
    private List<ClassBean> classX;
    private List<SpecialistInfoBean> specialist_info;
    /**
     * Independent of the other two lists; its length need not match theirs.
     */
    private List<SpecialistLessonListBean> specialist_lesson_list;

    public List<ClassBean> getClassX() {
        return classX;
    }

    public List<SpecialistInfoBean> getSpecialist_info() {
        return specialist_info;
    }

    public List<SpecialistLessonListBean> getSpecialist_lesson_list() {
        return specialist_lesson_list;
    }

    public static class ClassBean {

        private String id;
        private String title;
        private String sub_title;
        private String describes;
        private String price;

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

        public String getPrice() {
            return price;
        }
    }

    public static class SpecialistInfoBean {

        private String name;
        private String type;
        private String picture;
        private String describes;
        private String keyword;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPicture() {
            return picture;
        }

        public String getDescribes() {
            return describes;
        }

        public String getKeyword() {
            return keyword;
        }
    }

    public static class SpecialistLessonListBean {

        private String id;
        private String title;
        private String deful_playback;
        private String create_time;
        /**
         * The only int in these entries; it reads 0 when the key is absent.
         */
        private int pay_if;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDeful_playback() {
            return deful_playback;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getPay_if() {
            return pay_if;
        }
    }
}
