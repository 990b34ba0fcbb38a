package com.soltavex.goodfix.model.bean;

import java.util.List;

/**
 * Carries a list of WashServiceBean entries, each holding repair and tenant ids, a repair number,
 * a creation time and a plate number, plus a separate int total, on top of BaseBean's fields. The
 * outer class and its entries expose public fields as well as pass-through accessors.
 */
public class WashServiceData extends BaseBean {

    public List<WashServiceBean> data;
    /**
     * Nothing here ties total to data.size(); a list of 10 entries with total 25 is a valid state,
     * and total reads 0 when never set.
     */
    public int total;

    public List<WashServiceBean> getData() {
        return data;
    }

    public void setData(List<WashServiceBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Inner (non-static) class, so creating one by hand needs an enclosing WashServiceData
     * instance. Its int ids read 0 when unset, and its string fields stay null until assigned.
     */
    public class WashServiceBean {

        public int REPAIR_ID;
        public int TENANT_ID;
        public String REPAIR_NO;
        public String CREATE_TIME;
        public String PLATE_NUM;

        public int getTENANT_ID() {
            return TENANT_ID;
        }

        public void setTENANT_ID(int TENANT_ID) {
            this.TENANT_ID = TENANT_ID;
        }

        public int getREPAIR_ID() {
            return REPAIR_ID;
        }

        public void setREPAIR_ID(int REPAIR_ID) {
            this.REPAIR_ID = REPAIR_ID;
        }

        public String getREPAIR_NO() {
            return REPAIR_NO;
        }

        public void setREPAIR_NO(String REPAIR_NO) {
            this.REPAIR_NO = REPAIR_NO;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getPLATE_NUM() {
            return PLATE_NUM;
        }

        public void setPLATE_NUM(String PLATE_NUM) {
            this.PLATE_NUM = PLATE_NUM;
        }
    }
}
