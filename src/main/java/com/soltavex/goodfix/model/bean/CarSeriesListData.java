/*
 * Reply bean with a list of car series, each a node with id, text, parentId, type, loaded and
 * pinyin strings. CarSeries is Serializable, and its toString renders it as JSON with Gson. A
 * list's toString therefore gives "[" plus those objects joined by ", " plus "]", which is itself
 * a JSON array.
 */
package com.soltavex.goodfix.model.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CarSeriesListData extends BaseBean {

    public List<CarSeries> data;

    public static class CarSeries implements Serializable {

        public String id;
        public String text;
        public String parentId;
        public String type;
        public String loaded;
        public String pinyin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLoaded() {
            return loaded;
        }

        public void setLoaded(String loaded) {
            this.loaded = loaded;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * JSON object: CarSeriesActivity sends a list's toString() that CarSeries2Activity parses with Gson.
         */
        @Override
        public String toString() {
            // Creates a new Gson on each call. Gson omits null fields by default, so a reader must
            // treat a missing key as null.
            return new Gson().toJson(this);
        }
    }
}
