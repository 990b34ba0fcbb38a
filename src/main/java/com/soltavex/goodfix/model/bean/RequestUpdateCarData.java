/*
 * Carries the fields an edit-vehicle request sends: an owner name and mobile phone plus the
 * vehicle's id, plate, model and VIN. All six are public Strings, null until set, with plain
 * accessors and no checks.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 修改车辆请求参数
 */

public class RequestUpdateCarData implements Serializable {
    public String NAME;
    public String MOBILE_PHONE;
    public String PLATE_NUM;
    /**
     * VEHICLE_ID is the only id in this class, and nothing checks that it is set, so an unset id
     * simply stays null.
     */
    public String VEHICLE_ID;
    public String VEHICLE_MODEL;
    public String VIN_NO;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMOBILE_PHONE() {
        return MOBILE_PHONE;
    }

    public void setMOBILE_PHONE(String MOBILE_PHONE) {
        this.MOBILE_PHONE = MOBILE_PHONE;
    }

    public String getPLATE_NUM() {
        return PLATE_NUM;
    }

    public void setPLATE_NUM(String PLATE_NUM) {
        this.PLATE_NUM = PLATE_NUM;
    }

    public String getVEHICLE_ID() {
        return VEHICLE_ID;
    }

    public void setVEHICLE_ID(String VEHICLE_ID) {
        this.VEHICLE_ID = VEHICLE_ID;
    }

    public String getVEHICLE_MODEL() {
        return VEHICLE_MODEL;
    }

    public void setVEHICLE_MODEL(String VEHICLE_MODEL) {
        this.VEHICLE_MODEL = VEHICLE_MODEL;
    }

    public String getVIN_NO() {
        return VIN_NO;
    }

    public void setVIN_NO(String VIN_NO) {
        this.VIN_NO = VIN_NO;
    }
}
