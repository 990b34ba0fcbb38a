/*
 * Holds one city name, read through getRegionName; there is no setter.
 */
package com.soltavex.goodfix.model.domian;

/**
 * 城市, element of ProvinceModel.regionList.
 */
public class CityModel {
    private String regionName;

    public String getRegionName() {
        return regionName;
    }
}
