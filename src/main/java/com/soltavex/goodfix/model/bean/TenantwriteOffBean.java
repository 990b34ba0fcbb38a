/*
 * Reply of write-off records: a list under data and an ExceptionBean under Exception. Each record
 * carries its own error string beside name, code and three time strings, plus a NoteBean.
 */
package com.soltavex.goodfix.model.bean;

import java.util.List;

public class TenantwriteOffBean extends BaseBean {

    public List<TenantwriteOffData> data;
    public ExceptionBean Exception;

    public List<TenantwriteOffData> getData() {
        return data;
    }

    public ExceptionBean getException() {
        return Exception;
    }

    public static class TenantwriteOffData {

        public String error;
        public String name;
        public String code;
        /**
         * The time fields are plain strings and are not parsed; only spending_time has a getter,
         * so the others are read as fields.
         */
        public String begin_time;
        public String end_time;
        public String spending_time;
        public NoteBean note;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getSpending_time() {
            return spending_time;
        }

        public NoteBean getNote() {
            return note;
        }
    }

    /**
     * Nested note of a record, holding only a license string.
     */
    public static class NoteBean {

        public String license;
    }
}
