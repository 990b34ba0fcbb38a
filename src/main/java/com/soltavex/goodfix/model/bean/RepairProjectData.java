/*
 * Holds one repair item as plain text fields, plus a boolean flag and an attached team object, and
 * can be carried through Java serialization. Every field is public, and each getter or setter only
 * reads or writes its own field with no checks, so direct field access and the accessors can be
 * used interchangeably. Amounts, times and identifiers are all kept as strings; none is parsed,
 * rounded or validated here. toString writes out every field, which makes it useful for logging.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming members changes that value, and a stream written before the change then fails to
 * read back with InvalidClassException.
 */
public class RepairProjectData implements Serializable{

    /**
     * These identifier and text fields have no initializer and start as null. Nothing in this
     * class fills them, so readers must handle null.
     */
    public String DETAIL_ID;
    public String ITEM_ID;
    public String TENANT_ID;
    public String CREATE_TIME;
    public String NAME;
    public String ITEM_NO;

    /**
     * This accessor sits above its field, which is declared further down with the other fields.
     * Declaration order in a class body does not change which value the method sees.
     */
    public String getITEM_DERATE_MONEY() {
        return ITEM_DERATE_MONEY;
    }

    /**
     * Passing null replaces the "0.00" default with null, and toString then prints
     * ITEM_DERATE_MONEY='null'.
     */
    public void setITEM_DERATE_MONEY(String ITEM_DERATE_MONEY) {
        this.ITEM_DERATE_MONEY = ITEM_DERATE_MONEY;
    }

    public String TYPE_ID;
    public String STATUS;
    public String CHARGE_TYPE;
    public String REPAIR_TIME;
    public String REPAIR_MONEY;
    public String PAINT_NUM;
    public String IS_PREINSTALL;
    public String CLASS_NAME;
    public String CLASS_TYPE;
    public String ENGINE_TYPE_NAME;
    public String ENGINE_TYPE;
    public String SORT;
    public String TYPE_NAME;
    public String cartype;
    public String BUSINESS_TYPE;
    /**
     * This is the only string field with an initializer. A new instance reports "0.00" from
     * getITEM_DERATE_MONEY until a setter or a direct write changes it.
     */
    public String ITEM_DERATE_MONEY="0.00";
    public String WORK_SHOP_ID; //工位id
    public String WORK_CLASS_ID; //班组id
    public String WORK_CLASS_NAME;  //班组名称
    /**
     * Like the other amounts, it is stored as text, so any arithmetic needs the caller to parse it
     * first.
     */
    public String ITEM_LAST_MONEY;   //工时费用

    public String getITEM_LAST_MONEY() {
        return ITEM_LAST_MONEY;
    }

    public void setITEM_LAST_MONEY(String ITEM_LAST_MONEY) {
        this.ITEM_LAST_MONEY = ITEM_LAST_MONEY;
    }

    public String getWORK_SHOP_ID() {
        return WORK_SHOP_ID;
    }

    public void setWORK_SHOP_ID(String WORK_SHOP_ID) {
        this.WORK_SHOP_ID = WORK_SHOP_ID;
    }

    public String getWORK_CLASS_ID() {
        return WORK_CLASS_ID;
    }

    public void setWORK_CLASS_ID(String WORK_CLASS_ID) {
        this.WORK_CLASS_ID = WORK_CLASS_ID;
    }

    public String getWORK_CLASS_NAME() {
        return WORK_CLASS_NAME;
    }

    public void setWORK_CLASS_NAME(String WORK_CLASS_NAME) {
        this.WORK_CLASS_NAME = WORK_CLASS_NAME;
    }

    /**
     * This object is serialized along with the rest of the instance. A non-null value whose class
     * is not Serializable makes writeObject throw NotSerializableException, while null is written
     * without trouble.
     */
    public BanZuListData.BanZuData banZuData;


    public BanZuListData.BanZuData getBanZuData() {
        return banZuData;
    }

    /**
     * The setter stores the reference it is given, so later changes to the passed object show
     * through this instance.
     */
    public void setBanZuData(BanZuListData.BanZuData banZuData) {
        this.banZuData = banZuData;
    }

    public String REMARK;  //维修项目备注


    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * The flag defaults to false. The accessor pair isSelect/setSelect forms a JavaBean boolean
     * property named "select", not "isSelect".
     */
    public boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDETAIL_ID() {
        return DETAIL_ID;
    }

    public void setDETAIL_ID(String DETAIL_ID) {
        this.DETAIL_ID = DETAIL_ID;
    }

    public String getITEM_ID() {
        return ITEM_ID;
    }

    public void setITEM_ID(String ITEM_ID) {
        this.ITEM_ID = ITEM_ID;
    }

    public String getTENANT_ID() {
        return TENANT_ID;
    }

    public void setTENANT_ID(String TENANT_ID) {
        this.TENANT_ID = TENANT_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getITEM_NO() {
        return ITEM_NO;
    }

    public void setITEM_NO(String ITEM_NO) {
        this.ITEM_NO = ITEM_NO;
    }

    public String getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(String TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCHARGE_TYPE() {
        return CHARGE_TYPE;
    }

    public void setCHARGE_TYPE(String CHARGE_TYPE) {
        this.CHARGE_TYPE = CHARGE_TYPE;
    }

    public String getREPAIR_TIME() {
        return REPAIR_TIME;
    }

    public void setREPAIR_TIME(String REPAIR_TIME) {
        this.REPAIR_TIME = REPAIR_TIME;
    }

    public String getREPAIR_MONEY() {
        return REPAIR_MONEY;
    }

    public void setREPAIR_MONEY(String REPAIR_MONEY) {
        this.REPAIR_MONEY = REPAIR_MONEY;
    }

    public String getPAINT_NUM() {
        return PAINT_NUM;
    }

    public void setPAINT_NUM(String PAINT_NUM) {
        this.PAINT_NUM = PAINT_NUM;
    }

    public String getIS_PREINSTALL() {
        return IS_PREINSTALL;
    }

    public void setIS_PREINSTALL(String IS_PREINSTALL) {
        this.IS_PREINSTALL = IS_PREINSTALL;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public String getCLASS_TYPE() {
        return CLASS_TYPE;
    }

    public void setCLASS_TYPE(String CLASS_TYPE) {
        this.CLASS_TYPE = CLASS_TYPE;
    }

    public String getENGINE_TYPE_NAME() {
        return ENGINE_TYPE_NAME;
    }

    public void setENGINE_TYPE_NAME(String ENGINE_TYPE_NAME) {
        this.ENGINE_TYPE_NAME = ENGINE_TYPE_NAME;
    }

    public String getENGINE_TYPE() {
        return ENGINE_TYPE;
    }

    public void setENGINE_TYPE(String ENGINE_TYPE) {
        this.ENGINE_TYPE = ENGINE_TYPE;
    }

    public String getSORT() {
        return SORT;
    }

    public void setSORT(String SORT) {
        this.SORT = SORT;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getBUSINESS_TYPE() {
        return BUSINESS_TYPE;
    }

    public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
        this.BUSINESS_TYPE = BUSINESS_TYPE;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation. String fields appear in single quotes, and null
        // ones appear as the word null; banZuData uses its own toString, and isSelect prints
        // without quotes. For example, NAME "Oil" with isSelect true gives "..., NAME='Oil', ...,
        // isSelect=true}".
        return "RepairProjectData{" +
                "DETAIL_ID='" + DETAIL_ID + '\'' +
                ", ITEM_ID='" + ITEM_ID + '\'' +
                ", TENANT_ID='" + TENANT_ID + '\'' +
                ", CREATE_TIME='" + CREATE_TIME + '\'' +
                ", NAME='" + NAME + '\'' +
                ", ITEM_NO='" + ITEM_NO + '\'' +
                ", TYPE_ID='" + TYPE_ID + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", CHARGE_TYPE='" + CHARGE_TYPE + '\'' +
                ", REPAIR_TIME='" + REPAIR_TIME + '\'' +
                ", REPAIR_MONEY='" + REPAIR_MONEY + '\'' +
                ", PAINT_NUM='" + PAINT_NUM + '\'' +
                ", IS_PREINSTALL='" + IS_PREINSTALL + '\'' +
                ", CLASS_NAME='" + CLASS_NAME + '\'' +
                ", CLASS_TYPE='" + CLASS_TYPE + '\'' +
                ", ENGINE_TYPE_NAME='" + ENGINE_TYPE_NAME + '\'' +
                ", ENGINE_TYPE='" + ENGINE_TYPE + '\'' +
                ", SORT='" + SORT + '\'' +
                ", TYPE_NAME='" + TYPE_NAME + '\'' +
                ", cartype='" + cartype + '\'' +
                ", BUSINESS_TYPE='" + BUSINESS_TYPE + '\'' +
                ", ITEM_DERATE_MONEY='" + ITEM_DERATE_MONEY + '\'' +
                ", WORK_SHOP_ID='" + WORK_SHOP_ID + '\'' +
                ", WORK_CLASS_ID='" + WORK_CLASS_ID + '\'' +
                ", WORK_CLASS_NAME='" + WORK_CLASS_NAME + '\'' +
                ", ITEM_LAST_MONEY='" + ITEM_LAST_MONEY + '\'' +
                ", banZuData=" + banZuData +
                ", REMARK='" + REMARK + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
