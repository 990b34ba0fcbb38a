/*
 * Holds the values a settlement request submits for one repair. These are the repair id, item and
 * part amounts with separate derate amounts, an overall less amount and sum, out date and mileage,
 * and three further text fields. All twelve fields are public Strings that default to null, and
 * each accessor pair only reads or writes its own field. No arithmetic, date parsing or validation
 * happens in this class.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 提交结算信息请求数据
 */

public class RequestRepairSettleData implements Serializable {
    public String REPAIR_ID;
    public String REPAIR_ITEM_MONEY;
    public String REPAIR_PART_MONEY;
    /**
     * Item and part derate amounts are kept apart from LESS_MONEY; nothing here relates them to
     * each other or to SUM_MONEY.
     */
    public String REPAIR_ITEM_DERATE_MONEY;
    public String REPAIR_PART_DERATE_MONEY;
    public String LESS_MONEY;
    public String SUM_MONEY;
    /**
     * Date and mileage are plain text in whatever form the caller sets; no parsing or range check
     * is applied.
     */
    public String OUT_DATE;
    public String OUT_MILEAGE;
    public String OLD_PART_RESULT;
    /**
     * Stored and returned unchanged like the rest; no relation between ZY_PART and ZY_PART_BZQ is
     * enforced.
     */
    public String ZY_PART;
    public String ZY_PART_BZQ;

    public String getREPAIR_ITEM_MONEY() {
        return REPAIR_ITEM_MONEY;
    }

    public void setREPAIR_ITEM_MONEY(String REPAIR_ITEM_MONEY) {
        this.REPAIR_ITEM_MONEY = REPAIR_ITEM_MONEY;
    }

    public String getREPAIR_PART_MONEY() {
        return REPAIR_PART_MONEY;
    }

    public void setREPAIR_PART_MONEY(String REPAIR_PART_MONEY) {
        this.REPAIR_PART_MONEY = REPAIR_PART_MONEY;
    }

    public String getREPAIR_ITEM_DERATE_MONEY() {
        return REPAIR_ITEM_DERATE_MONEY;
    }

    public void setREPAIR_ITEM_DERATE_MONEY(String REPAIR_ITEM_DERATE_MONEY) {
        this.REPAIR_ITEM_DERATE_MONEY = REPAIR_ITEM_DERATE_MONEY;
    }

    public String getREPAIR_PART_DERATE_MONEY() {
        return REPAIR_PART_DERATE_MONEY;
    }

    public void setREPAIR_PART_DERATE_MONEY(String REPAIR_PART_DERATE_MONEY) {
        this.REPAIR_PART_DERATE_MONEY = REPAIR_PART_DERATE_MONEY;
    }

    public String getLESS_MONEY() {
        return LESS_MONEY;
    }

    public void setLESS_MONEY(String LESS_MONEY) {
        this.LESS_MONEY = LESS_MONEY;
    }

    public String getSUM_MONEY() {
        return SUM_MONEY;
    }

    public void setSUM_MONEY(String SUM_MONEY) {
        this.SUM_MONEY = SUM_MONEY;
    }

    public String getOUT_DATE() {
        return OUT_DATE;
    }

    public void setOUT_DATE(String OUT_DATE) {
        this.OUT_DATE = OUT_DATE;
    }

    public String getOUT_MILEAGE() {
        return OUT_MILEAGE;
    }

    public void setOUT_MILEAGE(String OUT_MILEAGE) {
        this.OUT_MILEAGE = OUT_MILEAGE;
    }

    public String getOLD_PART_RESULT() {
        return OLD_PART_RESULT;
    }

    public void setOLD_PART_RESULT(String OLD_PART_RESULT) {
        this.OLD_PART_RESULT = OLD_PART_RESULT;
    }

    public String getZY_PART() {
        return ZY_PART;
    }

    public void setZY_PART(String ZY_PART) {
        this.ZY_PART = ZY_PART;
    }

    public String getZY_PART_BZQ() {
        return ZY_PART_BZQ;
    }

    public void setZY_PART_BZQ(String ZY_PART_BZQ) {
        this.ZY_PART_BZQ = ZY_PART_BZQ;
    }

    public String getREPAIR_ID() {
        return REPAIR_ID;
    }

    /**
     * These REPAIR_ID accessors sit after the others, but declaration order has no effect; the
     * field is set and read like any other.
     */
    public void setREPAIR_ID(String REPAIR_ID) {
        this.REPAIR_ID = REPAIR_ID;
    }
}
