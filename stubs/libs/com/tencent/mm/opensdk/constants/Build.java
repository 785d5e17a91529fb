/*
 * Stand-in for the WeChat open SDK's Build constants (not served by any registry with the API
 * the app calls): the WeChat API level that payment needs.
 */
package com.tencent.mm.opensdk.constants;

public final class Build {

    public static final int PAY_SUPPORTED_SDK_INT = 1;

    private Build() {
    }
}
