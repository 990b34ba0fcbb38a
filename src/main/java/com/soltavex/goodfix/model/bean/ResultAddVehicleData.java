/*
 * Holds the reply to an add-vehicle call: the success flag inherited from BaseBean plus a data
 * object with the vehicle's ids, creation time, creator, plate, model, VIN, engine number and
 * colour. The inner VehicleData keeps eleven public String fields with plain accessors and a
 * toString for display. The outer class exposes data and re-declares the success accessors over
 * the inherited field.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 添加车辆返回数据
 */

public class ResultAddVehicleData extends BaseBean implements Serializable {

    /**
     * Null until set, and nothing in this class ties it to the success flag, so a reader must
     * handle data being null whatever isSuccess returns.
     */
    public VehicleData data;

    /**
     * Declared as a non-static inner class, so each instance holds a hidden reference to an
     * enclosing ResultAddVehicleData. Java code can only create one through an outer instance, as
     * outer.new VehicleData(), and serializing it writes that enclosing object along with it.
     */
    public class VehicleData implements Serializable {
        public String VEHICLE_ID;
        public String CUSTOMER_ID;
        public String TENANT_ID;
        public String CREATE_TIME;
        public String VEHICLE_COLOR;
        public String ENGINE_NO;
        public String CREATER;
        public String PLATE_NUM;
        public String VEHICLE_MODEL;
        public String TID;
        public String VIN_NO;

        public String getVEHICLE_ID() {
            return VEHICLE_ID;
        }

        public void setVEHICLE_ID(String VEHICLE_ID) {
            this.VEHICLE_ID = VEHICLE_ID;
        }

        public String getCUSTOMER_ID() {
            return CUSTOMER_ID;
        }

        public void setCUSTOMER_ID(String CUSTOMER_ID) {
            this.CUSTOMER_ID = CUSTOMER_ID;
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

        public String getCREATER() {
            return CREATER;
        }

        public void setCREATER(String CREATER) {
            this.CREATER = CREATER;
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

        public String getVIN_NO() {
            return VIN_NO;
        }

        public void setVIN_NO(String VIN_NO) {
            this.VIN_NO = VIN_NO;
        }

        @Override
        public String toString() {
            // Concatenates each field after its key in a fixed order, and null fields appear as
            // the text null. With only VEHICLE_ID set to 7, the output begins
            // VehicleData{VEHICLE_ID":"7", CUSTOMER_ID:"null". The result is a display string, not
            // JSON.
            return "VehicleData{" +
                    "VEHICLE_ID\":\"" + VEHICLE_ID + '\"' +
                    ", CUSTOMER_ID:\"" + CUSTOMER_ID + '\"' +
                    ", TENANT_ID:\"" + TENANT_ID + '\"' +
                    ", CREATE_TIME:\"" + CREATE_TIME + '\"' +
                    ", VEHICLE_COLOR:\"" + VEHICLE_COLOR + '\"' +
                    ", ENGINE_NO:\"" + ENGINE_NO + '\"' +
                    ", CREATER:\"" + CREATER + '\"' +
                    ", PLATE_NUM:\"" + PLATE_NUM + '\"' +
                    ", VEHICLE_MODEL:\"" + VEHICLE_MODEL + '\"' +
                    ", TID:\"" + TID + '\"' +
                    ", VIN_NO:\"" + VIN_NO + '\"' +
                    '}';
        }
    }

    /**
     * Reads the success field inherited from BaseBean; the override adds no logic of its own.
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
     * Returns the same VehicleData reference held in data, so changes made through it show in this
     * object.
     */
    public VehicleData getData() {
        return data;
    }

    public void setData(VehicleData data) {
        this.data = data;
    }
}
