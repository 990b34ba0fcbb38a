/*
 * Envelope-only reply that adds the optional Exception object with its message.
 */
package com.soltavex.goodfix.model.bean;

public class IncomePayData extends BaseBean {

    public ExceptionBean Exception;

    public ExceptionBean getException() {
        return Exception;
    }
}
