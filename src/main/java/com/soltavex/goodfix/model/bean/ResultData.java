/*
 * Adds one ExceptionBean field, named Exception with a capital E, to BaseBean.
 */
package com.soltavex.goodfix.model.bean;

public class ResultData extends BaseBean {

    public ExceptionBean Exception;

    public ExceptionBean getException() {
        return Exception;
    }
}
