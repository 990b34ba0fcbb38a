/*
 * A province name plus its cities as CityModel entries. Both fields are private, with getters only
 * and no setters or constructor.
 */
package com.soltavex.goodfix.model.domian;

import java.util.List;

/**
 * 省份 with its cities (listRegion response).
 */
public class ProvinceModel {
    private String regionName;
    private List<CityModel> regionList;

    public String getRegionName() {
        return regionName;
    }

    public List<CityModel> getRegionList() {
        return regionList;
    }
}
