// Stand-in for Alipay's PayTask: this build has no payment service, so payV2 always answers unpaid (status 4000,
// payment failed), never 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available in this build");
        result.put("result", "");
        return result;
    }
}
