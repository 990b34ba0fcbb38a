/*
 * Holds a list of insurance records: each InsuranceListBean row carries an int error code, String
 * dates and a licence number, and float amounts. The fields are public and paired with accessors
 * that add no checks, so both paths reach the same values.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class InsuranceListData extends BaseBean {

    /**
     * Null until assigned; getData returns this same list reference, not a copy.
     */
    public List<InsuranceListBean> data;

    public List<InsuranceListBean> getData() {
        return data;
    }

    public void setData(List<InsuranceListBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so rows are created from an outer instance, as list.new
     * InsuranceListBean().
     */
    public class InsuranceListBean {

        /**
         * Primitive ints such as error and offlinestate default to 0 when never set, so 0 also
         * stands for "no value".
         */
        public int error;
        public String licenseNo;
        public String CIStartDate;
        public String BIStartDate;
        /**
         * Amounts are floats, which keep about seven significant digits: 1234567.89f is stored as
         * 1234567.875. Summing many amounts in float can drift by similar steps.
         */
        public float CIAmount;
        public float BIAmount;
        public float taxAmount;
        public float offlineamount;
        public int offlinestate;
        public String registerDate;

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getCIStartDate() {
            return CIStartDate;
        }

        public void setCIStartDate(String CIStartDate) {
            this.CIStartDate = CIStartDate;
        }

        public String getBIStartDate() {
            return BIStartDate;
        }

        public void setBIStartDate(String BIStartDate) {
            this.BIStartDate = BIStartDate;
        }

        public float getCIAmount() {
            return CIAmount;
        }

        public void setCIAmount(float CIAmount) {
            this.CIAmount = CIAmount;
        }

        public float getBIAmount() {
            return BIAmount;
        }

        public void setBIAmount(float BIAmount) {
            this.BIAmount = BIAmount;
        }

        public float getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(float taxAmount) {
            this.taxAmount = taxAmount;
        }

        public float getOfflineamount() {
            return offlineamount;
        }

        public void setOfflineamount(float offlineamount) {
            this.offlineamount = offlineamount;
        }

        public int getOfflinestate() {
            return offlinestate;
        }

        public void setOfflinestate(int offlinestate) {
            this.offlinestate = offlinestate;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }
    }


}
