/*
 * Holds one order's detail as four pieces: a header record (Data), a list of Parts rows, a list of
 * Items rows and a list of plain group strings. Every value is kept as received, mostly as String,
 * and no method computes, checks or converts anything. Getters return the stored reference and
 * setters overwrite it. Unset references stay null and unset boolean flags stay false. All four
 * nested types implement Serializable, so a whole instance, lists included, can go through Java
 * serialization when the list implementations are serializable too.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 请求到的接单详情数据
 */
public class RequestData implements Serializable {

    /**
     * Package-private rather than private, so classes in the same package can read or replace it
     * directly without the accessors. It is null until setData or a direct assignment gives it a
     * value.
     */
    Data data;
    /**
     * Rows stay in the order the list holds them. Nothing here sorts, filters or removes
     * duplicates, and before setParts the value is null rather than an empty list.
     */
    List<Parts> parts;
    /**
     * Like parts, this is null until set, and its order and duplicates come straight from whoever
     * built the list.
     */
    List<Items> items;
    /**
     * Holds plain strings, not ItemGroup objects. Nothing in this class links these strings to the
     * entries of items.
     */
    List<String> itemGroups;

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the result changes this instance as well.
     */
    public List<String> getItemGroups() {
        return itemGroups;
    }

    /**
     * Stores the reference as given. Passing null clears it, and later changes the caller makes to
     * that list show through getItemGroups.
     */
    public void setItemGroups(List<String> itemGroups) {
        this.itemGroups = itemGroups;
    }

    /**
     * May return null. Callers iterating the result must check for that before looping.
     */
    public List<Parts> getParts() {
        return parts;
    }

    /**
     * Keeps the caller's list itself, so the caller and this object share one list from here on.
     */
    public void setParts(List<Parts> parts) {
        this.parts = parts;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * Replaces the whole list at once; nothing merges the new rows with rows set earlier.
     */
    public void setItems(List<Items> items) {
        this.items = items;
    }


    public static class ItemGroup implements Serializable {

    }

    /**
     * Returns null when no header was set, so chained access such as getData().ORDER_ID needs a
     * null check first.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One part row. Fields are public and also have setters, so assigning a field and calling its
     * setter have the same effect, and neither validates. Prices, money, stock counts and times
     * are Strings, so comparing them as text gives the wrong order: "10" sorts before "9" because
     * '1' is less than '9'. Parse them first, and expect parsing to fail on null or text such as
     * "3.0" passed to Integer.parseInt.
     */
    public static class Parts implements Serializable{

        public String CREATE_TIME;

        public String MAX_STOCK_NUM;

        public String STOCK_NUM;

        public String REMARK;

        public String PART_NUM;

        public String FACTORY_NO;

        public String MAX_SHOP_PRICE;

        /**
         * A primitive, so it reads false when never set and cannot express "absent" the way the
         * null String fields can.
         */
        public boolean IS_SELF;

        public String TYPE_NAME;

        public String PART_LAST_MONEY;

        public String UNIT_COST;

        public String TYPE_ID;

        /**
         * Also primitive. A new Parts reads false here until setIS_SEL(true) or a direct
         * assignment changes it.
         */
        public boolean IS_SEL;

        public String BRAND;

        public String PART_SOURCE;

        public String PART_NO;

        public String UPDATE_TIME;

        public String PART_DERATE_MONEY;

        public String MIN_SHOP_PRICE;

        public String TENANT_ID;

        /**
         * Uses a get prefix for a boolean rather than is, so code that finds accessors by name
         * must ask for getIS_SELF.
         */
        public boolean getIS_SELF() {
            return IS_SELF;
        }

        public void setIS_SELF(boolean IS_SELF) {
            this.IS_SELF = IS_SELF;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getMAX_STOCK_NUM() {
            return MAX_STOCK_NUM;
        }

        public void setMAX_STOCK_NUM(String MAX_STOCK_NUM) {
            this.MAX_STOCK_NUM = MAX_STOCK_NUM;
        }

        public String getSTOCK_NUM() {
            return STOCK_NUM;
        }

        public void setSTOCK_NUM(String STOCK_NUM) {
            this.STOCK_NUM = STOCK_NUM;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getPART_NUM() {
            return PART_NUM;
        }

        public void setPART_NUM(String PART_NUM) {
            this.PART_NUM = PART_NUM;
        }

        public String getFACTORY_NO() {
            return FACTORY_NO;
        }

        public void setFACTORY_NO(String FACTORY_NO) {
            this.FACTORY_NO = FACTORY_NO;
        }

        public String getMAX_SHOP_PRICE() {
            return MAX_SHOP_PRICE;
        }

        public void setMAX_SHOP_PRICE(String MAX_SHOP_PRICE) {
            this.MAX_SHOP_PRICE = MAX_SHOP_PRICE;
        }

        public boolean getIS_SEL() {
            return IS_SEL;
        }

        public void setIS_SEL(boolean IS_SEL) {
            this.IS_SEL = IS_SEL;
        }

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public void setTYPE_NAME(String TYPE_NAME) {
            this.TYPE_NAME = TYPE_NAME;
        }

        public String getPART_LAST_MONEY() {
            return PART_LAST_MONEY;
        }

        public void setPART_LAST_MONEY(String PART_LAST_MONEY) {
            this.PART_LAST_MONEY = PART_LAST_MONEY;
        }

        public String getUNIT_COST() {
            return UNIT_COST;
        }

        public void setUNIT_COST(String UNIT_COST) {
            this.UNIT_COST = UNIT_COST;
        }

        public String getTYPE_ID() {
            return TYPE_ID;
        }

        public void setTYPE_ID(String TYPE_ID) {
            this.TYPE_ID = TYPE_ID;
        }

        public String getBRAND() {
            return BRAND;
        }

        public void setBRAND(String BRAND) {
            this.BRAND = BRAND;
        }

        public String getPART_SOURCE() {
            return PART_SOURCE;
        }

        public void setPART_SOURCE(String PART_SOURCE) {
            this.PART_SOURCE = PART_SOURCE;
        }

        public String getPART_NO() {
            return PART_NO;
        }

        public void setPART_NO(String PART_NO) {
            this.PART_NO = PART_NO;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public String getPART_DERATE_MONEY() {
            return PART_DERATE_MONEY;
        }

        public void setPART_DERATE_MONEY(String PART_DERATE_MONEY) {
            this.PART_DERATE_MONEY = PART_DERATE_MONEY;
        }

        public String getMIN_SHOP_PRICE() {
            return MIN_SHOP_PRICE;
        }

        public void setMIN_SHOP_PRICE(String MIN_SHOP_PRICE) {
            this.MIN_SHOP_PRICE = MIN_SHOP_PRICE;
        }

        public String getTENANT_ID() {
            return TENANT_ID;
        }

        public void setTENANT_ID(String TENANT_ID) {
            this.TENANT_ID = TENANT_ID;
        }

        /**
         * Declared among the methods instead of with the other fields. Java allows this, and where
         * it sits does not change its behavior or its null default.
         */
        public String THREE_EXPIRATION_DATE;

        public String getTHREE_EXPIRATION_DATE() {
            return THREE_EXPIRATION_DATE;
        }

        public void setTHREE_EXPIRATION_DATE(String THREE_EXPIRATION_DATE) {
            this.THREE_EXPIRATION_DATE = THREE_EXPIRATION_DATE;
        }

        /**
         * This second block of fields, placed after the first set of accessors, works like the
         * first: public Strings, null until assigned.
         */
        public String UNIT;

        public String PART_ID;

        public String FORMAT;

        public String IS_CANCEL;

        public String SALES_PRICE;

        public String GET_PART_TIME;

        /**
         * Minimum, maximum and actual sales price are separate Strings. Nothing here checks that
         * the minimum is below the maximum or that SALES_PRICE lies between them.
         */
        public String MAX_SALES_PRICE;

        /**
         * Not derived from UNIT_COST or any count; it holds whatever value was last assigned.
         */
        public String COST_MONEY;

        public String CREATER;

        public String NAME;

        public String MIN_SALES_PRICE;

        public String PART_MONEY;

        /**
         * Stored as text only. Nothing in this class resolves it to another Parts entry.
         */
        public String FATHER_ID;

        /**
         * Kept apart from STOCK_NUM and MAX_STOCK_NUM, and, like them, it must be parsed before
         * any comparison.
         */
        public String SAFE_STOCK_NUM;

        public String getUNIT() {
            return UNIT;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }

        public String getPART_ID() {
            return PART_ID;
        }

        public void setPART_ID(String PART_ID) {
            this.PART_ID = PART_ID;
        }

        public String getFORMAT() {
            return FORMAT;
        }

        public void setFORMAT(String FORMAT) {
            this.FORMAT = FORMAT;
        }

        public String getIS_CANCEL() {
            return IS_CANCEL;
        }

        public void setIS_CANCEL(String IS_CANCEL) {
            this.IS_CANCEL = IS_CANCEL;
        }

        public String getSALES_PRICE() {
            return SALES_PRICE;
        }

        public void setSALES_PRICE(String SALES_PRICE) {
            this.SALES_PRICE = SALES_PRICE;
        }

        public String getGET_PART_TIME() {
            return GET_PART_TIME;
        }

        public void setGET_PART_TIME(String GET_PART_TIME) {
            this.GET_PART_TIME = GET_PART_TIME;
        }

        public String getMAX_SALES_PRICE() {
            return MAX_SALES_PRICE;
        }

        public void setMAX_SALES_PRICE(String MAX_SALES_PRICE) {
            this.MAX_SALES_PRICE = MAX_SALES_PRICE;
        }

        public String getCOST_MONEY() {
            return COST_MONEY;
        }

        public void setCOST_MONEY(String COST_MONEY) {
            this.COST_MONEY = COST_MONEY;
        }

        public String getCREATER() {
            return CREATER;
        }

        public void setCREATER(String CREATER) {
            this.CREATER = CREATER;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getMIN_SALES_PRICE() {
            return MIN_SALES_PRICE;
        }

        public void setMIN_SALES_PRICE(String MIN_SALES_PRICE) {
            this.MIN_SALES_PRICE = MIN_SALES_PRICE;
        }

        public String getPART_MONEY() {
            return PART_MONEY;
        }

        public void setPART_MONEY(String PART_MONEY) {
            this.PART_MONEY = PART_MONEY;
        }

        public String getFATHER_ID() {
            return FATHER_ID;
        }

        public void setFATHER_ID(String FATHER_ID) {
            this.FATHER_ID = FATHER_ID;
        }

        public String getSAFE_STOCK_NUM() {
            return SAFE_STOCK_NUM;
        }

        public void setSAFE_STOCK_NUM(String SAFE_STOCK_NUM) {
            this.SAFE_STOCK_NUM = SAFE_STOCK_NUM;
        }
    }


    /**
     * One item row. It follows the same pattern as Parts: public String fields plus pass-through
     * accessors, a single primitive flag, and no validation or derived values.
     */
    public static class Items implements Serializable {
        public String CREATE_TIME;

        public String IS_PREINSTALL;

        public String TYPE_NAME;

        public String WORK_CLASS_ID;

        public String ITEM_DERATE_MONEY;

        public String PLAN_END_DATE;

        public String REPAIR_MONEY;

        public String ITEM_ID;

        public String REPAIR_TIME;

        public String ENGINE_TYPE_NAME;

        public String WORK_CLASS_NAME;

        /**
         * The only lowercase field name here. Code that maps values onto fields by name must use
         * this exact spelling, while its accessors capitalise it to getCartype and setCartype.
         */
        public String cartype;

        public String BUSINESS_TYPE;
        /**
         * ITEM_MONEY, ITEM_DERATE_MONEY and ITEM_LAST_MONEY are held independently. Nothing
         * derives the last amount from the other two, so a caller that changes one must update the
         * others itself.
         */
        public String ITEM_MONEY;
        /**
         * A String, so sorting rows by it compares text: "10" comes before "2". Convert it to a
         * number before using it for ordering.
         */
        public String SORT;

        public String ACCOUNT_TIME;
        /**
         * Primitive, so it reads false by default. That differs from the String STATUS and
         * CHARGE_TYPE fields, which read null.
         */
        public boolean IS_SEL;
        public String DETAIL_ID;
        public String REMARK;
        public String CHARGE_TYPE;
        public String NAME;
        public String UPDATE_TIME;
        public String CLASS_TYPE;
        public String STATUS;
        public String PAINT_NUM;
        public String TYPE_ID;
        public String ITEM_LAST_MONEY;
        public String ENGINE_TYPE;
        public String ITEM_NO;
        public String TENANT_ID;
        public String COME_DATE;


        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getIS_PREINSTALL() {
            return IS_PREINSTALL;
        }

        public void setIS_PREINSTALL(String IS_PREINSTALL) {
            this.IS_PREINSTALL = IS_PREINSTALL;
        }

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public void setTYPE_NAME(String TYPE_NAME) {
            this.TYPE_NAME = TYPE_NAME;
        }

        public String getWORK_CLASS_ID() {
            return WORK_CLASS_ID;
        }

        public void setWORK_CLASS_ID(String WORK_CLASS_ID) {
            this.WORK_CLASS_ID = WORK_CLASS_ID;
        }

        public String getITEM_DERATE_MONEY() {
            return ITEM_DERATE_MONEY;
        }

        public void setITEM_DERATE_MONEY(String ITEM_DERATE_MONEY) {
            this.ITEM_DERATE_MONEY = ITEM_DERATE_MONEY;
        }

        public String getPLAN_END_DATE() {
            return PLAN_END_DATE;
        }

        public void setPLAN_END_DATE(String PLAN_END_DATE) {
            this.PLAN_END_DATE = PLAN_END_DATE;
        }

        public String getREPAIR_MONEY() {
            return REPAIR_MONEY;
        }

        public void setREPAIR_MONEY(String REPAIR_MONEY) {
            this.REPAIR_MONEY = REPAIR_MONEY;
        }

        public String getITEM_ID() {
            return ITEM_ID;
        }

        public void setITEM_ID(String ITEM_ID) {
            this.ITEM_ID = ITEM_ID;
        }

        public String getREPAIR_TIME() {
            return REPAIR_TIME;
        }

        public void setREPAIR_TIME(String REPAIR_TIME) {
            this.REPAIR_TIME = REPAIR_TIME;
        }

        public String getENGINE_TYPE_NAME() {
            return ENGINE_TYPE_NAME;
        }

        public void setENGINE_TYPE_NAME(String ENGINE_TYPE_NAME) {
            this.ENGINE_TYPE_NAME = ENGINE_TYPE_NAME;
        }

        public String getWORK_CLASS_NAME() {
            return WORK_CLASS_NAME;
        }

        public void setWORK_CLASS_NAME(String WORK_CLASS_NAME) {
            this.WORK_CLASS_NAME = WORK_CLASS_NAME;
        }

        /**
         * The accessor names capitalise the field's first letter. Renaming the field without
         * renaming these breaks any name-based pairing of field and accessor.
         */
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

        public String getITEM_MONEY() {
            return ITEM_MONEY;
        }

        public void setITEM_MONEY(String ITEM_MONEY) {
            this.ITEM_MONEY = ITEM_MONEY;
        }

        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }

        public String getACCOUNT_TIME() {
            return ACCOUNT_TIME;
        }

        public void setACCOUNT_TIME(String ACCOUNT_TIME) {
            this.ACCOUNT_TIME = ACCOUNT_TIME;
        }

        /**
         * Returns the primitive directly, so a caller can never see null here, only true or false.
         */
        public boolean getIS_SEL() {
            return IS_SEL;
        }

        public void setIS_SEL(boolean IS_SEL) {
            this.IS_SEL = IS_SEL;
        }

        public String getDETAIL_ID() {
            return DETAIL_ID;
        }

        public void setDETAIL_ID(String DETAIL_ID) {
            this.DETAIL_ID = DETAIL_ID;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getCHARGE_TYPE() {
            return CHARGE_TYPE;
        }

        public void setCHARGE_TYPE(String CHARGE_TYPE) {
            this.CHARGE_TYPE = CHARGE_TYPE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public String getCLASS_TYPE() {
            return CLASS_TYPE;
        }

        public void setCLASS_TYPE(String CLASS_TYPE) {
            this.CLASS_TYPE = CLASS_TYPE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getPAINT_NUM() {
            return PAINT_NUM;
        }

        public void setPAINT_NUM(String PAINT_NUM) {
            this.PAINT_NUM = PAINT_NUM;
        }

        public String getTYPE_ID() {
            return TYPE_ID;
        }

        public void setTYPE_ID(String TYPE_ID) {
            this.TYPE_ID = TYPE_ID;
        }

        public String getITEM_LAST_MONEY() {
            return ITEM_LAST_MONEY;
        }

        public void setITEM_LAST_MONEY(String ITEM_LAST_MONEY) {
            this.ITEM_LAST_MONEY = ITEM_LAST_MONEY;
        }

        public String getENGINE_TYPE() {
            return ENGINE_TYPE;
        }

        public void setENGINE_TYPE(String ENGINE_TYPE) {
            this.ENGINE_TYPE = ENGINE_TYPE;
        }

        public String getITEM_NO() {
            return ITEM_NO;
        }

        public void setITEM_NO(String ITEM_NO) {
            this.ITEM_NO = ITEM_NO;
        }

        public String getTENANT_ID() {
            return TENANT_ID;
        }

        public void setTENANT_ID(String TENANT_ID) {
            this.TENANT_ID = TENANT_ID;
        }

        public String getCOME_DATE() {
            return COME_DATE;
        }

        public void setCOME_DATE(String COME_DATE) {
            this.COME_DATE = COME_DATE;
        }
    }


    /**
     * The order header. Like the other classes here it declares no serialVersionUID, so the JVM
     * derives one from the class's shape. Adding, removing or retyping a field changes that value,
     * and copies serialized before the change then fail to deserialize.
     */
    public static class Data implements Serializable {
        public String VEHICLE_ID;
        public String REPAIR_ID;
        public String ORDER_ID;
        /**
         * Dates are kept as text. Comparing two of them as strings gives date order only when both
         * use the same zero-padded format.
         */
        public String PLAN_END_DATE;
        public String FAULT_DESC;
        public String REPAIR_TYPE;
        public String GIVE_REPAIR_PERSON;
        /**
         * Text, not a number. Any distance arithmetic has to parse it first and must handle null.
         */
        public String MILEAGE;
        public String REPAIR_INFO;
        /**
         * The item money and item discount are stored as given. Nothing here relates them to the
         * per-row money fields in items.
         */
        public String REPAIR_ITEM_DERATE_MONEY;
        public String REPAIR_ITEM_MONEY;
        public String VEHICLE_TYPE;
        public String GD_TYPE;
        public String CUSTOMER_INFO;
        public String REPAIR_PART_DERATE_MONEY;
        public String IS_ITEM_GROUP;
        /**
         * Never recomputed. Calling setREPAIR_ITEM_MONEY or setREPAIR_PART_MONEY leaves SUM_MONEY
         * unchanged, so totals stay consistent only if the caller updates every related field.
         */
        public String SUM_MONEY;
        public String FOLLOW_PERSON;
        public String TELPHONE;
        public String STATUS;
        public String REPAIR_PERSON;
        public String VEHICLE_TYPE_CODE;
        public String COME_DATE;
        /**
         * Like the item totals above, it is independent of the PART_MONEY values in parts, and
         * nothing here reconciles the two.
         */
        public String REPAIR_PART_MONEY;

        public String getREPAIR_ID() {
            return REPAIR_ID;
        }

        public void setREPAIR_ID(String REPAIR_ID) {
            this.REPAIR_ID = REPAIR_ID;
        }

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

        public String getPLAN_END_DATE() {
            return PLAN_END_DATE;
        }

        public void setPLAN_END_DATE(String PLAN_END_DATE) {
            this.PLAN_END_DATE = PLAN_END_DATE;
        }

        public String getFAULT_DESC() {
            return FAULT_DESC;
        }

        public void setFAULT_DESC(String FAULT_DESC) {
            this.FAULT_DESC = FAULT_DESC;
        }

        public String getREPAIR_TYPE() {
            return REPAIR_TYPE;
        }

        public void setREPAIR_TYPE(String REPAIR_TYPE) {
            this.REPAIR_TYPE = REPAIR_TYPE;
        }

        public String getGIVE_REPAIR_PERSON() {
            return GIVE_REPAIR_PERSON;
        }

        public void setGIVE_REPAIR_PERSON(String GIVE_REPAIR_PERSON) {
            this.GIVE_REPAIR_PERSON = GIVE_REPAIR_PERSON;
        }

        public String getMILEAGE() {
            return MILEAGE;
        }

        public void setMILEAGE(String MILEAGE) {
            this.MILEAGE = MILEAGE;
        }

        public String getREPAIR_INFO() {
            return REPAIR_INFO;
        }

        public void setREPAIR_INFO(String REPAIR_INFO) {
            this.REPAIR_INFO = REPAIR_INFO;
        }

        public String getREPAIR_ITEM_DERATE_MONEY() {
            return REPAIR_ITEM_DERATE_MONEY;
        }

        public void setREPAIR_ITEM_DERATE_MONEY(String REPAIR_ITEM_DERATE_MONEY) {
            this.REPAIR_ITEM_DERATE_MONEY = REPAIR_ITEM_DERATE_MONEY;
        }

        public String getREPAIR_ITEM_MONEY() {
            return REPAIR_ITEM_MONEY;
        }

        public void setREPAIR_ITEM_MONEY(String REPAIR_ITEM_MONEY) {
            this.REPAIR_ITEM_MONEY = REPAIR_ITEM_MONEY;
        }

        public String getVEHICLE_TYPE() {
            return VEHICLE_TYPE;
        }

        public void setVEHICLE_TYPE(String VEHICLE_TYPE) {
            this.VEHICLE_TYPE = VEHICLE_TYPE;
        }

        public String getGD_TYPE() {
            return GD_TYPE;
        }

        public void setGD_TYPE(String GD_TYPE) {
            this.GD_TYPE = GD_TYPE;
        }

        public String getCUSTOMER_INFO() {
            return CUSTOMER_INFO;
        }

        public void setCUSTOMER_INFO(String CUSTOMER_INFO) {
            this.CUSTOMER_INFO = CUSTOMER_INFO;
        }

        public String getREPAIR_PART_DERATE_MONEY() {
            return REPAIR_PART_DERATE_MONEY;
        }

        public void setREPAIR_PART_DERATE_MONEY(String REPAIR_PART_DERATE_MONEY) {
            this.REPAIR_PART_DERATE_MONEY = REPAIR_PART_DERATE_MONEY;
        }

        public String getIS_ITEM_GROUP() {
            return IS_ITEM_GROUP;
        }

        public void setIS_ITEM_GROUP(String IS_ITEM_GROUP) {
            this.IS_ITEM_GROUP = IS_ITEM_GROUP;
        }

        public String getSUM_MONEY() {
            return SUM_MONEY;
        }

        public void setSUM_MONEY(String SUM_MONEY) {
            this.SUM_MONEY = SUM_MONEY;
        }

        public String getFOLLOW_PERSON() {
            return FOLLOW_PERSON;
        }

        public void setFOLLOW_PERSON(String FOLLOW_PERSON) {
            this.FOLLOW_PERSON = FOLLOW_PERSON;
        }

        public String getTELPHONE() {
            return TELPHONE;
        }

        public void setTELPHONE(String TELPHONE) {
            this.TELPHONE = TELPHONE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getREPAIR_PERSON() {
            return REPAIR_PERSON;
        }

        public void setREPAIR_PERSON(String REPAIR_PERSON) {
            this.REPAIR_PERSON = REPAIR_PERSON;
        }

        public String getVEHICLE_TYPE_CODE() {
            return VEHICLE_TYPE_CODE;
        }

        public void setVEHICLE_TYPE_CODE(String VEHICLE_TYPE_CODE) {
            this.VEHICLE_TYPE_CODE = VEHICLE_TYPE_CODE;
        }

        public String getCOME_DATE() {
            return COME_DATE;
        }

        public void setCOME_DATE(String COME_DATE) {
            this.COME_DATE = COME_DATE;
        }

        public String getREPAIR_PART_MONEY() {
            return REPAIR_PART_MONEY;
        }

        public void setREPAIR_PART_MONEY(String REPAIR_PART_MONEY) {
            this.REPAIR_PART_MONEY = REPAIR_PART_MONEY;
        }

        /**
         * Builds a one-line dump from the header fields. REPAIR_ID and ORDER_ID do not appear in
         * it.
         */
        @Override
        public String toString() {
            // Plain concatenation turns each null into the text null inside the quotes. With only
            // VEHICLE_ID set to "A1", the result starts Data{VEHICLE_ID='A1',
            // PLAN_END_DATE='null', and so continues through REPAIR_PART_MONEY='null'}.
            return "Data{" +
                    "VEHICLE_ID='" + VEHICLE_ID + '\'' +
                    ", PLAN_END_DATE='" + PLAN_END_DATE + '\'' +
                    ", FAULT_DESC='" + FAULT_DESC + '\'' +
                    ", REPAIR_TYPE='" + REPAIR_TYPE + '\'' +
                    ", GIVE_REPAIR_PERSON='" + GIVE_REPAIR_PERSON + '\'' +
                    ", MILEAGE='" + MILEAGE + '\'' +
                    ", REPAIR_INFO='" + REPAIR_INFO + '\'' +
                    ", REPAIR_ITEM_DERATE_MONEY='" + REPAIR_ITEM_DERATE_MONEY + '\'' +
                    ", REPAIR_ITEM_MONEY='" + REPAIR_ITEM_MONEY + '\'' +
                    ", VEHICLE_TYPE='" + VEHICLE_TYPE + '\'' +
                    ", GD_TYPE='" + GD_TYPE + '\'' +
                    ", CUSTOMER_INFO='" + CUSTOMER_INFO + '\'' +
                    ", REPAIR_PART_DERATE_MONEY='" + REPAIR_PART_DERATE_MONEY + '\'' +
                    ", IS_ITEM_GROUP='" + IS_ITEM_GROUP + '\'' +
                    ", SUM_MONEY='" + SUM_MONEY + '\'' +
                    ", FOLLOW_PERSON='" + FOLLOW_PERSON + '\'' +
                    ", TELPHONE='" + TELPHONE + '\'' +
                    ", STATUS='" + STATUS + '\'' +
                    ", REPAIR_PERSON='" + REPAIR_PERSON + '\'' +
                    ", VEHICLE_TYPE_CODE='" + VEHICLE_TYPE_CODE + '\'' +
                    ", COME_DATE='" + COME_DATE + '\'' +
                    ", REPAIR_PART_MONEY='" + REPAIR_PART_MONEY + '\'' +
                    '}';
        }
    }
}
