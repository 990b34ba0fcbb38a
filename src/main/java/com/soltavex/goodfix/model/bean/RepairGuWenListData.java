/*
 * Holds one page of a list response: three paging values kept as text, a list of person records of
 * the inner type, and the success flag and title inherited from BaseBean. The class only stores
 * and returns what it is given. Nothing here parses or checks the paging values, or ties them to
 * the size of the list. The inner record type is a non-static inner class, so each record is bound
 * to an enclosing instance of this class. Java serialization of a record therefore also writes
 * that enclosing object.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 维修顾问集合个体
 */
public class RepairGuWenListData extends BaseBean implements Serializable {

    /**
     * 总数量
     */
    public String total;
    /**
     * 每页数量
     */
    public String limit;
    /**
     * 当前页数
     */
    public String page;
    /**
     * 维修顾问列表
     */
    public List<RepairGuWenData> data;

    /**
     * Reads the success flag from the field declared in BaseBean; this override returns that same
     * field, so whatever setSuccess or BaseBean code last stored is what comes back.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    /**
     * Writes the inherited success field directly, so the value is shared with any BaseBean code
     * that reads it.
     */
    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the inherited title field, which stays null until a setter or BaseBean code assigns
     * it.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Paging values stay as the String they were given, with no numeric check, so a caller doing
     * arithmetic must parse them and cope with null or non-numeric text; for example total "25"
     * and limit "10" must both be parsed before a page count of 3 can be worked out.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getLimit() {
        return limit;
    }

    /**
     * Stores limit as given; nothing keeps it consistent with total or with the number of records
     * in data.
     */
    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Returns the list reference held in the field, not a copy, so adding to or removing from it
     * changes this object; it is null until setData or direct access to the public field assigns
     * it.
     */
    public List<RepairGuWenData> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setData(List<RepairGuWenData> data) {
        this.data = data;
    }

    /**
     * Builds the text by string concatenation, so null fields print as null; data is appended
     * through the List's own toString, which calls toString on each record it holds.
     */
    @Override
    public String toString() {
        return "RepairGuWenListData{" +
                "success=" + success +
                ", title='" + title + '\'' +
                ", total='" + total + '\'' +
                ", limit='" + limit + '\'' +
                ", page='" + page + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Being non-static, this class can only be created from an existing outer object, as outer.new
     * RepairGuWenData(); all its fields are public Strings, so code may read or write them
     * directly as well as through the accessors below.
     */
    public class RepairGuWenData implements Serializable {

        /**
         * 用户ID
         */
        public String USER_ID;
        /**
         * 用户code
         */
        public String USER_code;
        /**
         * 密码
         */
        public String PWD;
        /**
         * 用户姓名
         */
        public String USER_NAME;
        /**
         * 用户类型
         */
        public String USER_TYPE;
        /**
         * 性别
         */
        public String SEX;
        /**
         * 邮箱
         */
        public String EMAIL;
        /**
         * 联系电话
         */
        public String TEL_PHONE;
        /**
         * QQ号
         */
        public String QQ_NUM;
        /**
         * 微信号
         */
        public String WEIXIN_NUM;
        /**
         * 身份证号
         */
        public String CERT_NO;
        /**
         * 入职时间
         */
        public String JOIN_DATE;
        /**
         * 家庭住址
         */
        public String HOME_ADDRESS;
        /**
         * 职位
         */
        public String PROFESSION;
        /**
         * 部门
         */
        public String DEPT;
        /**
         * 状态
         */
        public String STATUS;
        /**
         * 头像URL
         */
        public String USER_PHOTO;
        /**
         * 最后登陆时间
         */
        public String LOGIN_TIME;
        /**
         * 创建时间
         */
        public String CREATE_TIME;
        /**
         * 创建人
         */
        public String CREATER;
        /**
         * 更新时间
         */
        public String UPDATE_TIME;
        /**
         * 更新人
         */
        public String UPDATER;
        /**
         * 租户ID
         */
        public String TENANT_ID;

        /**
         * Each accessor pair only reads or writes its field with no conversion; date and time
         * values such as JOIN_DATE and LOGIN_TIME stay as unparsed text.
         */
        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getUSER_code() {
            return USER_code;
        }

        public void setUSER_code(String USER_code) {
            this.USER_code = USER_code;
        }

        public String getPWD() {
            return PWD;
        }

        public void setPWD(String PWD) {
            this.PWD = PWD;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(String USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getTEL_PHONE() {
            return TEL_PHONE;
        }

        public void setTEL_PHONE(String TEL_PHONE) {
            this.TEL_PHONE = TEL_PHONE;
        }

        public String getQQ_NUM() {
            return QQ_NUM;
        }

        public void setQQ_NUM(String QQ_NUM) {
            this.QQ_NUM = QQ_NUM;
        }

        public String getWEIXIN_NUM() {
            return WEIXIN_NUM;
        }

        public void setWEIXIN_NUM(String WEIXIN_NUM) {
            this.WEIXIN_NUM = WEIXIN_NUM;
        }

        public String getCERT_NO() {
            return CERT_NO;
        }

        public void setCERT_NO(String CERT_NO) {
            this.CERT_NO = CERT_NO;
        }

        public String getJOIN_DATE() {
            return JOIN_DATE;
        }

        public void setJOIN_DATE(String JOIN_DATE) {
            this.JOIN_DATE = JOIN_DATE;
        }

        public String getHOME_ADDRESS() {
            return HOME_ADDRESS;
        }

        public void setHOME_ADDRESS(String HOME_ADDRESS) {
            this.HOME_ADDRESS = HOME_ADDRESS;
        }

        public String getPROFESSION() {
            return PROFESSION;
        }

        public void setPROFESSION(String PROFESSION) {
            this.PROFESSION = PROFESSION;
        }

        public String getDEPT() {
            return DEPT;
        }

        public void setDEPT(String DEPT) {
            this.DEPT = DEPT;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getUSER_PHOTO() {
            return USER_PHOTO;
        }

        public void setUSER_PHOTO(String USER_PHOTO) {
            this.USER_PHOTO = USER_PHOTO;
        }

        public String getLOGIN_TIME() {
            return LOGIN_TIME;
        }

        public void setLOGIN_TIME(String LOGIN_TIME) {
            this.LOGIN_TIME = LOGIN_TIME;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getCREATER() {
            return CREATER;
        }

        public void setCREATER(String CREATER) {
            this.CREATER = CREATER;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public String getUPDATER() {
            return UPDATER;
        }

        public void setUPDATER(String UPDATER) {
            this.UPDATER = UPDATER;
        }

        public String getTENANT_ID() {
            return TENANT_ID;
        }

        public void setTENANT_ID(String TENANT_ID) {
            this.TENANT_ID = TENANT_ID;
        }

        /**
         * Lists all 23 fields in declaration order, each wrapped in single quotes; a null field
         * prints as 'null', which looks the same as the text null.
         */
        @Override
        public String toString() {
            return "RepairGuWenData{" +
                    "USER_ID='" + USER_ID + '\'' +
                    ", USER_code='" + USER_code + '\'' +
                    ", PWD='" + PWD + '\'' +
                    ", USER_NAME='" + USER_NAME + '\'' +
                    ", USER_TYPE='" + USER_TYPE + '\'' +
                    ", SEX='" + SEX + '\'' +
                    ", EMAIL='" + EMAIL + '\'' +
                    ", TEL_PHONE='" + TEL_PHONE + '\'' +
                    ", QQ_NUM='" + QQ_NUM + '\'' +
                    ", WEIXIN_NUM='" + WEIXIN_NUM + '\'' +
                    ", CERT_NO='" + CERT_NO + '\'' +
                    ", JOIN_DATE='" + JOIN_DATE + '\'' +
                    ", HOME_ADDRESS='" + HOME_ADDRESS + '\'' +
                    ", PROFESSION='" + PROFESSION + '\'' +
                    ", DEPT='" + DEPT + '\'' +
                    ", STATUS='" + STATUS + '\'' +
                    ", USER_PHOTO='" + USER_PHOTO + '\'' +
                    ", LOGIN_TIME='" + LOGIN_TIME + '\'' +
                    ", CREATE_TIME='" + CREATE_TIME + '\'' +
                    ", CREATER='" + CREATER + '\'' +
                    ", UPDATE_TIME='" + UPDATE_TIME + '\'' +
                    ", UPDATER='" + UPDATER + '\'' +
                    ", TENANT_ID='" + TENANT_ID + '\'' +
                    '}';
        }
    }
}
