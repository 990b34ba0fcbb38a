/*
 * UserData's data is one UserInfo that bundles a User, a Tenant, a list of Param entries, an int
 * isbanding and a boolean isManage. All fields are public, so callers may use either the field or
 * the getter where one exists. Tenant is the only nested class with setters, so a fetched shop
 * record can be edited in place; User and Param are read-only through their methods. Nothing here
 * converts or checks values: dates, statuses and parameter values all stay strings exactly as
 * received.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

/**
 * Reply of getLoginUser: the user, the shop and the shop's parameters.
 */
public class UserData extends BaseBean {

    public UserInfo data;

    public UserInfo getData() {
        return data;
    }

    /**
     * Body of the reply. isManage has no getter, unlike the other four fields, so callers read the
     * public field directly.
     */
    public static class UserInfo {

        public User user;
        public Tenant tenant;
        /**
         * A list, not a map: one parameter is found by scanning for its PARAM_ID, and two entries
         * with the same id are not prevented here.
         */
        public List<Param> params;
        public int isbanding;
        public boolean isManage;

        public User getUser() {
            return user;
        }

        public Tenant getTenant() {
            return tenant;
        }

        public List<Param> getParams() {
            return params;
        }

        public int getIsbanding() {
            return isbanding;
        }

        /**
         * The user carries its own tenantId string, separate from Tenant.tenantId; nothing in this
         * class ties the two together.
         */
        public static class User {

            public String userId;
            public String userName;
            public String userCode;
            public String tenantId;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getTenantId() {
                return tenantId;
            }
        }

        /**
         * Shop record in which every field is a public String, so licence dates, status and area
         * codes are kept unparsed and unvalidated.
         */
        public static class Tenant {

            /**
             * areaId has a getter but no setter, while most fields below have a setter and no
             * getter.
             */
            public String areaId;
            public String businessType;
            public String checkStatus;
            public String companyBusinessScope;
            public String economicCategory;
            public String legalTel;
            public String licenseEndDate;
            public String licenseStartDate;
            public String linkMan;
            public String linkTel;
            public String linkZip;
            public String orgNumber;
            public String remark;
            public String roadLicense;
            public String status;
            public String tenantAdd;
            public String tenantAreaCode;
            public String tenantAreaDisplay;
            public String tenantId;
            public String tenantName;
            public String tenantNum;

            public String getAreaId() {
                return areaId;
            }

            public String getBusinessType() {
                return businessType;
            }

            /**
             * Each setter assigns the value as given, with no null or format check.
             */
            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setCompanyBusinessScope(String companyBusinessScope) {
                this.companyBusinessScope = companyBusinessScope;
            }

            public void setEconomicCategory(String economicCategory) {
                this.economicCategory = economicCategory;
            }

            public void setLegalTel(String legalTel) {
                this.legalTel = legalTel;
            }

            public void setLicenseEndDate(String licenseEndDate) {
                this.licenseEndDate = licenseEndDate;
            }

            public void setLicenseStartDate(String licenseStartDate) {
                this.licenseStartDate = licenseStartDate;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public void setLinkTel(String linkTel) {
                this.linkTel = linkTel;
            }

            public void setLinkZip(String linkZip) {
                this.linkZip = linkZip;
            }

            public void setOrgNumber(String orgNumber) {
                this.orgNumber = orgNumber;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRoadLicense(String roadLicense) {
                this.roadLicense = roadLicense;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTenantAdd(String tenantAdd) {
                this.tenantAdd = tenantAdd;
            }

            public void setTenantAreaCode(String tenantAreaCode) {
                this.tenantAreaCode = tenantAreaCode;
            }

            public void setTenantAreaDisplay(String tenantAreaDisplay) {
                this.tenantAreaDisplay = tenantAreaDisplay;
            }

            public String getTenantId() {
                return tenantId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getTenantName() {
                return tenantName;
            }

            public void setTenantName(String tenantName) {
                this.tenantName = tenantName;
            }

            public String getTenantNum() {
                return tenantNum;
            }

            public void setTenantNum(String tenantNum) {
                this.tenantNum = tenantNum;
            }
        }

        /**
         * Shop parameter, e.g. P1001 (price per labour hour), P1002 (price per paint face).
         */
        public static class Param {

            /**
             * Upper-case field names as in the reply; the value stays a string such as "120" for
             * P1001, and turning it into a price is left to the caller.
             */
            public String PARAM_ID;
            public String PARAM_VALUE;

            public String getPARAM_ID() {
                return PARAM_ID;
            }

            public String getPARAM_VALUE() {
                return PARAM_VALUE;
            }
        }
    }
}
