/*
 * Carries a list of OrderDetailBean records, each holding today, month and overall pairs of an
 * income and a count, plus settlement and error values, with no logic beyond accessors.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class OrderDetailData extends BaseBean {

    public List<OrderDetailBean> data;

    public List<OrderDetailBean> getData() {
        return data;
    }

    public void setData(List<OrderDetailBean> data) {
        this.data = data;
    }

    /**
     * Inner class, so each record needs an enclosing OrderDetailData instance to be created.
     */
    public class OrderDetailBean {

        /**
         * Incomes are floats, holding about seven significant digits: 12345678.9f is stored as
         * 12345679.0, so large amounts lose their cents.
         */
        public float TodayIncome;
        public int TodayCount;
        public float MonthIncome;
        public int MonthCount;
        public float Income;
        public int Count;
        public int settlement;
        public int settlementcomplete;
        public int error;

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public float getTodayIncome() {
            return TodayIncome;
        }

        /**
         * No this. is needed because the lower-case parameter todayIncome does not shadow the
         * capitalised field; renaming the parameter to TodayIncome would turn this into a
         * self-assignment that leaves the field unchanged.
         */
        public void setTodayIncome(float todayIncome) {
            TodayIncome = todayIncome;
        }

        public int getTodayCount() {
            return TodayCount;
        }

        public void setTodayCount(int todayCount) {
            TodayCount = todayCount;
        }

        public float getMonthIncome() {
            return MonthIncome;
        }

        public void setMonthIncome(float monthIncome) {
            MonthIncome = monthIncome;
        }

        public int getMonthCount() {
            return MonthCount;
        }

        public void setMonthCount(int monthCount) {
            MonthCount = monthCount;
        }

        public float getIncome() {
            return Income;
        }

        public void setIncome(float income) {
            Income = income;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public int getSettlement() {
            return settlement;
        }

        public void setSettlement(int settlement) {
            this.settlement = settlement;
        }

        public int getSettlementcomplete() {
            return settlementcomplete;
        }

        public void setSettlementcomplete(int settlementcomplete) {
            this.settlementcomplete = settlementcomplete;
        }
    }
}
