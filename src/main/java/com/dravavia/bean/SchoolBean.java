/*
 * Holds an int status and a tree whose top list is data, with four nested sub lists below it: each
 * DataBean holds SubBeanXXX entries, each of those SubBeanXX entries, then SubBeanX, and finally
 * SubBean leaves with name, school_id and group_id. SubBeanXXX and SubBeanXX carry a parent_id and
 * SubBeanX a city_id next to their own ids. Walking from the top to a leaf needs a null check on
 * every sub list, since any of them stays null when never assigned. DataBean is the only level
 * with a setter.
 */
package com.dravavia.bean;

import java.util.List;

public class SchoolBean {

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
        private String name;
        private List<SubBeanXXX> sub;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Only setter in the tree; it replaces the name on this top-level entry in place, so the
         * change is seen by every holder of the same object.
         */
        public void setName(String name) {
            this.name = name;
        }

        public List<SubBeanXXX> getSub() {
            return sub;
        }

        public static class SubBeanXXX {

            private String id;
            private String name;
            private String parent_id;
            /**
             * Second level of the tree; null when never assigned, which stops a walk toward the
             * leaves.
             */
            private List<SubBeanXX> sub;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParent_id() {
                return parent_id;
            }

            public List<SubBeanXX> getSub() {
                return sub;
            }

            public static class SubBeanXX {

                private String id;
                private String name;
                private String parent_id;
                private List<SubBeanX> sub;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public List<SubBeanX> getSub() {
                    return sub;
                }

                public static class SubBeanX {

                    private String id;
                    private String name;
                    private String city_id;
                    /**
                     * The leaf list; SubBean entries have no id field of their own, only school_id
                     * and group_id beside the name.
                     */
                    private List<SubBean> sub;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getCity_id() {
                        return city_id;
                    }

                    public List<SubBean> getSub() {
                        return sub;
                    }

                    public static class SubBean {

                        private String name;
                        private String school_id;
                        private String group_id;

                        public String getName() {
                            return name;
                        }

                        public String getSchool_id() {
                            return school_id;
                        }

                        public String getGroup_id() {
                            return group_id;
                        }
                    }
                }
            }
        }
    }
}
