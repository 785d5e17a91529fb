/*
 * Models a server reply holding an int status and a list of work records. With Gson's default
 * naming, JSON keys map to these snake_case field names exactly, since no @SerializedName is used.
 * Each record carries text and time fields as strings, plus three nested lists: write works, image
 * works and the users in thumbed_user_info. The write_works and imgv_works lists are read through
 * the ListTypeAdapterFactory named in Gson's @JsonAdapter, while thumbed_user_info uses Gson's
 * default list handling. The record type and its three nested types implement Serializable, but
 * the outer MyWorkBean does not, so Java serialization can write a record but not the whole reply.
 */
package com.dravavia.bean;

import com.google.gson.annotations.JsonAdapter;
import com.dravavia.utils.ListTypeAdapterFactory;

import java.io.Serializable;
import java.util.List;

public class MyWorkBean {

    /**
     * Stays 0 when the JSON has no status key, because Gson only writes fields present in the
     * input; nothing here interprets the value.
     */
    private int status;
    /**
     * Stays null, not empty, when the reply has no data key, so callers must check it before
     * iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One work record. Every scalar field is a String, so times, ids and flags such as completed
     * arrive as text, and any parsing or comparison is left to the caller.
     */
    public static class DataBean implements Serializable {

        private String describes;
        private String add_time;
        private String title;
        private String lesson_time;
        private String create_time;
        private String end_time;
        private String id;
        private String completed;
        private String type;
        private String thumb;
        /**
         * Gson asks ListTypeAdapterFactory for this field's adapter instead of using its own list
         * adapter; the same applies to imgv_works below.
         */
        @JsonAdapter(ListTypeAdapterFactory.class)
        private List<WriteWorksBean> write_works;
        @JsonAdapter(ListTypeAdapterFactory.class)
        private List<Imgv_works> imgv_works;
        private List<thumbeduser> thumbed_user_info;

        public String getDescribes() {
            return describes;
        }

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }


        public String getLesson_time() {
            return lesson_time;
        }

        public void setLesson_time(String lesson_time) {
            this.lesson_time = lesson_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<Imgv_works> getImgv_works() {
            return imgv_works;
        }

        public void setImgv_works(List<Imgv_works> imgv_works) {
            this.imgv_works = imgv_works;
        }

        public List<WriteWorksBean> getWrite_works() {
            return write_works;
        }

        public void setWrite_works(List<WriteWorksBean> write_works) {
            this.write_works = write_works;
        }

        public List<thumbeduser> getThumbed_user_info() {
            return thumbed_user_info;
        }

        public void setThumbed_user_info(List<thumbeduser> thumbed_user_info) {
            this.thumbed_user_info = thumbed_user_info;
        }


        /**
         * One entry of thumbed_user_info, linking a user id and name to a work id; it holds values
         * and has no logic.
         */
        public static class thumbeduser implements Serializable {

            private String id;
            private String work_id;
            private String user_id;
            private String name;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }


            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }


            public void setWork_id(String work_id) {
                this.work_id = work_id;
            }


            public String getWork_id() {
                return work_id;
            }

            public String getUser_id() {
                return user_id;
            }


            public String getName() {
                return name;
            }


            public String getId() {
                return id;
            }


        }

        /**
         * One entry of write_works. Here fraction is a String, unlike the float fraction in
         * Imgv_works, so code handling scores from both lists must convert one of them.
         */
        public static class WriteWorksBean implements Serializable {

            private String home_id;
            private String fraction;

            public String getHome_id() {
                return home_id;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getFraction() {
                return fraction;
            }

            public void setFraction(String fraction) {
                this.fraction = fraction;
            }
        }

        public static class Imgv_works implements Serializable {

            private String home_id;
            private String dynamic;
            /**
             * Accessed through setString and getString rather than getData; Gson still binds it to
             * the JSON key data because Gson reads fields, not accessor names.
             */
            private List<String> data;

            /**
             * A primitive float, so a missing key leaves 0.0f rather than null.
             */
            private float fraction;

            public void setString(List<String> data) {
                this.data = data;
            }

            public List<String> getString() {
                return data;
            }

            public void setFraction(float fraction) {
                this.fraction = fraction;
            }

            public float getFraction() {
                return fraction;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getHome_id() {
                return home_id;
            }

            public void setDynamic(String dynamic) {
                this.dynamic = dynamic;
            }

            public String getDynamic() {
                return dynamic;
            }

        }
    }
}
