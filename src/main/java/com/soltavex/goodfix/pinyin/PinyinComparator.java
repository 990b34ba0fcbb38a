/*
 * Sorts car series by pinyin string: equal strings tie, "@" always comes first, "#" always comes
 * last, and every other pair falls back to String.compareTo.
 */
package com.soltavex.goodfix.pinyin;

import com.soltavex.goodfix.model.bean.CarSeriesListData;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CarSeriesListData.CarSeries> {
    @Override
    public int compare(CarSeriesListData.CarSeries o1, CarSeriesListData.CarSeries o2) {
        if (o1.getPinyin().equals(o2.getPinyin())) {
            return 0;
        } else if (o1.getPinyin().equals("@")
                || o2.getPinyin().equals("#")) {
            // This branch is checked before the one below, so "@" compared with "#" returns -1.
            return -1;
        } else if (o1.getPinyin().equals("#")
                || o2.getPinyin().equals("@")) {
            return 1;
        } else {
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }
}
