/*
 * Holds the reply to a personal-info query: BaseBean's success flag and title plus a data object
 * with customer id, name, member type and member card status, all as Strings. The success and
 * title accessors only re-expose the inherited fields, and the data accessors read and write the
 * single data field.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 个人信息返回数据
 */

public class ResultCustormInfo extends BaseBean implements Serializable {

    public CustormInfo data;

    /**
     * Non-static inner class, so each instance is bound to an enclosing ResultCustormInfo and is
     * created as outer.new CustormInfo().
     */
    public class CustormInfo implements Serializable {
        public String CUSTOMER_ID;
        public String MEMBER_TYPE;
        public String CUSTOMER_NAME;
        public String MEMBER_CARD_STATUS;

        public String getCUSTOMER_ID() {
            return CUSTOMER_ID;
        }

        public void setCUSTOMER_ID(String CUSTOMER_ID) {
            this.CUSTOMER_ID = CUSTOMER_ID;
        }

        public String getMEMBER_TYPE() {
            return MEMBER_TYPE;
        }

        public void setMEMBER_TYPE(String MEMBER_TYPE) {
            this.MEMBER_TYPE = MEMBER_TYPE;
        }

        public String getCUSTOMER_NAME() {
            return CUSTOMER_NAME;
        }

        public void setCUSTOMER_NAME(String CUSTOMER_NAME) {
            this.CUSTOMER_NAME = CUSTOMER_NAME;
        }

        public String getMEMBER_CARD_STATUS() {
            return MEMBER_CARD_STATUS;
        }

        public void setMEMBER_CARD_STATUS(String MEMBER_CARD_STATUS) {
            this.MEMBER_CARD_STATUS = MEMBER_CARD_STATUS;
        }
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Reads the data field under a different name, so code that goes through getters sees the
     * value as custormInfo while code reading fields sees data.
     */
    public ResultCustormInfo.CustormInfo getCustormInfo() {
        return data;
    }

    public void setCustormInfo(ResultCustormInfo.CustormInfo data) {
        this.data = data;
    }

    /**
     * Returns the title field inherited from BaseBean unchanged; setTitle below writes that same
     * field.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
}
