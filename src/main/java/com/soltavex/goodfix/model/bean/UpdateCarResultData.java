/*
 * Carries one CarListData.CarData record as its data payload, alongside the common fields
 * inherited from BaseBean.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 返回的车辆信息
 */

public class UpdateCarResultData extends BaseBean implements Serializable {

    public CarListData.CarData data;

    public CarListData.CarData getData() {
        return data;
    }

    public void setData(CarListData.CarData data) {
        this.data = data;
    }
}
