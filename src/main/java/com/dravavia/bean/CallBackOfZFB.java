/*
 * Wraps one nested response object that declares no fields, so a caller can only check whether it
 * is present or null.
 */
package com.dravavia.bean;

public class CallBackOfZFB {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
    }
}
