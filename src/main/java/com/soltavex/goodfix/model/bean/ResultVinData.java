/*
 * Holds the reply to a VIN lookup: BaseBean's success flag and title plus a VinData object of
 * model details. VinData carries twenty-four public String fields, each with one getter and setter
 * and no other logic. Every value, numeric or not, therefore reaches the caller as the text
 * received. The outer class only re-declares the inherited success and title accessors and exposes
 * data.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;

/**
 * 根据vin码得到的车型信息
 */

public class ResultVinData extends BaseBean implements Serializable {

    /**
     * Null until set; nothing in this class links it to the success flag, so readers must handle a
     * null data themselves.
     */
    public VinData data;

    /**
     * Returns the success field inherited from BaseBean unchanged.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The title accessors likewise pass the inherited title field straight through.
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
     * Hands back the VinData reference itself, so edits made through the result change this
     * object's data.
     */
    public VinData getData() {
        return data;
    }

    public void setData(VinData data) {
        this.data = data;
    }

    /**
     * Declared static, unlike the data classes in ResultAddVehicleData and ResultCustormInfo. It
     * can be created with new ResultVinData.VinData() without an outer object and carries no
     * reference to one.
     */
    public static class VinData implements Serializable {
        public String BSQ;
        public String CKSSJ;
        public String CKTCSJ;
        public String FDJ;
        public String GL;
        public String JK_NAME;
        /**
         * MODEL_ID, PARENT_ID, TMODEL_ID and TTYPE_ID are ids kept as text, so comparing or
         * sorting them compares strings, where "10" sorts before "9".
         */
        public String MODEL_ID;
        public String MODEL_NAME;
        public String MODEL_PL;
        public String PARENT_ID;
        public String PLCC;
        public String PLL;
        /**
         * PRODUCE_YEAR is also a String, so any year arithmetic needs parsing by the caller, which
         * must cope with empty or non-numeric text.
         */
        public String PRODUCE_YEAR;
        public String QDFS;
        public String RYXS;
        public String SCZDJ;
        public String SFZY;
        public String SXSJ;
        public String TCSJ;
        /**
         * TID is a String here as in RequestVehicleData and ResultAddVehicleData.VehicleData, so
         * the value can be copied across without conversion.
         */
        public String TID;
        public String TMODEL_ID;
        public String TTYPE_ID;
        public String TTYPE_NAME;
        public String TYPE;

        public String getBSQ() {
            return BSQ;
        }

        public void setBSQ(String BSQ) {
            this.BSQ = BSQ;
        }

        public String getCKSSJ() {
            return CKSSJ;
        }

        public void setCKSSJ(String CKSSJ) {
            this.CKSSJ = CKSSJ;
        }

        public String getCKTCSJ() {
            return CKTCSJ;
        }

        public void setCKTCSJ(String CKTCSJ) {
            this.CKTCSJ = CKTCSJ;
        }

        public String getFDJ() {
            return FDJ;
        }

        public void setFDJ(String FDJ) {
            this.FDJ = FDJ;
        }

        public String getGL() {
            return GL;
        }

        public void setGL(String GL) {
            this.GL = GL;
        }

        public String getJK_NAME() {
            return JK_NAME;
        }

        public void setJK_NAME(String JK_NAME) {
            this.JK_NAME = JK_NAME;
        }

        public String getMODEL_ID() {
            return MODEL_ID;
        }

        public void setMODEL_ID(String MODEL_ID) {
            this.MODEL_ID = MODEL_ID;
        }

        public String getMODEL_NAME() {
            return MODEL_NAME;
        }

        public void setMODEL_NAME(String MODEL_NAME) {
            this.MODEL_NAME = MODEL_NAME;
        }

        public String getMODEL_PL() {
            return MODEL_PL;
        }

        public void setMODEL_PL(String MODEL_PL) {
            this.MODEL_PL = MODEL_PL;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getPLCC() {
            return PLCC;
        }

        public void setPLCC(String PLCC) {
            this.PLCC = PLCC;
        }

        public String getPLL() {
            return PLL;
        }

        public void setPLL(String PLL) {
            this.PLL = PLL;
        }

        public String getPRODUCE_YEAR() {
            return PRODUCE_YEAR;
        }

        public void setPRODUCE_YEAR(String PRODUCE_YEAR) {
            this.PRODUCE_YEAR = PRODUCE_YEAR;
        }

        public String getQDFS() {
            return QDFS;
        }

        public void setQDFS(String QDFS) {
            this.QDFS = QDFS;
        }

        public String getRYXS() {
            return RYXS;
        }

        public void setRYXS(String RYXS) {
            this.RYXS = RYXS;
        }

        public String getSCZDJ() {
            return SCZDJ;
        }

        public void setSCZDJ(String SCZDJ) {
            this.SCZDJ = SCZDJ;
        }

        public String getSFZY() {
            return SFZY;
        }

        public void setSFZY(String SFZY) {
            this.SFZY = SFZY;
        }

        public String getSXSJ() {
            return SXSJ;
        }

        public void setSXSJ(String SXSJ) {
            this.SXSJ = SXSJ;
        }

        public String getTCSJ() {
            return TCSJ;
        }

        public void setTCSJ(String TCSJ) {
            this.TCSJ = TCSJ;
        }

        public String getTID() {
            return TID;
        }

        public void setTID(String TID) {
            this.TID = TID;
        }

        public String getTMODEL_ID() {
            return TMODEL_ID;
        }

        public void setTMODEL_ID(String TMODEL_ID) {
            this.TMODEL_ID = TMODEL_ID;
        }

        public String getTTYPE_ID() {
            return TTYPE_ID;
        }

        public void setTTYPE_ID(String TTYPE_ID) {
            this.TTYPE_ID = TTYPE_ID;
        }

        public String getTTYPE_NAME() {
            return TTYPE_NAME;
        }

        public void setTTYPE_NAME(String TTYPE_NAME) {
            this.TTYPE_NAME = TTYPE_NAME;
        }

        public String getTYPE() {
            return TYPE;
        }

        /**
         * Like every setter in VinData, stores the given reference as is; null clears the field
         * and no check is made.
         */
        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }
}
