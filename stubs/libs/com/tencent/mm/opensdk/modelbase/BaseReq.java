/*
 * Stand-in for the WeChat open SDK's BaseReq (not served by any registry with the API the app
 * calls): a request to the WeChat app.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
