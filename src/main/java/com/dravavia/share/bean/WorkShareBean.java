/*
 * Holds a work id and a sign string for a share request.
 */
package com.dravavia.share.bean;

public class WorkShareBean {

    /**
     * production_id : 1
     * sign : beta
     */


    public int    production_id;
    public String sign;
    
    
}
