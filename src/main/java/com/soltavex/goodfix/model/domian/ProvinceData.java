/*
 * Holds a response whose data wrapper carries the region list as ProvinceModel entries, on top of
 * the fields it inherits from BaseBean.
 */
package com.soltavex.goodfix.model.domian;

import com.soltavex.goodfix.model.bean.BaseBean;

import java.util.List;

public class ProvinceData extends BaseBean {
    public ProvinceData.Databean data;
    public Databean getData() {
        return data;
    }

    public void setData(Databean data) {
        this.data = data;
    }
    /**
     * Non-static inner class, so each Databean instance belongs to an enclosing ProvinceData.
     */
    public class Databean{
        public List<ProvinceModel> regionList;
        public List<ProvinceModel> getRegionList() {
            return regionList;
        }

        public void setRegionList(List<ProvinceModel> regionList) {
            this.regionList = regionList;
        }
    }
}
