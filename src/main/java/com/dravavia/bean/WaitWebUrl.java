/*
 * Serializable holder for one web address string; toString renders it as WaitWebUrl{webUrl='…'}
 * with the value in single quotes.
 */
package com.dravavia.bean;

import java.io.Serializable;

public class WaitWebUrl implements Serializable {
    private String webUrl;
    @Override
    public String toString() {
        return "WaitWebUrl{" +
                "webUrl='" + webUrl + '\'' +
                '}';
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
