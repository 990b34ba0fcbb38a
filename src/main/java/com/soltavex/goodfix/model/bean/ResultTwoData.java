/*
 * Same shape as ResultData: one ExceptionBean field named Exception on BaseBean.
 */
package com.soltavex.goodfix.model.bean;

public class ResultTwoData extends BaseBean {

    public ExceptionBean Exception;

    public ExceptionBean getException() {
        return Exception;
    }
}
