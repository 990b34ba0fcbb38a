/*
 * Carries a list of BuildDataBean records, each a flat set of type, name, remark and other values
 * whose accessors mirror the upper-case field names exactly.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

public class NewlyBuildDataBean extends BaseBean implements Serializable {


    /**
     * getData returns this same list instance, so changes through it alter this object; null until
     * set.
     */
    public List<BuildDataBean> data;

    public List<BuildDataBean> getData() {
        return data;
    }

    public void setData(List<BuildDataBean> data) {
        this.data = data;
    }

    /**
     * Inner class, so each record holds a reference to its enclosing NewlyBuildDataBean and needs
     * one to be created; serializing a record also writes that enclosing object.
     */
    public class BuildDataBean implements Serializable {

        public int TYPE_ID;
        public String TYPE_CODE;
        public String TYPE_NAME;
        public String REMARK;
        public int cartype;
        public String CARNAME;
        public String BUSINESS_TYPE;
        /**
         * Stored as an int, so an unset value reads as 0 and the meaning of other values lies with
         * the code that reads it.
         */
        public int IS_UPDATE;

        public int getTYPE_ID() {
            return TYPE_ID;
        }

        /**
         * Each setter needs this. because its parameter has exactly the field's name and would
         * otherwise assign to itself.
         */
        public void setTYPE_ID(int TYPE_ID) {
            this.TYPE_ID = TYPE_ID;
        }

        public String getTYPE_CODE() {
            return TYPE_CODE;
        }

        public void setTYPE_CODE(String TYPE_CODE) {
            this.TYPE_CODE = TYPE_CODE;
        }

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public void setTYPE_NAME(String TYPE_NAME) {
            this.TYPE_NAME = TYPE_NAME;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public int getCartype() {
            return cartype;
        }

        public void setCartype(int cartype) {
            this.cartype = cartype;
        }

        public String getCARNAME() {
            return CARNAME;
        }

        public void setCARNAME(String CARNAME) {
            this.CARNAME = CARNAME;
        }

        public String getBUSINESS_TYPE() {
            return BUSINESS_TYPE;
        }

        public void setBUSINESS_TYPE(String BUSINESS_TYPE) {
            this.BUSINESS_TYPE = BUSINESS_TYPE;
        }

        public int getIS_UPDATE() {
            return IS_UPDATE;
        }

        public void setIS_UPDATE(int IS_UPDATE) {
            this.IS_UPDATE = IS_UPDATE;
        }
    }
}
