/*
 * Carries the values a payment-collection request submits for one repair. These are the customer
 * and repair ids, several amounts, two money and payment pairs, invoice and tax details, and a
 * remark. Every field is a public String that starts as null, and each getter and setter only
 * reads or writes its own field. Nothing is parsed, totalled or validated here, and Serializable
 * lets an instance be written whole with Java serialization.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 提交收款信息请求数据
 */

public class RequestRepairCollectionsData implements Serializable {
    /**
     * Public fields make the setters optional: a direct assignment and the matching setter leave
     * the object in the same state.
     */
    public String CORP_NAME;//车队(控制显示)
    public String CUSTOMER_ID;//用户id
    public String FOLLOW_PERSON;
    /**
     * Held as a String, not a boolean, so whatever flag text the caller sets is carried unchanged;
     * no allowed values are checked here.
     */
    public String IS_GIVE_INVOICE;
    /**
     * Amounts stay as text: this class never compares LESS_MONEY, MONEY1, MONEY2 or SUM_MONEY, so
     * any consistency between them is up to the caller.
     */
    public String LESS_MONEY;//减免
    public String MONEY1;//收款金额1
    public String MONEY2;//收款金额2
    /**
     * PAYMENT1 and PAYMENT2 are separate strings with no link enforced to each other or to MONEY1
     * and MONEY2.
     */
    public String PAYMENT1;
    public String PAYMENT2;
    public String REMARK;//备注
    public String REPAIR_ID;//维修id
    public String REPAIR_PART_MONEY;//维修配件费用
    public String REPAIR_ITEM_MONEY;//维修项目费用
    public String SUM_MONEY;//应付费用
    public String TAX_NO;//纳税人识别号

    public String getCORP_NAME() {
        return CORP_NAME;
    }

    public void setCORP_NAME(String CORP_NAME) {
        this.CORP_NAME = CORP_NAME;
    }

    public String getCUSTOMER_ID() {
        return CUSTOMER_ID;
    }

    public void setCUSTOMER_ID(String CUSTOMER_ID) {
        this.CUSTOMER_ID = CUSTOMER_ID;
    }

    public String getFOLLOW_PERSON() {
        return FOLLOW_PERSON;
    }

    public void setFOLLOW_PERSON(String FOLLOW_PERSON) {
        this.FOLLOW_PERSON = FOLLOW_PERSON;
    }

    public String getIS_GIVE_INVOICE() {
        return IS_GIVE_INVOICE;
    }

    public void setIS_GIVE_INVOICE(String IS_GIVE_INVOICE) {
        this.IS_GIVE_INVOICE = IS_GIVE_INVOICE;
    }

    public String getLESS_MONEY() {
        return LESS_MONEY;
    }

    public void setLESS_MONEY(String LESS_MONEY) {
        this.LESS_MONEY = LESS_MONEY;
    }

    public String getMONEY1() {
        return MONEY1;
    }

    public void setMONEY1(String MONEY1) {
        this.MONEY1 = MONEY1;
    }

    public String getMONEY2() {
        return MONEY2;
    }

    public void setMONEY2(String MONEY2) {
        this.MONEY2 = MONEY2;
    }

    public String getPAYMENT1() {
        return PAYMENT1;
    }

    public void setPAYMENT1(String PAYMENT1) {
        this.PAYMENT1 = PAYMENT1;
    }

    public String getPAYMENT2() {
        return PAYMENT2;
    }

    public void setPAYMENT2(String PAYMENT2) {
        this.PAYMENT2 = PAYMENT2;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getREPAIR_ID() {
        return REPAIR_ID;
    }

    public void setREPAIR_ID(String REPAIR_ID) {
        this.REPAIR_ID = REPAIR_ID;
    }

    public String getREPAIR_PART_MONEY() {
        return REPAIR_PART_MONEY;
    }

    public void setREPAIR_PART_MONEY(String REPAIR_PART_MONEY) {
        this.REPAIR_PART_MONEY = REPAIR_PART_MONEY;
    }

    public String getREPAIR_ITEM_MONEY() {
        return REPAIR_ITEM_MONEY;
    }

    public void setREPAIR_ITEM_MONEY(String REPAIR_ITEM_MONEY) {
        this.REPAIR_ITEM_MONEY = REPAIR_ITEM_MONEY;
    }

    public String getSUM_MONEY() {
        return SUM_MONEY;
    }

    public void setSUM_MONEY(String SUM_MONEY) {
        this.SUM_MONEY = SUM_MONEY;
    }

    public String getTAX_NO() {
        return TAX_NO;
    }

    /**
     * Like each setter in this class, stores the given reference as is; passing null clears the
     * field, and no trimming or format check happens.
     */
    public void setTAX_NO(String TAX_NO) {
        this.TAX_NO = TAX_NO;
    }
}
