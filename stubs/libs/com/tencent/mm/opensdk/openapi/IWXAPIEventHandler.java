/*
 * Stand-in for the WeChat open SDK's IWXAPIEventHandler (not served by any registry with the API
 * the app calls): told of a request from, or an answer of, the WeChat app.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
