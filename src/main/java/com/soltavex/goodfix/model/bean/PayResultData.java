/*
 * Holds only the error string of a payment reply, read through getError.
 */
package com.soltavex.goodfix.model.bean;

public class PayResultData {

    public String error;

    public String getError() {
        return error;
    }
}
