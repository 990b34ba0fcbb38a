/*
 * Reply bean listing bank cards by id and bank name; select starts as false and can be changed
 * through setSelect to mark a chosen card.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class BankCardData extends BaseBean {

    public List<BankCardBean> data;

    public List<BankCardBean> getData() {
        return data;
    }

    public static class BankCardBean {

        public String id;
        public String bankName;
        public boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
