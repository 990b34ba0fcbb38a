package com.soltavex.goodfix.model.bean;

public class UpdatePassBeanData extends BaseBean {

    /**
     * "false" when the old password is wrong.
     */
    public String data;
}
