/*
 * Carries one OrderServiceData under data with no getter; callers read the field.
 */
package com.soltavex.goodfix.model.bean;

public class ResultOrderServeData extends BaseBean {

    public OrderServiceListData.OrderServiceData data;
}
