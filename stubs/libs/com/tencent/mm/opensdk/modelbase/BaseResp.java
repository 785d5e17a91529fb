/*
 * Stand-in for the WeChat open SDK's BaseResp (not served by any registry with the API the app
 * calls): an answer of the WeChat app, with its code, and the codes the app reads.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
