/*
 * Holds one part record: catalogue data such as codes, type, prices, stock limits and warranty
 * values, all kept as text. It also holds fields for a choice made on the client: a selected
 * count, a selected flag, a discount and money amounts. Every member only stores or returns a
 * value. No method computes a price, compares a minimum with a maximum or checks a count. Field
 * initializers give a newly constructed object a count of 1, a discount of "0.00" and an
 * unselected state, while every other String field starts as null.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 维修配件个体
 */
public class RepairPeiJianData implements Serializable {

    /**
     * 零件ID
     */
    public String PART_ID;
    /**
     * 租户ID
     */
    public String TENANT_ID;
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
     * 零件名称
     */
    public String NAME;
    /**
     * 零件编码
     */
    public String PART_NO;
    /**
     * 零件类型
     */
    public String TYPE_ID;
    /**
     * 进价
     */
    public String PURCHASE_PRICE;
    /**
     * 售价
     */
    public String SALES_PRICE;
    /**
     * 单位
     */
    public String UNIT;
    /**
     * 品牌
     */
    public String BRAND;
    /**
     * 三包
     */
    public String THREE_EXPIRATION_DATE;
    /**
     * 保修期
     */
    public String EXPIRATION_DATE;
    /**
     * 出厂序号
     */
    public String FACTORY_NO;
    /**
     * 来源
     */
    public String PART_SOURCE;
    /**
     * 零件示意图地址
     */
    public String PHOTO;
    /**
     * 使用状态
     */
    public String STATUS;
    /**
     * 安全库存
     */
    public String SAFE_STOCK_NUM;
    /**
     * 最大库存
     */
    public String MAX_STOCK_NUM;
    /**
     * 最低进货价
     */
    public String MIN_SHOP_PRICE;
    /**
     * 最高进货价
     */
    public String MAX_SHOP_PRICE;
    /**
     * 最低售价
     */
    public String MIN_SALES_PRICE;
    /**
     * 最高售价
     */
    public String MAX_SALES_PRICE;
    /**
     * From IS_CANCEL onward, the fields mix values read from the record with ones that describe
     * the current choice. PART_DERATE_MONEY, PART_NUM and isSelect have initial values. Code that
     * builds an object with new and never sets them therefore sees "0.00", 1 and false rather than
     * null, 0 and false.
     */
    public String IS_CANCEL;
    /**
     * 零件类型名称
     */
    public String TYPE_NAME;
    /**
     * 父级类型ID
     */
    public String FATHER_ID;
    /**
     * 折后金额
     */
    public String PART_LAST_MONEY;
    /**
     * 折扣（默认为0）
     */
    public String PART_DERATE_MONEY = "0.00";
    /**
     * 原价
     */
    public String PART_MONEY;
    /**
     * 选取个数
     */
    public int PART_NUM = 1;

    /**
     * 备注
     */
    public String REMARK;

    //是否被选中
    public boolean isSelect = false;

    /**
     * Every accessor pair in this class just reads or writes its public field, so direct field
     * access and the accessors are interchangeable and neither path applies any check.
     */
    public String getPART_ID() {
        return PART_ID;
    }

    public void setPART_ID(String PART_ID) {
        this.PART_ID = PART_ID;
    }

    public String getTENANT_ID() {
        return TENANT_ID;
    }

    public void setTENANT_ID(String TENANT_ID) {
        this.TENANT_ID = TENANT_ID;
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

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPART_NO() {
        return PART_NO;
    }

    public void setPART_NO(String PART_NO) {
        this.PART_NO = PART_NO;
    }

    public String getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(String TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    /**
     * Prices stay as the String they were given. Comparing PURCHASE_PRICE with SALES_PRICE, or
     * with the MIN_ and MAX_ bounds, needs parsing first, and the caller must handle a null or
     * non-numeric value.
     */
    public String getPURCHASE_PRICE() {
        return PURCHASE_PRICE;
    }

    public void setPURCHASE_PRICE(String PURCHASE_PRICE) {
        this.PURCHASE_PRICE = PURCHASE_PRICE;
    }

    public String getSALES_PRICE() {
        return SALES_PRICE;
    }

    public void setSALES_PRICE(String SALES_PRICE) {
        this.SALES_PRICE = SALES_PRICE;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getBRAND() {
        return BRAND;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }

    public String getTHREE_EXPIRATION_DATE() {
        return THREE_EXPIRATION_DATE;
    }

    public void setTHREE_EXPIRATION_DATE(String THREE_EXPIRATION_DATE) {
        this.THREE_EXPIRATION_DATE = THREE_EXPIRATION_DATE;
    }

    public String getEXPIRATION_DATE() {
        return EXPIRATION_DATE;
    }

    public void setEXPIRATION_DATE(String EXPIRATION_DATE) {
        this.EXPIRATION_DATE = EXPIRATION_DATE;
    }

    public String getFACTORY_NO() {
        return FACTORY_NO;
    }

    public void setFACTORY_NO(String FACTORY_NO) {
        this.FACTORY_NO = FACTORY_NO;
    }

    public String getPART_SOURCE() {
        return PART_SOURCE;
    }

    public void setPART_SOURCE(String PART_SOURCE) {
        this.PART_SOURCE = PART_SOURCE;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Stock limits are text too, and no relation between SAFE_STOCK_NUM and MAX_STOCK_NUM is
     * enforced when either is set.
     */
    public String getSAFE_STOCK_NUM() {
        return SAFE_STOCK_NUM;
    }

    public void setSAFE_STOCK_NUM(String SAFE_STOCK_NUM) {
        this.SAFE_STOCK_NUM = SAFE_STOCK_NUM;
    }

    public String getMAX_STOCK_NUM() {
        return MAX_STOCK_NUM;
    }

    public void setMAX_STOCK_NUM(String MAX_STOCK_NUM) {
        this.MAX_STOCK_NUM = MAX_STOCK_NUM;
    }

    public String getMIN_SHOP_PRICE() {
        return MIN_SHOP_PRICE;
    }

    public void setMIN_SHOP_PRICE(String MIN_SHOP_PRICE) {
        this.MIN_SHOP_PRICE = MIN_SHOP_PRICE;
    }

    public String getMAX_SHOP_PRICE() {
        return MAX_SHOP_PRICE;
    }

    public void setMAX_SHOP_PRICE(String MAX_SHOP_PRICE) {
        this.MAX_SHOP_PRICE = MAX_SHOP_PRICE;
    }

    public String getMIN_SALES_PRICE() {
        return MIN_SALES_PRICE;
    }

    public void setMIN_SALES_PRICE(String MIN_SALES_PRICE) {
        this.MIN_SALES_PRICE = MIN_SALES_PRICE;
    }

    public String getMAX_SALES_PRICE() {
        return MAX_SALES_PRICE;
    }

    public void setMAX_SALES_PRICE(String MAX_SALES_PRICE) {
        this.MAX_SALES_PRICE = MAX_SALES_PRICE;
    }

    public String getIS_CANCEL() {
        return IS_CANCEL;
    }

    public void setIS_CANCEL(String IS_CANCEL) {
        this.IS_CANCEL = IS_CANCEL;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
    }

    /**
     * FATHER_ID and TYPE_NAME are carried alongside TYPE_ID, but the class keeps no link between
     * them, so changing TYPE_ID leaves the other two as they were.
     */
    public String getFATHER_ID() {
        return FATHER_ID;
    }

    public void setFATHER_ID(String FATHER_ID) {
        this.FATHER_ID = FATHER_ID;
    }

    /**
     * PART_MONEY, PART_DERATE_MONEY and PART_LAST_MONEY are independent fields, and setting one
     * never updates another. With PART_MONEY "100.00" and a discount of "10.00", PART_LAST_MONEY
     * stays null until some caller sets it.
     */
    public String getPART_LAST_MONEY() {
        return PART_LAST_MONEY;
    }

    public void setPART_LAST_MONEY(String PART_LAST_MONEY) {
        this.PART_LAST_MONEY = PART_LAST_MONEY;
    }

    public String getPART_DERATE_MONEY() {
        return PART_DERATE_MONEY;
    }

    /**
     * Accepts null, which replaces the "0.00" default, so later readers can no longer count on a
     * non-null discount.
     */
    public void setPART_DERATE_MONEY(String PART_DERATE_MONEY) {
        this.PART_DERATE_MONEY = PART_DERATE_MONEY;
    }

    public String getPART_MONEY() {
        return PART_MONEY;
    }

    public void setPART_MONEY(String PART_MONEY) {
        this.PART_MONEY = PART_MONEY;
    }

    /**
     * PART_NUM is a primitive int, so it is never null and reads 1 on a newly constructed object.
     * The setter takes any int, including 0 or a negative value, and nothing here multiplies it
     * into a money field.
     */
    public int getPART_NUM() {
        return PART_NUM;
    }

    public void setPART_NUM(int PART_NUM) {
        this.PART_NUM = PART_NUM;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * The boolean field is named isSelect while the accessors are isSelect() and setSelect(), so
     * JavaBeans introspection reports a property called select, whereas code that goes by field
     * names sees isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Prints every field in declaration order. String fields are single-quoted, so null shows as
     * 'null', while the int PART_NUM and the boolean isSelect print without quotes.
     */
    @Override
    public String toString() {
        return "RepairPeiJianData{" +
                "PART_ID='" + PART_ID + '\'' +
                ", TENANT_ID='" + TENANT_ID + '\'' +
                ", CREATE_TIME='" + CREATE_TIME + '\'' +
                ", CREATER='" + CREATER + '\'' +
                ", UPDATE_TIME='" + UPDATE_TIME + '\'' +
                ", UPDATER='" + UPDATER + '\'' +
                ", NAME='" + NAME + '\'' +
                ", PART_NO='" + PART_NO + '\'' +
                ", TYPE_ID='" + TYPE_ID + '\'' +
                ", PURCHASE_PRICE='" + PURCHASE_PRICE + '\'' +
                ", SALES_PRICE='" + SALES_PRICE + '\'' +
                ", UNIT='" + UNIT + '\'' +
                ", BRAND='" + BRAND + '\'' +
                ", THREE_EXPIRATION_DATE='" + THREE_EXPIRATION_DATE + '\'' +
                ", EXPIRATION_DATE='" + EXPIRATION_DATE + '\'' +
                ", FACTORY_NO='" + FACTORY_NO + '\'' +
                ", PART_SOURCE='" + PART_SOURCE + '\'' +
                ", PHOTO='" + PHOTO + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", SAFE_STOCK_NUM='" + SAFE_STOCK_NUM + '\'' +
                ", MAX_STOCK_NUM='" + MAX_STOCK_NUM + '\'' +
                ", MIN_SHOP_PRICE='" + MIN_SHOP_PRICE + '\'' +
                ", MAX_SHOP_PRICE='" + MAX_SHOP_PRICE + '\'' +
                ", MIN_SALES_PRICE='" + MIN_SALES_PRICE + '\'' +
                ", MAX_SALES_PRICE='" + MAX_SALES_PRICE + '\'' +
                ", IS_CANCEL='" + IS_CANCEL + '\'' +
                ", TYPE_NAME='" + TYPE_NAME + '\'' +
                ", FATHER_ID='" + FATHER_ID + '\'' +
                ", PART_LAST_MONE='" + PART_LAST_MONEY + '\'' +
                ", PART_DERATE_MONEY='" + PART_DERATE_MONEY + '\'' +
                ", PART_MONEY='" + PART_MONEY + '\'' +
                ", PART_NUM=" + PART_NUM +
                ", REMARK='" + REMARK + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
