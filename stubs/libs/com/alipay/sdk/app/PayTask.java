/*
 * Stand-in for Alipay's PayTask (not served by any registry): there is no Alipay here, so every
 * payment answers NOT PAID (resultStatus "4000", memo "no Alipay here"). The answer lives in
 * package-private fields; only test code in this package (under src/test/java) may set it to paid
 * (resultStatus "9000" with a result).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    static String resultStatus = "4000";
    static String result = "";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", resultStatus);
        answer.put("result", result);
        answer.put("memo", "9000".equals(resultStatus) ? "" : "no Alipay here");
        return answer;
    }
}
