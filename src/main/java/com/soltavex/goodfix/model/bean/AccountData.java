/*
 * Response wrapper that adds a list of bank-account records to the fields inherited from BaseBean.
 * Each record holds nine string fields under upper-case names plus a lower-case id. The public
 * fields and the getter and setter pairs reach the same storage, so writing through either is seen
 * by both.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class AccountData extends BaseBean {
    /**
     * Null until set; getData returns this same list reference, so a caller that modifies the
     * returned list changes the bean's contents.
     */
    public List<AccountBean> data;

    public List<AccountBean> getData() {
        return data;
    }

    public void setData(List<AccountBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class: every AccountBean carries a hidden reference to an enclosing
     * AccountData, so creating one directly needs the form outer.new AccountBean().
     */
    public class AccountBean {
        public String id;
        public String TENANT_ID;
        public String BANK_CARD;
        public String BANK_NAME;
        public String BANK_USER;
        public String BANK_ADDRESS;
        /**
         * Kept as a string; this class does no date parsing or validation.
         */
        public String CREATE_TIME;
        public String BANK_ID;
        public String BANK_IMAGE;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTENANT_ID() {
            return TENANT_ID;
        }

        public void setTENANT_ID(String TENANT_ID) {
            this.TENANT_ID = TENANT_ID;
        }

        public String getBANK_CARD() {
            return BANK_CARD;
        }

        public void setBANK_CARD(String BANK_CARD) {
            this.BANK_CARD = BANK_CARD;
        }

        public String getBANK_NAME() {
            return BANK_NAME;
        }

        public void setBANK_NAME(String BANK_NAME) {
            this.BANK_NAME = BANK_NAME;
        }

        public String getBANK_USER() {
            return BANK_USER;
        }

        public void setBANK_USER(String BANK_USER) {
            this.BANK_USER = BANK_USER;
        }

        public String getBANK_ADDRESS() {
            return BANK_ADDRESS;
        }

        public void setBANK_ADDRESS(String BANK_ADDRESS) {
            this.BANK_ADDRESS = BANK_ADDRESS;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getBANK_ID() {
            return BANK_ID;
        }

        public void setBANK_ID(String BANK_ID) {
            this.BANK_ID = BANK_ID;
        }

        public String getBANK_IMAGE() {
            return BANK_IMAGE;
        }

        public void setBANK_IMAGE(String BANK_IMAGE) {
            this.BANK_IMAGE = BANK_IMAGE;
        }
    }
}
