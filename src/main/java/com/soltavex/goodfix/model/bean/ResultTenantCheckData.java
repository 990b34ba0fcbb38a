package com.soltavex.goodfix.model.bean;

public class ResultTenantCheckData extends BaseBean {

    /**
     * The new access token for the chosen shop.
     */
    public String data;

    public String getData() {
        return data;
    }
}
