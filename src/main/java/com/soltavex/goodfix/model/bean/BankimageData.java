/*
 * Response wrapper holding a list of entries that each carry one bank image address string; the
 * list is null until set.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class BankimageData extends BaseBean {

    public List<BankimageBean> data;

    public List<BankimageBean> getData() {
        return data;
    }

    public void setData(List<BankimageBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, tied to an enclosing BankimageData instance.
     */
    public class BankimageBean {
        /**
         * bankImage : http://203.0.113.10:8888/group1/M00/00/08/bank.png
         */

        public String bankImage;

        public String getBankImage() {
            return bankImage;
        }

        public void setBankImage(String bankImage) {
            this.bankImage = bankImage;
        }
    }

}
