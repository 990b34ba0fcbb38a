/*
 * A RepairProjectData list under data, without the total that RepairProjectListData has.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class ResultProjectListData extends BaseBean {

    public List<RepairProjectData> data;

    public List<RepairProjectData> getData() {
        return data;
    }
}
