/*
 * Holds one page of order records together with paging values: total, limit and page arrive
 * alongside the data list. The re-declared success and title accessors read and write the
 * inherited fields directly, so those fields must be visible to this subclass. Each
 * OrderServiceData keeps every column as a String, numbers and dates included, so any arithmetic,
 * date ordering or numeric comparison needs the caller to parse the text first.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderServiceListData extends BaseBean implements Serializable {

    /**
     * Read together with limit and page; nothing here checks that they agree with the size of
     * data, and ints never set read as 0.
     */
    public int total;
    public int limit;
    public int page;
    /**
     * getData returns this list itself, not a copy; null until set.
     */
    public List<OrderServiceData> data;

    /**
     * Returns the inherited success field directly with no extra checks, so it reports whatever a
     * deserializer or setSuccess last stored.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Same pattern as isSuccess: a direct read of the inherited title.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<OrderServiceData> getData() {
        return data;
    }

    public void setData(List<OrderServiceData> data) {
        this.data = data;
    }

    /**
     * Inner class, so each record holds a reference to its enclosing OrderServiceListData and
     * needs one to be created; since both are Serializable, serializing a single record also
     * writes the whole page it came from.
     */
    public class OrderServiceData implements Serializable {

        /**
         * Identifiers are strings, so equality checks must use equals rather than ==, and an
         * absent value is null rather than 0.
         */
        public String ORDER_ID;
        public String TENANT_ID;
        public String CREATE_TIME;
        public String CREATER;
        public String VEHICLE_ID;
        public String TELPHONE;
        public String REPAIR_TYPE;
        public String ORDER_NO;
        /**
         * Date and time are split into two strings; combining or ordering them is left to callers,
         * and string order only matches time order if every value uses one fixed-width layout.
         */
        public String ORDER_DATE;
        public String ORDER_TIME;
        public String ORDER_TYPE;
        public String ORDER_PERSON;
        /**
         * Mileage as text: "1200" must be parsed before it can be compared, since as strings "900"
         * sorts after "1200".
         */
        public String MILEAGE;
        public String CUSTOMER_INFO;
        public String STATUS;
        /**
         * Money amounts are strings; totalling them needs parsing, for example new
         * BigDecimal("120.50").add(new BigDecimal("30")) gives 150.50 without the rounding a
         * double sum can add.
         */
        public String REPAIR_ITEM_MONEY;
        public String REPAIR_ITEM_DERATE_MONEY;
        public String REPAIR_PART_DERATE_MONEY;
        public String SUM_MONEY;
        public String IS_ITEM_GROUP;
        public String FAULT_DESC;
        public String PLATE_NUM;
        public String VIN_NO;
        public String VEHICLE_MODEL;
        public String CUSTOMER_NAME;

        public String getORDER_ID() {
            return ORDER_ID;
        }

        /**
         * Every setter here uses this. because its parameter carries exactly the field's name;
         * dropping it would assign the parameter to itself and leave the field unchanged.
         */
        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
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

        public String getTELPHONE() {
            return TELPHONE;
        }

        public void setTELPHONE(String TELPHONE) {
            this.TELPHONE = TELPHONE;
        }

        public String getREPAIR_TYPE() {
            return REPAIR_TYPE;
        }

        public void setREPAIR_TYPE(String REPAIR_TYPE) {
            this.REPAIR_TYPE = REPAIR_TYPE;
        }

        public String getORDER_NO() {
            return ORDER_NO;
        }

        public void setORDER_NO(String ORDER_NO) {
            this.ORDER_NO = ORDER_NO;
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

        public String getMILEAGE() {
            return MILEAGE;
        }

        public void setMILEAGE(String MILEAGE) {
            this.MILEAGE = MILEAGE;
        }

        public String getCUSTOMER_INFO() {
            return CUSTOMER_INFO;
        }

        public void setCUSTOMER_INFO(String CUSTOMER_INFO) {
            this.CUSTOMER_INFO = CUSTOMER_INFO;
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

        public String getSUM_MONEY() {
            return SUM_MONEY;
        }

        public void setSUM_MONEY(String SUM_MONEY) {
            this.SUM_MONEY = SUM_MONEY;
        }

        public String getIS_ITEM_GROUP() {
            return IS_ITEM_GROUP;
        }

        public void setIS_ITEM_GROUP(String IS_ITEM_GROUP) {
            this.IS_ITEM_GROUP = IS_ITEM_GROUP;
        }

        public String getFAULT_DESC() {
            return FAULT_DESC;
        }

        public void setFAULT_DESC(String FAULT_DESC) {
            this.FAULT_DESC = FAULT_DESC;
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
    }
}
