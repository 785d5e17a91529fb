package com.dravavia.bean;

import java.util.List;

public class MukeListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** The same row as the newer list's, which the list adapter shows. */
    public static class DataBean extends NewMukeListBean.DataBean {
    }
}
