/*
 * Reply bean for four picker lists: part types as node id and name pairs, and unit, brand and
 * source as code id and description pairs that all share CodeBean. The getters return the fields
 * as they are, so a list the reply lacks comes back null.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

/**
 * Pickers for a new part: {"partType":[{nodeid,nodename}],"unit"/"brand"/"source":[{codeid,codedesc}]}.
 */
public class CategoryTypeData extends BaseBean {

    public List<PartTypeBean> partType;
    public List<CodeBean> unit;
    public List<CodeBean> brand;
    public List<CodeBean> source;

    public List<PartTypeBean> getPartType() {
        return partType;
    }

    public List<CodeBean> getUnit() {
        return unit;
    }

    public List<CodeBean> getBrand() {
        return brand;
    }

    public List<CodeBean> getSource() {
        return source;
    }

    public static class PartTypeBean {

        public String nodeid;
        public String nodename;

        public String getNodeid() {
            return nodeid;
        }

        public String getNodename() {
            return nodename;
        }
    }

    /**
     * Shared by unit, brand and source, so the same code can display any of the three lists.
     */
    public static class CodeBean {

        public String codeid;
        public String codedesc;

        public String getCodeid() {
            return codeid;
        }

        public String getCodedesc() {
            return codedesc;
        }
    }
}
