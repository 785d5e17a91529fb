/*
 * Models a reply with a status string and a list of cities, each a numeric city_id with its name,
 * read through getters only.
 */
package com.dravavia.share.bean;

import java.util.List;

public class CityBean {

    private String         status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int    city_id;
        private String name;

        public int getCity_id() {
            return city_id;
        }

        public String getName() {
            return name;
        }
    }
}
