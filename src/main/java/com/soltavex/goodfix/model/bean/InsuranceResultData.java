/*
 * Holds one insurance quote exchange: a Request describing what was asked (a header plus a vehicle
 * license number) and a list of Response objects. Each Response carries its own result header, a
 * BaseInfo block of premium amounts and effect dates, a VehicleTaxInfo tax sum, and BizCoverage
 * and TpfCoverage blocks that each hold a list of the shared CoverageInfo type. The types only
 * store values behind get/set pairs over public fields; nothing here validates, computes or links
 * the request to its responses, so any matching between them happens wherever the object is filled
 * or read. Most nested types are non-static inner classes, so each instance is bound to an
 * enclosing instance of its outer type.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

public class InsuranceResultData extends BaseBean implements Serializable {

    /**
     * Fields are public and the accessors add nothing, so reading or writing either way has the
     * same effect.
     */
    public Request request;
    /**
     * getResponseList returns this same list, not a copy, so adding or removing through it changes
     * this object; an unset list stays null.
     */
    public List<Response> responseList;

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public List<Response> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<Response> responseList) {
        this.responseList = responseList;
    }

    /**
     * Static nested, so a Request can be created without an InsuranceResultData; its own Header
     * and VehicleInfo are inner classes and need an existing Request, as in request.new Header().
     */
    public static class Request implements Serializable {

        public Header header;
        public VehicleInfo vehicleInfo;

        public Header getHeader() {
            return header;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public void setVehicleInfo(VehicleInfo vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }

        /**
         * Non-static inner class: it holds a hidden reference to its enclosing Request, and
         * serializing a Header also writes that Request. It is a different type from
         * Response.Header despite the shared simple name.
         */
        public class Header implements Serializable {

            public String groupNo;
            public String requestType;
            public String channelCode;
            public String departmentFlag;
            /**
             * A list rather than a single code, so one request header can name several codes; null
             * and empty are both possible and nothing here tells them apart.
             */
            public List<String> apiCompanyCode;
            public String secretSign;

            public String getSecretSign() {
                return secretSign;
            }

            public void setSecretSign(String secretSign) {
                this.secretSign = secretSign;
            }

            public String getDepartmentFlag() {
                return departmentFlag;
            }

            public void setDepartmentFlag(String departmentFlag) {
                this.departmentFlag = departmentFlag;
            }

            public List<String> getApiCompanyCode() {
                return apiCompanyCode;
            }

            public void setApiCompanyCode(List<String> apiCompanyCode) {
                this.apiCompanyCode = apiCompanyCode;
            }

            public String getRequestType() {
                return requestType;
            }

            public void setRequestType(String requestType) {
                this.requestType = requestType;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }
        }

        /**
         * Inner class of Request; like Header it needs an enclosing Request instance to be
         * created.
         */
        public class VehicleInfo implements Serializable {

            public String licenseNo;

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }
        }
    }

    /**
     * Static nested, so it stands alone; all five of its nested types are inner classes bound to a
     * Response instance.
     */
    public static class Response implements Serializable {

        /**
         * Refers to Response.Header, the three-field result header below, not Request.Header.
         */
        public Header header;
        public BaseInfo baseInfo;
        public VehicleTaxInfo vehicleTaxInfo;
        public BizCoverage bizCoverage;
        public TpfCoverage tpfCoverage;

        public Header getHeader() {
            return header;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public VehicleTaxInfo getVehicleTaxInfo() {
            return vehicleTaxInfo;
        }

        public void setVehicleTaxInfo(VehicleTaxInfo vehicleTaxInfo) {
            this.vehicleTaxInfo = vehicleTaxInfo;
        }

        public BizCoverage getBizCoverage() {
            return bizCoverage;
        }

        public void setBizCoverage(BizCoverage bizCoverage) {
            this.bizCoverage = bizCoverage;
        }

        public TpfCoverage getTpfCoverage() {
            return tpfCoverage;
        }

        public void setTpfCoverage(TpfCoverage tpfCoverage) {
            this.tpfCoverage = tpfCoverage;
        }

        public BaseInfo getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Result code and message are both kept as strings, so any success test is a string
         * comparison made by whoever reads this object.
         */
        public class Header implements Serializable {

            public String responseCompanyCode;
            public String resultCode;
            public String resultMessage;

            public String getResultCode() {
                return resultCode;
            }

            public void setResultCode(String resultCode) {
                this.resultCode = resultCode;
            }

            public String getResultMessage() {
                return resultMessage;
            }

            public void setResultMessage(String resultMessage) {
                this.resultMessage = resultMessage;
            }

            public String getResponseCompanyCode() {
                return responseCompanyCode;
            }

            public void setResponseCompanyCode(String responseCompanyCode) {
                this.responseCompanyCode = responseCompanyCode;
            }
        }

        /**
         * Amounts are doubles, so one never set reads as 0.0 and cannot be told apart from a real
         * zero; sums carry binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
         * Effect dates are plain strings with no parsing here.
         */
        public class BaseInfo implements Serializable {

            public double needPayPremium;
            public String bizEffectDate;
            public double noDedPremium;
            public double premium;
            public double bizPremium;
            public double tpfPremium;
            public String tpfEffectDate;
            public double taxPremium;

            public double getNoDedPremium() {
                return noDedPremium;
            }

            public void setNoDedPremium(double noDedPremium) {
                this.noDedPremium = noDedPremium;
            }

            public double getBizPremium() {
                return bizPremium;
            }

            public void setBizPremium(double bizPremium) {
                this.bizPremium = bizPremium;
            }

            public double getTpfPremium() {
                return tpfPremium;
            }

            public void setTpfPremium(double tpfPremium) {
                this.tpfPremium = tpfPremium;
            }

            public double getTaxPremium() {
                return taxPremium;
            }

            public void setTaxPremium(double taxPremium) {
                this.taxPremium = taxPremium;
            }

            public double getPremium() {
                return premium;
            }

            public void setPremium(double premium) {
                this.premium = premium;
            }

            public double getNeedPayPremium() {
                return needPayPremium;
            }

            public void setNeedPayPremium(double needPayPremium) {
                this.needPayPremium = needPayPremium;
            }

            public String getBizEffectDate() {
                return bizEffectDate;
            }

            public void setBizEffectDate(String bizEffectDate) {
                this.bizEffectDate = bizEffectDate;
            }

            public String getTpfEffectDate() {
                return tpfEffectDate;
            }

            public void setTpfEffectDate(String tpfEffectDate) {
                this.tpfEffectDate = tpfEffectDate;
            }

        }

        /**
         * Holds a single total; a tax amount left unset reads as 0.0.
         */
        public class VehicleTaxInfo implements Serializable {

            public double sumTaxAmount;

            public double getSumTaxAmount() {
                return sumTaxAmount;
            }

            public void setSumTaxAmount(double sumTaxAmount) {
                this.sumTaxAmount = sumTaxAmount;
            }

        }

        /**
         * BizCoverage and TpfCoverage have identical shape and both hold lists of the top-level
         * CoverageInfo, so one piece of code can read either list.
         */
        public class BizCoverage implements Serializable {
            public List<CoverageInfo> coverageInfoList;

            public List<CoverageInfo> getCoverageInfoList() {
                return coverageInfoList;
            }

            public void setCoverageInfoList(List<CoverageInfo> coverageInfoList) {
                this.coverageInfoList = coverageInfoList;
            }

        }

        /**
         * Kept as a separate type from BizCoverage so the two lists stay in distinct Response
         * fields even though their items share one type.
         */
        public class TpfCoverage implements Serializable {
            public List<CoverageInfo> coverageInfoList;

            public List<CoverageInfo> getCoverageInfoList() {
                return coverageInfoList;
            }

            public void setCoverageInfoList(List<CoverageInfo> coverageInfoList) {
                this.coverageInfoList = coverageInfoList;
            }

        }
    }


    /**
     * Inner class of InsuranceResultData, not of Response, so each instance needs an enclosing
     * InsuranceResultData, as in result.new CoverageInfo(), and serializing one also writes that
     * whole enclosing object.
     */
    public class CoverageInfo implements Serializable {

        public String coverageCode;
        /**
         * An int, so an unset serial number reads as 0.
         */
        public int coverageSerialNo;
        public double coverageAmount;
        public double coveragePremium;
        /**
         * Kept as a string rather than a boolean, so its accepted values are decided wherever it
         * is compared.
         */
        public String nonDeductibleFlag;

        public String getCoverageCode() {
            return coverageCode;
        }

        public void setCoverageCode(String coverageCode) {
            this.coverageCode = coverageCode;
        }

        public int getCoverageSerialNo() {
            return coverageSerialNo;
        }

        public void setCoverageSerialNo(int coverageSerialNo) {
            this.coverageSerialNo = coverageSerialNo;
        }

        public double getCoverageAmount() {
            return coverageAmount;
        }

        public void setCoverageAmount(double coverageAmount) {
            this.coverageAmount = coverageAmount;
        }

        public double getCoveragePremium() {
            return coveragePremium;
        }

        public void setCoveragePremium(double coveragePremium) {
            this.coveragePremium = coveragePremium;
        }

        public String getNonDeductibleFlag() {
            return nonDeductibleFlag;
        }

        public void setNonDeductibleFlag(String nonDeductibleFlag) {
            this.nonDeductibleFlag = nonDeductibleFlag;
        }
    }
}
