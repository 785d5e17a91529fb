package com.dravavia.share.bean;

// Answer type of NetApi.postProduction, which nothing calls: no member is read.
public class ProductionBean {
}
