/*
 * Gathers owner and vehicle details for a vehicle request, from address and contact numbers to
 * plate, engine number, VIN and colour. Its fifteen public String fields start as null and are set
 * through plain setters or directly; none is checked or converted. toString renders the whole
 * object as one JSON-shaped string with every key present.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 车辆请求参数
 */

public class RequestVehicleData implements Serializable {
    public String ADDRESS;
    /**
     * Dates such as BIRTHDAY and LEAVE_FACTORY_DATE are held as text in whatever form the caller
     * sets; no date parsing happens here.
     */
    public String BIRTHDAY;
    public String CUSTOMER_ID;
    public String ENGINE_NO;
    public String LEAVE_FACTORY_DATE;
    public String MOBILE_PHONE;
    public String NAME;
    public String PLATE_NUM;
    public String QQ_NO;
    /**
     * TID is also a String in ResultVinData.VinData and ResultAddVehicleData.VehicleData, so a
     * value read from either can be assigned here without conversion.
     */
    public String TID;
    public String VEHICLE_COLOR;
    public String VEHICLE_ID;
    public String VEHICLE_MODEL;
    public String VIN_NO;
    public String WEIXIN_NO;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getBIRTHDAY() {
        return BIRTHDAY;
    }

    public void setBIRTHDAY(String BIRTHDAY) {
        this.BIRTHDAY = BIRTHDAY;
    }

    public String getCUSTOMER_ID() {
        return CUSTOMER_ID;
    }

    public void setCUSTOMER_ID(String CUSTOMER_ID) {
        this.CUSTOMER_ID = CUSTOMER_ID;
    }

    public String getENGINE_NO() {
        return ENGINE_NO;
    }

    public void setENGINE_NO(String ENGINE_NO) {
        this.ENGINE_NO = ENGINE_NO;
    }

    public String getLEAVE_FACTORY_DATE() {
        return LEAVE_FACTORY_DATE;
    }

    public void setLEAVE_FACTORY_DATE(String LEAVE_FACTORY_DATE) {
        this.LEAVE_FACTORY_DATE = LEAVE_FACTORY_DATE;
    }

    public String getMOBILE_PHONE() {
        return MOBILE_PHONE;
    }

    public void setMOBILE_PHONE(String MOBILE_PHONE) {
        this.MOBILE_PHONE = MOBILE_PHONE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPLATE_NUM() {
        return PLATE_NUM;
    }

    public void setPLATE_NUM(String PLATE_NUM) {
        this.PLATE_NUM = PLATE_NUM;
    }

    public String getQQ_NO() {
        return QQ_NO;
    }

    public void setQQ_NO(String QQ_NO) {
        this.QQ_NO = QQ_NO;
    }

    public String getTID() {
        return TID;
    }

    public void setTID(String TID) {
        this.TID = TID;
    }

    public String getVEHICLE_COLOR() {
        return VEHICLE_COLOR;
    }

    public void setVEHICLE_COLOR(String VEHICLE_COLOR) {
        this.VEHICLE_COLOR = VEHICLE_COLOR;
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

    public String getWEIXIN_NO() {
        return WEIXIN_NO;
    }

    public void setWEIXIN_NO(String WEIXIN_NO) {
        this.WEIXIN_NO = WEIXIN_NO;
    }

    @Override
    public String toString() {
        // Concatenates each field between quotes in a fixed order with no escaping, and a null
        // field becomes the text null inside quotes. For example, with ADDRESS set to A and
        // everything else unset, the result starts {"ADDRESS":"A", "BIRTHDAY":"null", and ends
        // "WEIXIN_NO":"null"}. An unset field therefore looks the same as the literal text null.
        return "{" +
                "\"ADDRESS\":\"" + ADDRESS + '\"' +
                ", \"BIRTHDAY\":\"" + BIRTHDAY + '\"' +
                ", \"CUSTOMER_ID\":\"" + CUSTOMER_ID + '\"' +
                ", \"ENGINE_NO\":\"" + ENGINE_NO + '\"' +
                ", \"LEAVE_FACTORY_DATE\":\"" + LEAVE_FACTORY_DATE + '\"' +
                ", \"MOBILE_PHONE\":\"" + MOBILE_PHONE + '\"' +
                ", \"NAME\":\"" + NAME + '\"' +
                ", \"PLATE_NUM\":\"" + PLATE_NUM + '\"' +
                ", \"QQ_NO\":\"" + QQ_NO + '\"' +
                ", \"TID\":\"" + TID + '\"' +
                ", \"VEHICLE_COLOR\":\"" + VEHICLE_COLOR + '\"' +
                ", \"VEHICLE_ID\":\"" + VEHICLE_ID + '\"' +
                ", \"VEHICLE_MODEL\":\"" + VEHICLE_MODEL + '\"' +
                ", \"VIN_NO\":\"" + VIN_NO + '\"' +
                ", \"WEIXIN_NO\":\"" + WEIXIN_NO + '\"' +
                '}';
    }
}
