/*
 * Holds one page of car type records: a success flag and title kept in fields inherited from
 * BaseBean, three integer counters and a list of CarType rows. Each CarType is a flat set of
 * String fields, read and written through plain getter and setter pairs that add no checks. The
 * outer fields are public, so direct field access and the accessors reach the same storage and
 * either can be used. Both the outer class and CarType implement Serializable, so a filled
 * instance can be passed through Java serialization together with its rows.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the fields declared here and the CarType rows; the list goes out as
 * whatever List implementation was assigned to data.
 */
public class CarTypeListData extends BaseBean implements Serializable {
    /**
     * These three ints default to 0 when never assigned, so a stored 0 cannot be told apart from a
     * value that was never set.
     */
    public int total;
    public int page;
    public int limit;
    /**
     * Stays null until setData or a direct assignment supplies a list, so callers that iterate it
     * should check for null first.
     */
    public List<CarType> data;

    /**
     * The override reads the inherited success field directly and adds no behaviour of its own;
     * setSuccess below writes the same field.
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
     * Returns the inherited title field as stored, which may be null; setTitle below writes the
     * same field.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes rows
     * changes this object as well.
     */
    public List<CarType> getData() {
        return data;
    }

    /**
     * Keeps the passed reference without copying or checking it; passing null clears the rows.
     */
    public void setData(List<CarType> data) {
        this.data = data;
    }

    /**
     * Static nested, so a row needs no enclosing CarTypeListData and can be built as new
     * CarTypeListData.CarType().
     */
    public static class CarType implements Serializable {

        /**
         * No access modifier: only code in this package can touch these fields directly, and
         * everything else must use the accessors. Every value is a String, so numeric-looking
         * fields such as PRODUCE_YEAR have to be parsed by the caller before any arithmetic.
         */
        String MODEL_ID;
        String PARENT_ID;
        String TID;
        String MODEL_NAME;
        String SXSJ;
        String TCSJ;
        String TTYPE_ID;
        String TTYPE_NAME;
        String TMODEL_ID;
        String MODEL_PL;
        String PRODUCE_YEAR;
        String SCZDJ;
        String CKSSSJ;
        String CKTCSJ;
        String PLL;
        String PLCC;
        String FDJ;
        String BSQ;
        String QDFS;
        String RYXS;
        String SFZY;
        String GL;
        String JK_NAME;
        String TYPE;
        String CX_ID;
        String CX_NAME;
        String CS_ID;
        String CS_NAME;
        String PP_ID;
        String PP_NAME;

        /**
         * Each accessor pair reads or writes exactly one field, with no trimming or validation, so
         * null and empty strings pass through unchanged.
         */
        public String getCX_NAME() {
            return CX_NAME;
        }

        public void setCX_NAME(String CX_NAME) {
            this.CX_NAME = CX_NAME;
        }

        public String getCS_ID() {
            return CS_ID;
        }

        public void setCS_ID(String CS_ID) {
            this.CS_ID = CS_ID;
        }

        public String getCS_NAME() {
            return CS_NAME;
        }

        public void setCS_NAME(String CS_NAME) {
            this.CS_NAME = CS_NAME;
        }

        public String getPP_ID() {
            return PP_ID;
        }

        public void setPP_ID(String PP_ID) {
            this.PP_ID = PP_ID;
        }

        public String getPP_NAME() {
            return PP_NAME;
        }

        public void setPP_NAME(String PP_NAME) {
            this.PP_NAME = PP_NAME;
        }

        public String getMODEL_ID() {
            return MODEL_ID;
        }

        public void setMODEL_ID(String MODEL_ID) {
            this.MODEL_ID = MODEL_ID;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getTID() {
            return TID;
        }

        public void setTID(String TID) {
            this.TID = TID;
        }

        public String getMODEL_NAME() {
            return MODEL_NAME;
        }

        public void setMODEL_NAME(String MODEL_NAME) {
            this.MODEL_NAME = MODEL_NAME;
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

        public String getTMODEL_ID() {
            return TMODEL_ID;
        }

        public void setTMODEL_ID(String TMODEL_ID) {
            this.TMODEL_ID = TMODEL_ID;
        }

        public String getMODEL_PL() {
            return MODEL_PL;
        }

        public void setMODEL_PL(String MODEL_PL) {
            this.MODEL_PL = MODEL_PL;
        }

        public String getPRODUCE_YEAR() {
            return PRODUCE_YEAR;
        }

        public void setPRODUCE_YEAR(String PRODUCE_YEAR) {
            this.PRODUCE_YEAR = PRODUCE_YEAR;
        }

        public String getSCZDJ() {
            return SCZDJ;
        }

        public void setSCZDJ(String SCZDJ) {
            this.SCZDJ = SCZDJ;
        }

        public String getCKSSSJ() {
            return CKSSSJ;
        }

        public void setCKSSSJ(String CKSSSJ) {
            this.CKSSSJ = CKSSSJ;
        }

        public String getCKTCSJ() {
            return CKTCSJ;
        }

        public void setCKTCSJ(String CKTCSJ) {
            this.CKTCSJ = CKTCSJ;
        }

        public String getPLL() {
            return PLL;
        }

        public void setPLL(String PLL) {
            this.PLL = PLL;
        }

        public String getPLCC() {
            return PLCC;
        }

        public void setPLCC(String PLCC) {
            this.PLCC = PLCC;
        }

        public String getFDJ() {
            return FDJ;
        }

        public void setFDJ(String FDJ) {
            this.FDJ = FDJ;
        }

        public String getBSQ() {
            return BSQ;
        }

        public void setBSQ(String BSQ) {
            this.BSQ = BSQ;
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

        public String getSFZY() {
            return SFZY;
        }

        public void setSFZY(String SFZY) {
            this.SFZY = SFZY;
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

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getCX_ID() {
            return CX_ID;
        }

        public void setCX_ID(String CX_ID) {
            this.CX_ID = CX_ID;
        }

        @Override
        public String toString() {
            // Built by string concatenation, so a null field prints inside quotes, for example
            // MODEL_ID='null'. Only the fields from MODEL_ID through CX_ID appear; CX_NAME and the
            // CS_ and PP_ fields are left out, so a new field has to be added to this chain to
            // show up in the output.
            return "CarType{" +
                    "MODEL_ID='" + MODEL_ID + '\'' +
                    ", PARENT_ID='" + PARENT_ID + '\'' +
                    ", TID='" + TID + '\'' +
                    ", MODEL_NAME='" + MODEL_NAME + '\'' +
                    ", SXSJ='" + SXSJ + '\'' +
                    ", TCSJ='" + TCSJ + '\'' +
                    ", TTYPE_ID='" + TTYPE_ID + '\'' +
                    ", TTYPE_NAME='" + TTYPE_NAME + '\'' +
                    ", TMODEL_ID='" + TMODEL_ID + '\'' +
                    ", MODEL_PL='" + MODEL_PL + '\'' +
                    ", PRODUCE_YEAR='" + PRODUCE_YEAR + '\'' +
                    ", SCZDJ='" + SCZDJ + '\'' +
                    ", CKSSSJ='" + CKSSSJ + '\'' +
                    ", CKTCSJ='" + CKTCSJ + '\'' +
                    ", PLL='" + PLL + '\'' +
                    ", PLCC='" + PLCC + '\'' +
                    ", FDJ='" + FDJ + '\'' +
                    ", BSQ='" + BSQ + '\'' +
                    ", QDFS='" + QDFS + '\'' +
                    ", RYXS='" + RYXS + '\'' +
                    ", SFZY='" + SFZY + '\'' +
                    ", GL='" + GL + '\'' +
                    ", JK_NAME='" + JK_NAME + '\'' +
                    ", TYPE='" + TYPE + '\'' +
                    ", CX_ID='" + CX_ID + '\'' +
                    '}';
        }
    }


}
