/*
 * Request body with a sign and a work id, set directly through public fields.
 */
package com.dravavia.share.bean;

public class WokeCasePostBean {

    public String sign;  //校验位 *
    public int    pid;   //作品id *

}
