/*
 * Same shape as RepairPeiJianListData: a RepairPeiJianData list under data.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class ResultPartsListData extends BaseBean {

    public List<RepairPeiJianData> data;

    public List<RepairPeiJianData> getData() {
        return data;
    }
}
