// Stand-in for the Alipay SDK (a billing service no registry serves): always answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), which no registry serves.
 * It reaches no billing service: every order answers as a payment the user did not complete
 * (resultStatus "6001", cancelled), so nothing is ever paid. Like the real one, call it off the
 * main thread.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers with the result map of the real SDK: resultStatus ("9000" = paid), result, memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
