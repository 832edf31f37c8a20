/*
 * Holds three fields of an Alipay result map, read once in the constructor and unchanged
 * afterwards. toString joins all three into one line.
 */
package com.dorrivex.moduo.ui.payment;

import java.util.Map;

/**
 * The answer of an Alipay payment: its status code ("9000" paid), result and memo.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // A key missing from the map leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
