/*
 * A RepairProjectData list under data, plus an int total reported alongside it in the reply.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class RepairProjectListData extends BaseBean {

    public int total;
    public List<RepairProjectData> data;

    public int getTotal() {
        return total;
    }

    public List<RepairProjectData> getData() {
        return data;
    }
}
