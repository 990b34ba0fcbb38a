/*
 * Model of the login reply: data holds the token string, user id, an int agreement flag, a
 * dictionary list and the user's shop memberships. The nested classes mirror the reply's JSON
 * objects by public field name. Dist and TenantUsers print themselves as JSON through Gson, so a
 * list of them can be turned into text and parsed back.
 */
package com.soltavex.goodfix.model.bean;

import com.google.gson.Gson;

import java.util.List;

public class LoginData extends BaseBean {

    /**
     * Null until filled from a reply; getData does not create one.
     */
    public Login data;

    public Login getData() {
        return data;
    }

    public static class Login {

        public String tokenStr;
        public String userId;
        public int isAgreement;
        /**
         * Stored as text through List.toString, two entries give "[{...}, {...}]", which is a
         * valid JSON array because each element prints as an object.
         */
        public List<Dist> dict;
        public List<TenantUsers> tenantUsers;

        public String getTokenStr() {
            return tokenStr;
        }

        public String getUserId() {
            return userId;
        }

        public int getIsAgreement() {
            return isAgreement;
        }

        /**
         * Login stores dict.toString() and CodeUtil reads it back with Gson: each element prints as a JSON object.
         */
        public List<Dist> getDict() {
            return dict;
        }

        public List<TenantUsers> getTenantUsers() {
            return tenantUsers;
        }

        /**
         * Dictionary entry {"group":"1020","code":"10201001","name":"..."}; select is picker state.
         */
        public static class Dist {

            public String group;
            public String code;
            public String name;
            public boolean select;

            public String getGroup() {
                return group;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            @Override
            public String toString() {
                // Gson writes every non-transient field, so the stored text also carries "select",
                // e.g. {"group":"1020","code":"10201001","name":"...","select":false}.
                return new Gson().toJson(this);
            }
        }

        /**
         * A shop membership of the user, {"tenantId","tenantName","tenantNum"}; stored only.
         */
        public static class TenantUsers {

            public String tenantId;
            public String tenantName;
            public String tenantNum;

            @Override
            public String toString() {
                // Same Gson printing as Dist, so a tenantUsers list prints as a JSON array of
                // these objects.
                return new Gson().toJson(this);
            }
        }
    }
}
