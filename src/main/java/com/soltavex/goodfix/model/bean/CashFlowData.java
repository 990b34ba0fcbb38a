/*
 * Holds one page of cash flow records: three integer counters and a list of CashFlowBean rows,
 * each row made of public String fields with matching accessors. Fields are public and the
 * accessors add no checks, so either form of access reads and writes the same value.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

/**
 * Unlike the car type list, this class does not itself implement Serializable, and neither does
 * its row type.
 */
public class CashFlowData extends BaseBean {
    public int total;
    public List<CashFlowBean> data;
    public int  limit;
    public int  page;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this object.
     */
    public List<CashFlowBean> getData() {
        return data;
    }

    public void setData(List<CashFlowBean> data) {
        this.data = data;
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

    /**
     * Non-static inner class: every row holds a reference to its enclosing CashFlowData and must
     * be created through one, as data.new CashFlowBean().
     */
    public class CashFlowBean {
        public String BANK_CARD;

        public  String CREATE_DATE;
        /**
         * Amounts are Strings, so totals need parsing first, for example new BigDecimal("12.50"),
         * which keeps the two decimal places exactly.
         */
        public String CASH_AMOUNT;
        public String CASH_NAME;
        public String  USER_NAME;

        /**
         * CASH_STATUS_EQ and CASH_STATUS are set independently, and nothing in this class keeps
         * the two values consistent with each other.
         */
        public  String CASH_STATUS_EQ;
        public  String  CASH_STATUS;
        public  String REMARK;

        public String getBANK_CARD() {
            return BANK_CARD;
        }

        public void setBANK_CARD(String BANK_CARD) {
            this.BANK_CARD = BANK_CARD;
        }

        public String getCASH_STATUS() {
            return CASH_STATUS;
        }

        public void setCASH_STATUS(String CASH_STATUS) {
            this.CASH_STATUS = CASH_STATUS;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCASH_AMOUNT() {
            return CASH_AMOUNT;
        }

        public void setCASH_AMOUNT(String CASH_AMOUNT) {
            this.CASH_AMOUNT = CASH_AMOUNT;
        }

        public String getCASH_NAME() {
            return CASH_NAME;
        }

        public void setCASH_NAME(String CASH_NAME) {
            this.CASH_NAME = CASH_NAME;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getCASH_STATUS_EQ() {
            return CASH_STATUS_EQ;
        }

        public void setCASH_STATUS_EQ(String CASH_STATUS_EQ) {
            this.CASH_STATUS_EQ = CASH_STATUS_EQ;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }
    }
}
