/*
 * Response wrapper whose data object carries five float account totals, as in the sample JSON. The
 * fields are primitive floats, so they read 0.0 until assigned rather than null. The getters and
 * setters only read and write the public fields.
 */
package com.soltavex.goodfix.model.bean;

public class AccountListData extends BaseBean {

    /**
     * data : {"income":0,"useMoney":0,"accountMoney":0,"czSum":0,"xfSum":0}
     */

    public AccountListBean data;


    public AccountListBean getData() {
        return data;
    }

    public void setData(AccountListBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing AccountListData.
     */
    public class AccountListBean {
        /**
         * income : 0.0
         * useMoney : 0.0
         * accountMoney : 0.0
         * czSum : 0.0
         * xfSum : 0.0
         */

        public float income;
        /**
         * Amounts are float, so 0.1 is held only approximately (as 0.100000001...), and totals
         * added up from many such values can drift by small fractions.
         */
        public float accountMoney;
        public float useMoney;
        public float czSum;
        public float xfSum;

        public float getIncome() {
            return income;
        }

        public void setIncome(float income) {
            this.income = income;
        }

        public float getAccountMoney() {
            return accountMoney;
        }

        public void setAccountMoney(float accountMoney) {
            this.accountMoney = accountMoney;
        }

        public float getUseMoney() {
            return useMoney;
        }

        public void setUseMoney(float useMoney) {
            this.useMoney = useMoney;
        }

        public float getCzSum() {
            return czSum;
        }

        public void setCzSum(float czSum) {
            this.czSum = czSum;
        }

        public float getXfSum() {
            return xfSum;
        }

        public void setXfSum(float xfSum) {
            this.xfSum = xfSum;
        }
    }


}
