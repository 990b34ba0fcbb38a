/*
 * Paged response wrapper for vehicle records that adds total, page and limit counters and a list
 * of CarData rows to the success and title fields it inherits from BaseBean. The wrapper and each
 * row both implement Serializable, so a whole result can go through Java serialization in one
 * piece. Each row keeps a mutable select flag next to its string fields, and the row's getters and
 * setters expose them one by one. toString on the wrapper prints the counters and then each row's
 * own toString.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

public class CarListData extends BaseBean implements Serializable {

    /**
     * title :
     * total : 6
     * success : true
     * page : 1
     * limit : 30
     */

    public int total;
    /**
     * Plain ints that read 0 until assigned; nothing here checks that page, limit or total agree
     * with the size of data.
     */
    public int page;
    public int limit;
    /**
     * Unlike the other fields, this list has package-private access, so code outside this package
     * must go through getData and setData; it is null until assigned.
     */
    List<CarData> data;

    /**
     * The four overrides read and write the inherited success and title fields directly, so
     * whatever the BaseBean versions do, calls on a CarListData do plain field access.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Returns the stored list itself, so a change made through it, such as toggling a row's select
     * flag, is seen by every holder of this CarListData.
     */
    public List<CarData> getData() {
        return data;
    }

    public void setData(List<CarData> data) {
        this.data = data;
    }

    /**
     * Example: with success true, an empty title, total 6, page 1, limit 30 and a null list, this
     * yields CarListData{success=true, title='', total=6, page=1, limit=30, data=null}; a non-null
     * list prints through List.toString, which calls each CarData.toString.
     */
    @Override
    public String toString() {
        return "CarListData{" +
                "success=" + success +
                ", title='" + title + '\'' +
                ", total=" + total +
                ", page=" + page +
                ", limit=" + limit +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class: each row holds a hidden reference to its enclosing CarListData, so
     * serializing a single row also writes that wrapper and its whole data list, and building a
     * row directly needs outer.new CarData().
     */
    public class CarData implements Serializable {
        /**
         * Starts false on every new row and is left out of toString, so two rows that differ only
         * in this flag print the same.
         */
        public boolean select = false;
        /**
         * The only numeric field of a row; it reads 0 until assigned, so a 0 here cannot be told
         * apart from an unset value.
         */
        public int VEHICLE_ID;
        public String TENANT_ID;
        public String CREATE_TIME;
        public String CREATER;
        public String CUSTOMER_ID;
        public String PLATE_NUM;
        public String VEHICLE_MODEL;
        public String TID;
        public String VEHICLE_COLOR;
        public String VIN_NO;
        public String ENGINE_NO;
        /**
         * Dates and mileages are kept as strings, so any arithmetic or ordering needs parsing by
         * the caller; as text, "1000" sorts before "900".
         */
        public String LEAVE_FACTORY_DATE;
        public String COME_DATE;
        public String REPAIR_MILEAGE;
        public String BUY_DATE;
        public String COME_MILEAGE;
        public String REGULAR_REPAIR;
        public String MUST_SAFE_VALIDITY;
        public String LAST_REPAIR_DATE;
        public String NEXT_REPAIR_DATE;
        public String MUST_SAFE_CORP;
        public String YEAR_CHECK_DATE;
        public String BUSINESS_SAFE_CORP;
        public String REMARK;
        /**
         * Held as a string rather than a boolean, so callers compare text instead of testing a
         * flag.
         */
        public String IS_CANCEL;
        public String CODE;
        public String CUSTOMER_NAME;
        public String MOBILE_PHONE;

        /**
         * isSelect follows the JavaBean naming for booleans, so bean-based tools see a property
         * named select.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getVEHICLE_ID() {
            return VEHICLE_ID;
        }

        public void setVEHICLE_ID(int VEHICLE_ID) {
            this.VEHICLE_ID = VEHICLE_ID;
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

        public String getCUSTOMER_ID() {
            return CUSTOMER_ID;
        }

        public void setCUSTOMER_ID(String CUSTOMER_ID) {
            this.CUSTOMER_ID = CUSTOMER_ID;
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

        public String getVIN_NO() {
            return VIN_NO;
        }

        public void setVIN_NO(String VIN_NO) {
            this.VIN_NO = VIN_NO;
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

        public String getCOME_DATE() {
            return COME_DATE;
        }

        public void setCOME_DATE(String COME_DATE) {
            this.COME_DATE = COME_DATE;
        }

        public String getREPAIR_MILEAGE() {
            return REPAIR_MILEAGE;
        }

        public void setREPAIR_MILEAGE(String REPAIR_MILEAGE) {
            this.REPAIR_MILEAGE = REPAIR_MILEAGE;
        }

        public String getBUY_DATE() {
            return BUY_DATE;
        }

        public void setBUY_DATE(String BUY_DATE) {
            this.BUY_DATE = BUY_DATE;
        }

        public String getCOME_MILEAGE() {
            return COME_MILEAGE;
        }

        public void setCOME_MILEAGE(String COME_MILEAGE) {
            this.COME_MILEAGE = COME_MILEAGE;
        }

        public String getREGULAR_REPAIR() {
            return REGULAR_REPAIR;
        }

        public void setREGULAR_REPAIR(String REGULAR_REPAIR) {
            this.REGULAR_REPAIR = REGULAR_REPAIR;
        }

        public String getMUST_SAFE_VALIDITY() {
            return MUST_SAFE_VALIDITY;
        }

        public void setMUST_SAFE_VALIDITY(String MUST_SAFE_VALIDITY) {
            this.MUST_SAFE_VALIDITY = MUST_SAFE_VALIDITY;
        }

        public String getLAST_REPAIR_DATE() {
            return LAST_REPAIR_DATE;
        }

        public void setLAST_REPAIR_DATE(String LAST_REPAIR_DATE) {
            this.LAST_REPAIR_DATE = LAST_REPAIR_DATE;
        }

        public String getNEXT_REPAIR_DATE() {
            return NEXT_REPAIR_DATE;
        }

        public void setNEXT_REPAIR_DATE(String NEXT_REPAIR_DATE) {
            this.NEXT_REPAIR_DATE = NEXT_REPAIR_DATE;
        }

        public String getMUST_SAFE_CORP() {
            return MUST_SAFE_CORP;
        }

        public void setMUST_SAFE_CORP(String MUST_SAFE_CORP) {
            this.MUST_SAFE_CORP = MUST_SAFE_CORP;
        }

        public String getYEAR_CHECK_DATE() {
            return YEAR_CHECK_DATE;
        }

        public void setYEAR_CHECK_DATE(String YEAR_CHECK_DATE) {
            this.YEAR_CHECK_DATE = YEAR_CHECK_DATE;
        }

        public String getBUSINESS_SAFE_CORP() {
            return BUSINESS_SAFE_CORP;
        }

        public void setBUSINESS_SAFE_CORP(String BUSINESS_SAFE_CORP) {
            this.BUSINESS_SAFE_CORP = BUSINESS_SAFE_CORP;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getIS_CANCEL() {
            return IS_CANCEL;
        }

        public void setIS_CANCEL(String IS_CANCEL) {
            this.IS_CANCEL = IS_CANCEL;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getCUSTOMER_NAME() {
            return CUSTOMER_NAME;
        }

        /**
         * The parameter is named NAME, but the value goes into CUSTOMER_NAME, which
         * getCUSTOMER_NAME returns.
         */
        public void setCUSTOMER_NAME(String NAME) {
            this.CUSTOMER_NAME = NAME;
        }

        public String getMOBILE_PHONE() {
            return MOBILE_PHONE;
        }

        /**
         * Stored verbatim; no format check is applied.
         */
        public void setMOBILE_PHONE(String MOBILE_PHONE) {
            this.MOBILE_PHONE = MOBILE_PHONE;
        }

        /**
         * Prints every field except select, with string fields in single quotes; a null string
         * shows as 'null', so a null field and the literal text null print the same.
         */
        @Override
        public String toString() {
            return "CarData{" +
                    "VEHICLE_ID=" + VEHICLE_ID +
                    ", TENANT_ID='" + TENANT_ID + '\'' +
                    ", CREATE_TIME='" + CREATE_TIME + '\'' +
                    ", CREATER='" + CREATER + '\'' +
                    ", CUSTOMER_ID='" + CUSTOMER_ID + '\'' +
                    ", PLATE_NUM='" + PLATE_NUM + '\'' +
                    ", VEHICLE_MODEL='" + VEHICLE_MODEL + '\'' +
                    ", TID='" + TID + '\'' +
                    ", VEHICLE_COLOR='" + VEHICLE_COLOR + '\'' +
                    ", VIN_NO='" + VIN_NO + '\'' +
                    ", ENGINE_NO='" + ENGINE_NO + '\'' +
                    ", LEAVE_FACTORY_DATE='" + LEAVE_FACTORY_DATE + '\'' +
                    ", COME_DATE='" + COME_DATE + '\'' +
                    ", REPAIR_MILEAGE='" + REPAIR_MILEAGE + '\'' +
                    ", BUY_DATE='" + BUY_DATE + '\'' +
                    ", COME_MILEAGE='" + COME_MILEAGE + '\'' +
                    ", REGULAR_REPAIR='" + REGULAR_REPAIR + '\'' +
                    ", MUST_SAFE_VALIDITY='" + MUST_SAFE_VALIDITY + '\'' +
                    ", LAST_REPAIR_DATE='" + LAST_REPAIR_DATE + '\'' +
                    ", NEXT_REPAIR_DATE='" + NEXT_REPAIR_DATE + '\'' +
                    ", MUST_SAFE_CORP='" + MUST_SAFE_CORP + '\'' +
                    ", YEAR_CHECK_DATE='" + YEAR_CHECK_DATE + '\'' +
                    ", BUSINESS_SAFE_CORP='" + BUSINESS_SAFE_CORP + '\'' +
                    ", REMARK='" + REMARK + '\'' +
                    ", IS_CANCEL='" + IS_CANCEL + '\'' +
                    ", CODE='" + CODE + '\'' +
                    ", CUSTOMER_NAME='" + CUSTOMER_NAME + '\'' +
                    ", MOBILE_PHONE='" + MOBILE_PHONE + '\'' +
                    '}';
        }
    }
}
