package com.dravavia.bean;

import java.util.List;

/**
 * Holds a numeric status and a list of work entries. Each entry has text fields and two nested
 * lists, write_works and imgv_works. thumb and thumbed_if are the only fields with setters, so
 * they are the ones a caller can change on an entry that is already loaded without reloading the
 * list.
 */
public class ClassmateWorklistBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        /**
         * Text. This class does not tie it to which of write_works or imgv_works gets filled, so
         * check both for null.
         */
        private String type;
        private String completed;
        private String create_time;
        private String thumb;
        private int thumbed_if;
        private List<WriteWorksBean> write_works;
        private List<ImgvWorksBean> imgv_works;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getCompleted() {
            return completed;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * Takes text; to add one, parse it, increment and store the result back, e.g. "4" becomes
         * "5".
         */
        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * An int, so compare it numerically; nothing in this class limits it to 0 or 1.
         */
        public int getThumbed_if() {
            return thumbed_if;
        }

        public void setThumbed_if(int thumbed_if) {
            this.thumbed_if = thumbed_if;
        }

        public List<WriteWorksBean> getWrite_works() {
            return write_works;
        }

        public List<ImgvWorksBean> getImgv_works() {
            return imgv_works;
        }

        public static class WriteWorksBean {

            /**
             * Text here but a float in ImgvWorksBean, so the two nested lists give this value in
             * different types.
             */
            private String fraction;

            public String getFraction() {
                return fraction;
            }
        }

        public static class ImgvWorksBean {

            private String dynamic;
            /**
             * Defaults to 0 when unset, so a missing value cannot be told apart from a real 0.
             */
            private float fraction;
            /**
             * A list of strings per entry; it may be null.
             */
            private List<String> data;

            public String getDynamic() {
                return dynamic;
            }

            public float getFraction() {
                return fraction;
            }

            public List<String> getData() {
                return data;
            }
        }
    }
}
