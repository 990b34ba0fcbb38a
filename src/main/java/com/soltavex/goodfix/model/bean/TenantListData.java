/*
 * Holds a list of TenantData records under data, next to the success and title values inherited
 * from BaseBean. Each record is a flat set of public string fields with pass-through accessors,
 * plus one boolean select flag that is not among the data fields. Both the list holder and its
 * records implement Serializable, so the whole structure, select flags included, can be passed as
 * a serialized object. The getters never substitute defaults, so callers see null for anything
 * that was never filled in.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户经理修理厂列表
 */
public class TenantListData extends BaseBean implements Serializable{

    /**
     * Stays null until set, so callers must handle both a null list and an empty one.
     */
    public List<TenantData> data;


    /**
     * This override and the three after it only read or write the inherited success and title
     * fields directly, with no checks or conversions.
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

    /**
     * Returns the stored list itself, so changes a caller makes to it, such as toggling select on
     * an entry, are seen by every other holder of this object.
     */
    public List<TenantData> getData() {
        return data;
    }

    public void setData(List<TenantData> data) {
        this.data = data;
    }

    /**
     * 客户经理修理厂数据
     */
    public class TenantData implements Serializable{
        /**
         * Every value here is a String, including ids, dates, coordinates and status codes, so any
         * numeric, date or comparison logic has to parse these fields first and handle null.
         */
        public String TENANT_ID;


        public String TENANT_NUM;
        public String TENANT_NAME;
        public String ORG_NUMBER;
        public String ROAD_LICENSE;
        public String TENANT_ADD;
        public String LINK_ZIP;
        public String ECONOMIC_CATEGORY;
        public String BUSINESS_TYPE;
        public String LINK_MAN;
        public String LINK_TEL;
        public String LEGAL_NAME;
        public String LEGAL_TEL;
        public String COMPANY_BUSINESS_SCOPE;
        /**
         * The license start and end dates are kept as raw text; nothing in this class checks their
         * format or that the start comes before the end.
         */
        public String LICENSE_START_DATE;
        public String LICENSE_END_DATE;
        /**
         * Latitude and longitude are strings, so a map position needs Double.parseDouble on both,
         * and that parse fails on null or non-numeric text.
         */
        public String LATITUDE;
        public String LONGITUDE;
        public String EMAIL;
        /**
         * STATUS and CHECK_STATUS are two separate codes; this class defines no allowed values for
         * either and does not check them.
         */
        public String STATUS;
        public String CHECK_STATUS;
        public String TENANT_AREA_DISPLAY;
        public String TENANT_AREA_CODE;
        public String CREATE_TIME;
        public String UPDATE_TIME;
        public String UPDATER;
        public String REMARK;
        /**
         * The three file path fields are stored exactly as received, and this class does not
         * resolve them against any base location.
         */
        public String ROAD_FILE_PATH;
        public String BUS_FILE_PATH;
        public String TENANT_FILE_PATH;

        /**
         * Client-side selection flag that starts false for each new record; it is not one of the
         * upper-case data fields and only changes through setSelect or direct assignment.
         */
        public boolean select =false;

        /**
         * Read by list code that needs to know whether this record is currently picked; the value
         * travels with the object when it is serialized.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * This getter and every upper-case accessor below is a plain pass-through with no
         * trimming, defaulting or validation.
         */
        public String getTENANT_ID() {
            return TENANT_ID;
        }

        public void setTENANT_ID(String TENANT_ID) {
            this.TENANT_ID = TENANT_ID;
        }

        public String getTENANT_NUM() {
            return TENANT_NUM;
        }

        public void setTENANT_NUM(String TENANT_NUM) {
            this.TENANT_NUM = TENANT_NUM;
        }

        public String getTENANT_NAME() {
            return TENANT_NAME;
        }

        public void setTENANT_NAME(String TENANT_NAME) {
            this.TENANT_NAME = TENANT_NAME;
        }

        public String getORG_NUMBER() {
            return ORG_NUMBER;
        }

        public void setORG_NUMBER(String ORG_NUMBER) {
            this.ORG_NUMBER = ORG_NUMBER;
        }

        public String getROAD_LICENSE() {
            return ROAD_LICENSE;
        }

        public void setROAD_LICENSE(String ROAD_LICENSE) {
            this.ROAD_LICENSE = ROAD_LICENSE;
        }

        public String getTENANT_ADD() {
            return TENANT_ADD;
        }

        public void setTENANT_ADD(String TENANT_ADD) {
            this.TENANT_ADD = TENANT_ADD;
        }

        public String getLINK_ZIP() {
            return LINK_ZIP;
        }

        public void setLINK_ZIP(String LINK_ZIP) {
            this.LINK_ZIP = LINK_ZIP;
        }

        public String getECONOMIC_CATEGORY() {
            return ECONOMIC_CATEGORY;
        }

        public void setECONOMIC_CATEGORY(String ECONOMIC_CATEGORY) {
            this.ECONOMIC_CATEGORY = ECONOMIC_CATEGORY;
        }

        public String getBUSINESS_TYPE() {
            return BUSINESS_TYPE;
        }

        public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
            this.BUSINESS_TYPE = BUSINESS_TYPE;
        }

        public String getLINK_MAN() {
            return LINK_MAN;
        }

        public void setLINK_MAN(String LINK_MAN) {
            this.LINK_MAN = LINK_MAN;
        }

        public String getLINK_TEL() {
            return LINK_TEL;
        }

        public void setLINK_TEL(String LINK_TEL) {
            this.LINK_TEL = LINK_TEL;
        }

        public String getLEGAL_NAME() {
            return LEGAL_NAME;
        }

        public void setLEGAL_NAME(String LEGAL_NAME) {
            this.LEGAL_NAME = LEGAL_NAME;
        }

        public String getLEGAL_TEL() {
            return LEGAL_TEL;
        }

        public void setLEGAL_TEL(String LEGAL_TEL) {
            this.LEGAL_TEL = LEGAL_TEL;
        }

        public String getCOMPANY_BUSINESS_SCOPE() {
            return COMPANY_BUSINESS_SCOPE;
        }

        public void setCOMPANY_BUSINESS_SCOPE(String COMPANY_BUSINESS_SCOPE) {
            this.COMPANY_BUSINESS_SCOPE = COMPANY_BUSINESS_SCOPE;
        }

        public String getLICENSE_START_DATE() {
            return LICENSE_START_DATE;
        }

        public void setLICENSE_START_DATE(String LICENSE_START_DATE) {
            this.LICENSE_START_DATE = LICENSE_START_DATE;
        }

        public String getLICENSE_END_DATE() {
            return LICENSE_END_DATE;
        }

        public void setLICENSE_END_DATE(String LICENSE_END_DATE) {
            this.LICENSE_END_DATE = LICENSE_END_DATE;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String LATITUDE) {
            this.LATITUDE = LATITUDE;
        }

        public String getLONGITUDE() {
            return LONGITUDE;
        }

        public void setLONGITUDE(String LONGITUDE) {
            this.LONGITUDE = LONGITUDE;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getCHECK_STATUS() {
            return CHECK_STATUS;
        }

        public void setCHECK_STATUS(String CHECK_STATUS) {
            this.CHECK_STATUS = CHECK_STATUS;
        }

        public String getTENANT_AREA_DISPLAY() {
            return TENANT_AREA_DISPLAY;
        }

        public void setTENANT_AREA_DISPLAY(String TENANT_AREA_DISPLAY) {
            this.TENANT_AREA_DISPLAY = TENANT_AREA_DISPLAY;
        }

        public String getTENANT_AREA_CODE() {
            return TENANT_AREA_CODE;
        }

        public void setTENANT_AREA_CODE(String TENANT_AREA_CODE) {
            this.TENANT_AREA_CODE = TENANT_AREA_CODE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public String getUPDATER() {
            return UPDATER;
        }

        public void setUPDATER(String UPDATER) {
            this.UPDATER = UPDATER;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getROAD_FILE_PATH() {
            return ROAD_FILE_PATH;
        }

        public void setROAD_FILE_PATH(String ROAD_FILE_PATH) {
            this.ROAD_FILE_PATH = ROAD_FILE_PATH;
        }

        public String getBUS_FILE_PATH() {
            return BUS_FILE_PATH;
        }

        public void setBUS_FILE_PATH(String BUS_FILE_PATH) {
            this.BUS_FILE_PATH = BUS_FILE_PATH;
        }

        public String getTENANT_FILE_PATH() {
            return TENANT_FILE_PATH;
        }

        public void setTENANT_FILE_PATH(String TENANT_FILE_PATH) {
            this.TENANT_FILE_PATH = TENANT_FILE_PATH;
        }

    }
}
