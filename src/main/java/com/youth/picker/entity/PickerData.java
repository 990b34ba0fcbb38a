package com.youth.picker.entity;

import java.util.Map;

/**
 * Up to four levels of choices (each level keyed by the text picked on the level above) and the
 * texts picked so far.
 */
public class PickerData {
    private String[] firstDatas;
    private Map<String, String[]> secondDatas;
    private Map<String, String[]> thirdDatas;
    private Map<String, String[]> fourthDatas;
    private String[] texts = {"", "", "", ""};
    private boolean select;

    public void setFirstDatas(String[] firstDatas) {
        this.firstDatas = firstDatas;
    }

    public void setSecondDatas(Map<String, String[]> secondDatas) {
        this.secondDatas = secondDatas;
    }

    public void setThirdDatas(Map<String, String[]> thirdDatas) {
        this.thirdDatas = thirdDatas;
    }

    public void setFourthDatas(Map<String, String[]> fourthDatas) {
        this.fourthDatas = fourthDatas;
    }

    /**
     * Choices of a level (0-3) under the texts picked above it; null when there are none.
     */
    public String[] getDatas(int level) {
        if (level == 0) return firstDatas;
        Map<String, String[]> map = level == 1 ? secondDatas : level == 2 ? thirdDatas : fourthDatas;
        return level > 3 || map == null ? null : map.get(texts[level - 1]);
    }

    public String getText(int level) {
        return texts[level];
    }

    /**
     * Picks text on a level and clears the levels below it.
     */
    public void setText(int level, String text) {
        texts[level] = text;
        for (int i = level + 1; i < texts.length; i++) texts[i] = "";
        select = true;
    }

    public String getFirstText() {
        return texts[0];
    }

    public String getSecondText() {
        return texts[1];
    }

    public String getThirdText() {
        return texts[2];
    }

    /**
     * The picked texts joined, e.g. province then city.
     */
    public String getSelectText() {
        return texts[0] + texts[1] + texts[2] + texts[3];
    }

    public boolean isSelect() {
        return select;
    }
}
