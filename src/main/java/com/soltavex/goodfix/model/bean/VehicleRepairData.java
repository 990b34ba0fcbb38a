/*
 * Holds one repair order record: ids, people, dates, vehicle details, customer name and money
 * amounts. All fields are private and reached only through pass-through getters and setters.
 * Unlike the other response holders it does not extend BaseBean, so it has no success or title
 * state of its own. REPAIR_ID and TENANT_ID are ints, so they read as 0 when never set, while
 * every other value is a String that stays null until assigned. toString builds a single-line dump
 * of every field.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 工单客户信息
 */
public class VehicleRepairData implements Serializable{

    /**
     * Primitive int, so a missing id reads as 0 rather than null, and callers cannot tell 0 apart
     * from "not provided".
     */
    private int REPAIR_ID;
    private int TENANT_ID;
    private String CREATE_TIME;
    private String CREATER;
    /**
     * Kept as a String, unlike REPAIR_ID and TENANT_ID, so comparing it with numeric ids needs a
     * conversion first.
     */
    private String VEHICLE_ID;
    private String REPAIR_NO;
    private String GIVE_REPAIR_PERSON;
    private String TELPHONE;
    private String GD_TYPE;
    private String REPAIR_TYPE;
    /**
     * Mileage is text; any numeric use needs parsing and has to handle null or an empty string.
     */
    private String MILEAGE;
    /**
     * COME_DATE and PLAN_END_DATE are raw strings with no parsing or ordering check, so the
     * planned end can be earlier than the arrival date without complaint.
     */
    private String COME_DATE;
    private String REPAIR_PERSON;
    private String PLAN_END_DATE;
    private String FOLLOW_PERSON;
    private String CUSTOMER_INFO;
    private String REPAIR_INFO;
    private String STATUS;
    /**
     * Money amounts are strings; adding them up needs a parse step such as new BigDecimal(value),
     * which throws on null or non-numeric text.
     */
    private String REPAIR_ITEM_MONEY;
    private String REPAIR_PART_MONEY;
    private String REPAIR_ITEM_DERATE_MONEY;

    private String REPAIR_PART_DERATE_MONEY;
    /**
     * Stored exactly as given; this class never derives SUM_MONEY from the item, part and derate
     * amounts, so it may not equal their sum.
     */
    private String SUM_MONEY;
    private String FAULT_DESC;
    private String OLD_PART_RESULT;
    private String ZY_PART;
    private String VEHICLE_TYPE;
    private String VEHICLE_TYPE_CODE;
    private String PLATE_NUM;
    private String VIN_NO;
    private String VEHICLE_COLOR;
    private String ENGINE_NO;
    private String VEHICLE_MODEL;
    private String CUSTOMER_NAME;
    /**
     * Name used as it stands; the matching getMEMER_TYPE and setMEMER_TYPE methods keep the same
     * spelling.
     */
    private String MEMER_TYPE;

    /**
     * This accessor pair and all the others below simply read or write a single field, with no
     * defaults, copies or checks.
     */
    public String getREPAIR_PART_DERATE_MONEY() {
        return REPAIR_PART_DERATE_MONEY;
    }

    public void setREPAIR_PART_DERATE_MONEY(String REPAIR_PART_DERATE_MONEY) {
        this.REPAIR_PART_DERATE_MONEY = REPAIR_PART_DERATE_MONEY;
    }

    /**
     * Returns 0 when the id was never set, because the field is a primitive int.
     */
    public int getREPAIR_ID() {
        return REPAIR_ID;
    }

    public void setREPAIR_ID(int REPAIR_ID) {
        this.REPAIR_ID = REPAIR_ID;
    }

    public int getTENANT_ID() {
        return TENANT_ID;
    }

    public void setTENANT_ID(int TENANT_ID) {
        this.TENANT_ID = TENANT_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getCREATER() {
        return CREATER;
    }

    public void setCREATER(String CREATER) {
        this.CREATER = CREATER;
    }

    public String getVEHICLE_ID() {
        return VEHICLE_ID;
    }

    public void setVEHICLE_ID(String VEHICLE_ID) {
        this.VEHICLE_ID = VEHICLE_ID;
    }

    public String getREPAIR_NO() {
        return REPAIR_NO;
    }

    public void setREPAIR_NO(String REPAIR_NO) {
        this.REPAIR_NO = REPAIR_NO;
    }

    public String getGIVE_REPAIR_PERSON() {
        return GIVE_REPAIR_PERSON;
    }

    public void setGIVE_REPAIR_PERSON(String GIVE_REPAIR_PERSON) {
        this.GIVE_REPAIR_PERSON = GIVE_REPAIR_PERSON;
    }

    public String getTELPHONE() {
        return TELPHONE;
    }

    public void setTELPHONE(String TELPHONE) {
        this.TELPHONE = TELPHONE;
    }

    public String getGD_TYPE() {
        return GD_TYPE;
    }

    public void setGD_TYPE(String GD_TYPE) {
        this.GD_TYPE = GD_TYPE;
    }

    public String getREPAIR_TYPE() {
        return REPAIR_TYPE;
    }

    public void setREPAIR_TYPE(String REPAIR_TYPE) {
        this.REPAIR_TYPE = REPAIR_TYPE;
    }

    public String getMILEAGE() {
        return MILEAGE;
    }

    public void setMILEAGE(String MILEAGE) {
        this.MILEAGE = MILEAGE;
    }

    public String getCOME_DATE() {
        return COME_DATE;
    }

    public void setCOME_DATE(String COME_DATE) {
        this.COME_DATE = COME_DATE;
    }

    public String getREPAIR_PERSON() {
        return REPAIR_PERSON;
    }

    public void setREPAIR_PERSON(String REPAIR_PERSON) {
        this.REPAIR_PERSON = REPAIR_PERSON;
    }

    public String getPLAN_END_DATE() {
        return PLAN_END_DATE;
    }

    public void setPLAN_END_DATE(String PLAN_END_DATE) {
        this.PLAN_END_DATE = PLAN_END_DATE;
    }

    public String getFOLLOW_PERSON() {
        return FOLLOW_PERSON;
    }

    public void setFOLLOW_PERSON(String FOLLOW_PERSON) {
        this.FOLLOW_PERSON = FOLLOW_PERSON;
    }

    public String getCUSTOMER_INFO() {
        return CUSTOMER_INFO;
    }

    public void setCUSTOMER_INFO(String CUSTOMER_INFO) {
        this.CUSTOMER_INFO = CUSTOMER_INFO;
    }

    public String getREPAIR_INFO() {
        return REPAIR_INFO;
    }

    public void setREPAIR_INFO(String REPAIR_INFO) {
        this.REPAIR_INFO = REPAIR_INFO;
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

    public String getREPAIR_ITEM_DERATE_MONEY() {
        return REPAIR_ITEM_DERATE_MONEY;
    }

    public void setREPAIR_ITEM_DERATE_MONEY(String REPAIR_ITEM_DERATE_MONEY) {
        this.REPAIR_ITEM_DERATE_MONEY = REPAIR_ITEM_DERATE_MONEY;
    }

    public String getSUM_MONEY() {
        return SUM_MONEY;
    }

    public void setSUM_MONEY(String SUM_MONEY) {
        this.SUM_MONEY = SUM_MONEY;
    }

    public String getFAULT_DESC() {
        return FAULT_DESC;
    }

    public void setFAULT_DESC(String FAULT_DESC) {
        this.FAULT_DESC = FAULT_DESC;
    }

    public String getOLD_PART_RESULT() {
        return OLD_PART_RESULT;
    }

    public void setOLD_PART_RESULT(String OLD_PART_RESULT) {
        this.OLD_PART_RESULT = OLD_PART_RESULT;
    }

    public String getZY_PART() {
        return ZY_PART;
    }

    public void setZY_PART(String ZY_PART) {
        this.ZY_PART = ZY_PART;
    }

    public String getVEHICLE_TYPE() {
        return VEHICLE_TYPE;
    }

    public void setVEHICLE_TYPE(String VEHICLE_TYPE) {
        this.VEHICLE_TYPE = VEHICLE_TYPE;
    }

    public String getVEHICLE_TYPE_CODE() {
        return VEHICLE_TYPE_CODE;
    }

    public void setVEHICLE_TYPE_CODE(String VEHICLE_TYPE_CODE) {
        this.VEHICLE_TYPE_CODE = VEHICLE_TYPE_CODE;
    }

    public String getPLATE_NUM() {
        return PLATE_NUM;
    }

    public void setPLATE_NUM(String PLATE_NUM) {
        this.PLATE_NUM = PLATE_NUM;
    }

    public String getVIN_NO() {
        return VIN_NO;
    }

    public void setVIN_NO(String VIN_NO) {
        this.VIN_NO = VIN_NO;
    }

    public String getVEHICLE_COLOR() {
        return VEHICLE_COLOR;
    }

    public void setVEHICLE_COLOR(String VEHICLE_COLOR) {
        this.VEHICLE_COLOR = VEHICLE_COLOR;
    }

    public String getENGINE_NO() {
        return ENGINE_NO;
    }

    public void setENGINE_NO(String ENGINE_NO) {
        this.ENGINE_NO = ENGINE_NO;
    }

    public String getVEHICLE_MODEL() {
        return VEHICLE_MODEL;
    }

    public void setVEHICLE_MODEL(String VEHICLE_MODEL) {
        this.VEHICLE_MODEL = VEHICLE_MODEL;
    }

    public String getCUSTOMER_NAME() {
        return CUSTOMER_NAME;
    }

    public void setCUSTOMER_NAME(String CUSTOMER_NAME) {
        this.CUSTOMER_NAME = CUSTOMER_NAME;
    }

    public String getMEMER_TYPE() {
        return MEMER_TYPE;
    }

    public void setMEMER_TYPE(String MEMER_TYPE) {
        this.MEMER_TYPE = MEMER_TYPE;
    }

    @Override
    public String toString() {
        // Ints are printed bare and strings inside single quotes, so a null string shows as the
        // quoted text null; for example, REPAIR_ID 12 with CREATER unset gives
        // "VehicleRepairData{REPAIR_ID=12, TENANT_ID=0, CREATE_TIME='null', CREATER='null', ...}".
        return "VehicleRepairData{" +
                "REPAIR_ID=" + REPAIR_ID +
                ", TENANT_ID=" + TENANT_ID +
                ", CREATE_TIME='" + CREATE_TIME + '\'' +
                ", CREATER='" + CREATER + '\'' +
                ", VEHICLE_ID='" + VEHICLE_ID + '\'' +
                ", REPAIR_NO='" + REPAIR_NO + '\'' +
                ", GIVE_REPAIR_PERSON='" + GIVE_REPAIR_PERSON + '\'' +
                ", TELPHONE='" + TELPHONE + '\'' +
                ", GD_TYPE='" + GD_TYPE + '\'' +
                ", REPAIR_TYPE='" + REPAIR_TYPE + '\'' +
                ", MILEAGE='" + MILEAGE + '\'' +
                ", COME_DATE='" + COME_DATE + '\'' +
                ", REPAIR_PERSON='" + REPAIR_PERSON + '\'' +
                ", PLAN_END_DATE='" + PLAN_END_DATE + '\'' +
                ", FOLLOW_PERSON='" + FOLLOW_PERSON + '\'' +
                ", CUSTOMER_INFO='" + CUSTOMER_INFO + '\'' +
                ", REPAIR_INFO='" + REPAIR_INFO + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", REPAIR_ITEM_MONEY='" + REPAIR_ITEM_MONEY + '\'' +
                ", REPAIR_PART_MONEY='" + REPAIR_PART_MONEY + '\'' +
                ", REPAIR_ITEM_DERATE_MONEY='" + REPAIR_ITEM_DERATE_MONEY + '\'' +
                ", REPAIR_PART_DERATE_MONEY='" + REPAIR_PART_DERATE_MONEY + '\'' +
                ", SUM_MONEY='" + SUM_MONEY + '\'' +
                ", FAULT_DESC='" + FAULT_DESC + '\'' +
                ", OLD_PART_RESULT='" + OLD_PART_RESULT + '\'' +
                ", ZY_PART='" + ZY_PART + '\'' +
                ", VEHICLE_TYPE='" + VEHICLE_TYPE + '\'' +
                ", VEHICLE_TYPE_CODE='" + VEHICLE_TYPE_CODE + '\'' +
                ", PLATE_NUM='" + PLATE_NUM + '\'' +
                ", VIN_NO='" + VIN_NO + '\'' +
                ", VEHICLE_COLOR='" + VEHICLE_COLOR + '\'' +
                ", ENGINE_NO='" + ENGINE_NO + '\'' +
                ", VEHICLE_MODEL='" + VEHICLE_MODEL + '\'' +
                ", CUSTOMER_NAME='" + CUSTOMER_NAME + '\'' +
                ", MEMER_TYPE='" + MEMER_TYPE + '\'' +
                '}';
    }
}
