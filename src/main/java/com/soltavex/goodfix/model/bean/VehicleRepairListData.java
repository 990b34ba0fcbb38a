/*
 * Reply envelope for a vehicle repair list: BaseBean's status fields plus an int total and a list
 * of VehicleRepairData rows.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class VehicleRepairListData extends BaseBean {

    public int total;
    public List<VehicleRepairData> data;

    public int getTotal() {
        return total;
    }

    public List<VehicleRepairData> getData() {
        return data;
    }
}
