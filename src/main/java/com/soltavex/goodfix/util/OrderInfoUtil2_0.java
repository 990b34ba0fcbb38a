/*
 * Builds the request of an Alipay app payment for the current top-up and turns it into a query
 * string. buildOrderParamMap reads the amount and trade number from Constants at call time and
 * wraps them as JSON in biz_content; buildOrderParam then sorts the fields by key and URL-encodes
 * the values.
 */
package com.soltavex.goodfix.util;

import com.google.gson.Gson;
import com.soltavex.goodfix.app.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付宝 app-pay order info (alipay.trade.app.pay) for the current top-up (Constants.OUTTRADENO,
 * Constants.MONEY).
 */
public class OrderInfoUtil2_0 {

    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        // LinkedHashMap keeps insertion order, so the keys of the biz_content JSON come out in the
        // order they are put here.
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("timeout_express", "30m");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        biz.put("total_amount", Constants.MONEY);
        biz.put("subject", "余额充值");
        biz.put("body", "余额充值");
        biz.put("out_trade_no", Constants.OUTTRADENO);

        // A plain HashMap is enough because buildOrderParam sorts the keys itself.
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", appId);
        keyValues.put("biz_content", new Gson().toJson(biz));
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        keyValues.put("version", "1.0");
        return keyValues;
    }

    /**
     * "key=value&..." in key order, values URL-encoded.
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorted by String order, the fields of buildOrderParamMap come out as app_id,
        // biz_content, charset, method, sign_type, timestamp, version.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                sb.append(key).append('=').append(URLEncoder.encode(map.get(key), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this only wraps the checked
                // exception.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
