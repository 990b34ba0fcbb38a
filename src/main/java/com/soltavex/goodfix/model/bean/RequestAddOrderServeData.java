/*
 * Carries the data for one appointment order: vehicle and owner details, the appointment date and
 * time, a fault description and money totals, each held as a public string. The class adds these
 * fields to whatever BaseBean defines and pairs each with a getter and setter that only copy the
 * reference. There are no checks or defaults, so every field stays null until it is set. Nothing
 * here computes SUM_MONEY from the item and part amounts; each value is carried exactly as given.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * Java serialization writes BaseBean's fields as well only if BaseBean is itself Serializable;
 * otherwise they are rebuilt through its no-argument constructor when the object is read back.
 * With no declared serialVersionUID, any member change here breaks the reading of older streams.
 */
public class RequestAddOrderServeData extends BaseBean implements Serializable{

    public String ORDER_ID;

    /**
     * The accessors sit above most of the field declarations. Java resolves fields by name, so
     * their order in the class body has no effect.
     */
    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getVEHICLE_ID() {
        return VEHICLE_ID;
    }

    public void setVEHICLE_ID(String VEHICLE_ID) {
        this.VEHICLE_ID = VEHICLE_ID;
    }

    public String getVIN_NO() {
        return VIN_NO;
    }

    public void setVIN_NO(String VIN_NO) {
        this.VIN_NO = VIN_NO;
    }

    public String getCUSTOMER_NAME() {
        return CUSTOMER_NAME;
    }

    public void setCUSTOMER_NAME(String CUSTOMER_NAME) {
        this.CUSTOMER_NAME = CUSTOMER_NAME;
    }

    public String getPLATE_NUM() {
        return PLATE_NUM;
    }

    public void setPLATE_NUM(String PLATE_NUM) {
        this.PLATE_NUM = PLATE_NUM;
    }

    public String getVEHICLE_MODEL() {
        return VEHICLE_MODEL;
    }

    public void setVEHICLE_MODEL(String VEHICLE_MODEL) {
        this.VEHICLE_MODEL = VEHICLE_MODEL;
    }

    public String getREPAIR_TYPE() {
        return REPAIR_TYPE;
    }

    public void setREPAIR_TYPE(String REPAIR_TYPE) {
        this.REPAIR_TYPE = REPAIR_TYPE;
    }

    public String getORDER_DATE() {
        return ORDER_DATE;
    }

    public void setORDER_DATE(String ORDER_DATE) {
        this.ORDER_DATE = ORDER_DATE;
    }

    public String getORDER_TIME() {
        return ORDER_TIME;
    }

    public void setORDER_TIME(String ORDER_TIME) {
        this.ORDER_TIME = ORDER_TIME;
    }

    public String getORDER_TYPE() {
        return ORDER_TYPE;
    }

    public void setORDER_TYPE(String ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;
    }

    public String getORDER_PERSON() {
        return ORDER_PERSON;
    }

    public void setORDER_PERSON(String ORDER_PERSON) {
        this.ORDER_PERSON = ORDER_PERSON;
    }

    public String getTELPHONE() {
        return TELPHONE;
    }

    public void setTELPHONE(String TELPHONE) {
        this.TELPHONE = TELPHONE;
    }

    public String getMILEAGE() {
        return MILEAGE;
    }

    public void setMILEAGE(String MILEAGE) {
        this.MILEAGE = MILEAGE;
    }

    public String getFAULT_DESC() {
        return FAULT_DESC;
    }

    public void setFAULT_DESC(String FAULT_DESC) {
        this.FAULT_DESC = FAULT_DESC;
    }

    public String getCUSTOMER_INFO() {
        return CUSTOMER_INFO;
    }

    public void setCUSTOMER_INFO(String CUSTOMER_INFO) {
        this.CUSTOMER_INFO = CUSTOMER_INFO;
    }

    public String getIS_ITEM_GROUP() {
        return IS_ITEM_GROUP;
    }

    public void setIS_ITEM_GROUP(String IS_ITEM_GROUP) {
        this.IS_ITEM_GROUP = IS_ITEM_GROUP;
    }

    /**
     * Derate amounts are kept separately for items and parts. Nothing here subtracts them from
     * REPAIR_ITEM_MONEY or REPAIR_PART_MONEY.
     */
    public String getREPAIR_ITEM_DERATE_MONEY() {
        return REPAIR_ITEM_DERATE_MONEY;
    }

    public void setREPAIR_ITEM_DERATE_MONEY(String REPAIR_ITEM_DERATE_MONEY) {
        this.REPAIR_ITEM_DERATE_MONEY = REPAIR_ITEM_DERATE_MONEY;
    }

    public String getREPAIR_PART_DERATE_MONEY() {
        return REPAIR_PART_DERATE_MONEY;
    }

    public void setREPAIR_PART_DERATE_MONEY(String REPAIR_PART_DERATE_MONEY) {
        this.REPAIR_PART_DERATE_MONEY = REPAIR_PART_DERATE_MONEY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getREPAIR_ITEM_MONEY() {
        return REPAIR_ITEM_MONEY;
    }

    public void setREPAIR_ITEM_MONEY(String REPAIR_ITEM_MONEY) {
        this.REPAIR_ITEM_MONEY = REPAIR_ITEM_MONEY;
    }

    public String getREPAIR_PART_MONEY() {
        return REPAIR_PART_MONEY;
    }

    public void setREPAIR_PART_MONEY(String REPAIR_PART_MONEY) {
        this.REPAIR_PART_MONEY = REPAIR_PART_MONEY;
    }

    public String getSUM_MONEY() {
        return SUM_MONEY;
    }

    public void setSUM_MONEY(String SUM_MONEY) {
        this.SUM_MONEY = SUM_MONEY;
    }

    /**
     * 车辆id
     */
    public String VEHICLE_ID;
    /**
     * 车辆 vin
     */
    public String VIN_NO;
    /**
     * 车辆车主姓名
     */
    public String CUSTOMER_NAME;
    /**
     * 车牌号
     */
    public String PLATE_NUM;
    /**
     * 车辆品牌/车牌型号
     */
    public String VEHICLE_MODEL;
    /**
     * 维修类型
     */
    public String REPAIR_TYPE;
    /**
     * 预约维修日期
     */
    public String ORDER_DATE;
    /**
     * 预约维修时间
     */
    public String ORDER_TIME;
    /**
     * 预约的类别
     */
    public String ORDER_TYPE;
    /**
     * 预约人姓名
     */
    public String ORDER_PERSON;
    /**
     *  预约人手机号
     */
    public String TELPHONE;
    /**
     * 行驶里程
     */
    public String MILEAGE;
    /**
     * 车辆故障
     */
    public String FAULT_DESC;
    /**
     * 客户自述
     */
    public String CUSTOMER_INFO;
    /**
     * This is stored as a string rather than a boolean, so its values are whatever the caller puts
     * in; nothing here converts or checks it.
     */
    public String IS_ITEM_GROUP;
    public String REPAIR_ITEM_DERATE_MONEY;
    public String REPAIR_PART_DERATE_MONEY;
    /**
     * It is text like the other amounts, so comparing or summing values needs parsing first. As
     * strings, "10.00" sorts before "9.00" because "1" comes before "9".
     */
    public String SUM_MONEY;
    /**
     * STATUS has no default, so an instance has a null STATUS until setSTATUS or a direct write
     * sets it.
     */
    public String STATUS;
    public String REPAIR_ITEM_MONEY;
    /**
     * None of these fields carries an initializer, unlike ITEM_DERATE_MONEY in RepairProjectData,
     * which starts at "0.00"; a fresh request therefore reports null for every amount.
     */
    public String REPAIR_PART_MONEY;

}
