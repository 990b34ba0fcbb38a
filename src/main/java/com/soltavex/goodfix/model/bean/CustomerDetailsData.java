/*
 * Holds one customer details result: a single CustomerDetailsBean that carries a list of customer
 * and vehicle rows plus a history list of VehicleRepairData. The nested types are non-static inner
 * classes, so each instance is tied to the enclosing instance that created it. All values are
 * Strings with plain accessors and no validation. The public fields and the accessors reach the
 * same storage.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one details object rather than a list, unlike the paged list beans in this package.
 */
public class CustomerDetailsData extends BaseBean {

    /**
     * Remains null until assigned, so reading data.custom or data.history needs a null check on
     * data first.
     */
    public CustomerDetailsBean data;

    public CustomerDetailsBean getData() {
        return data;
    }

    public void setData(CustomerDetailsBean data) {
        this.data = data;
    }

    /**
     * Inner class: it must be created from an outer instance, as outer.new CustomerDetailsBean().
     */
    public class CustomerDetailsBean {

        /**
         * custom holds CustomListBean rows; history holds VehicleRepairData from this package
         * rather than the HistoryListBean declared below.
         */
        public List<CustomListBean> custom;
        public List<VehicleRepairData> history;


        /**
         * Returns the stored list reference, not a copy; the same holds for getHistory.
         */
        public List<CustomListBean> getCustom() {
            return custom;
        }

        public void setCustom(List<CustomListBean> custom) {
            this.custom = custom;
        }

        public List<VehicleRepairData> getHistory() {
            return history;
        }

        /**
         * Keeps the given list reference as is; a null argument is accepted and stored.
         */
        public void setHistory(List<VehicleRepairData> history) {
            this.history = history;
        }

        /**
         * Inner class of an inner class, so it needs a CustomerDetailsBean to create it, as
         * details.new HistoryListBean(), and it keeps a reference to that instance. SUM_MONEY and
         * MILEAGE are Strings, so they must be parsed before any comparison or sum.
         */
        public class HistoryListBean implements Serializable {

            public String REPAIR_ID;
            public String COME_DATE;
            public String REPAIR_TYPE;
            public String SUM_MONEY;
            public String MILEAGE;
            public String PLAN_END_DATE;
            public String VIN_NO;
            public String NAME;
            public String MOBILE_PHONE;
            public String PLATE_NUM;
            public String VEHICLE_MODEL;
            public String GIVE_REPAIR_PERSON;
            public String REPAIR_PERSON;
            public String FOLLOW_PERSON;

            /**
             * Each accessor reads or writes one field, with no conversion; null passes through
             * unchanged.
             */
            public String getREPAIR_ID() {
                return REPAIR_ID;
            }

            public void setREPAIR_ID(String REPAIR_ID) {
                this.REPAIR_ID = REPAIR_ID;
            }

            public String getCOME_DATE() {
                return COME_DATE;
            }

            public void setCOME_DATE(String COME_DATE) {
                this.COME_DATE = COME_DATE;
            }

            public String getREPAIR_TYPE() {
                return REPAIR_TYPE;
            }

            public void setREPAIR_TYPE(String REPAIR_TYPE) {
                this.REPAIR_TYPE = REPAIR_TYPE;
            }

            public String getSUM_MONEY() {
                return SUM_MONEY;
            }

            public void setSUM_MONEY(String SUM_MONEY) {
                this.SUM_MONEY = SUM_MONEY;
            }

            public String getMILEAGE() {
                return MILEAGE;
            }

            public void setMILEAGE(String MILEAGE) {
                this.MILEAGE = MILEAGE;
            }

            public String getPLAN_END_DATE() {
                return PLAN_END_DATE;
            }

            public void setPLAN_END_DATE(String PLAN_END_DATE) {
                this.PLAN_END_DATE = PLAN_END_DATE;
            }

            public String getGIVE_REPAIR_PERSON() {
                return GIVE_REPAIR_PERSON;
            }

            public void setGIVE_REPAIR_PERSON(String GIVE_REPAIR_PERSON) {
                this.GIVE_REPAIR_PERSON = GIVE_REPAIR_PERSON;
            }

            public String getREPAIR_PERSON() {
                return REPAIR_PERSON;
            }

            public void setREPAIR_PERSON(String REPAIR_PERSON) {
                this.REPAIR_PERSON = REPAIR_PERSON;
            }

            public String getFOLLOW_PERSON() {
                return FOLLOW_PERSON;
            }

            public void setFOLLOW_PERSON(String FOLLOW_PERSON) {
                this.FOLLOW_PERSON = FOLLOW_PERSON;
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

            public String getVIN_NO() {
                return VIN_NO;
            }

            public void setVIN_NO(String VIN_NO) {
                this.VIN_NO = VIN_NO;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getMOBILE_PHONE() {
                return MOBILE_PHONE;
            }

            public void setMOBILE_PHONE(String MOBILE_PHONE) {
                this.MOBILE_PHONE = MOBILE_PHONE;
            }
        }

        /**
         * Field names here are camelCase, unlike the upper-case names in HistoryListBean, so any
         * name-based mapping must match each style exactly.
         */
        public class CustomListBean implements Serializable {
            public String customerId;
            public String name;
            public String mobilePhone;
            public String address;
            public String licenseNo;
            public String vehicleId;
            public String plateNum;
            public String vehicleColor;
            public String vinNo;
            public String vehicleModel;
            public String engineNo;
            /**
             * Kept as a raw String; no date parsing or format check happens in this class.
             */
            public String leaveFactoryDate;

            /**
             * Plain pairs over the public fields above, so direct assignment and the setters have
             * the same effect.
             */
            public String getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            public String getPlateNum() {
                return plateNum;
            }

            public void setPlateNum(String plateNum) {
                this.plateNum = plateNum;
            }

            public String getVehicleColor() {
                return vehicleColor;
            }

            public void setVehicleColor(String vehicleColor) {
                this.vehicleColor = vehicleColor;
            }

            public String getVinNo() {
                return vinNo;
            }

            public void setVinNo(String vinNo) {
                this.vinNo = vinNo;
            }

            public String getVehicleModel() {
                return vehicleModel;
            }

            public void setVehicleModel(String vehicleModel) {
                this.vehicleModel = vehicleModel;
            }

            public String getEngineNo() {
                return engineNo;
            }

            public void setEngineNo(String engineNo) {
                this.engineNo = engineNo;
            }

            public String getLeaveFactoryDate() {
                return leaveFactoryDate;
            }

            public void setLeaveFactoryDate(String leaveFactoryDate) {
                this.leaveFactoryDate = leaveFactoryDate;
            }


            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }
        }
    }
}
