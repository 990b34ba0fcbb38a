/*
 * Reply bean holding a list of entries, each with a single text value, on top of the success,
 * title and code fields inherited from BaseBean.
 */
package com.soltavex.goodfix.model.bean;

import java.io.Serializable;
import java.util.List;

public class BanZuListData extends BaseBean {

    public List<BanZuData> data;

    public List<BanZuData> getData() {
        return data;
    }

    public static class BanZuData implements Serializable {

        public String text;

        public String getText() {
            return text;
        }
    }
}
