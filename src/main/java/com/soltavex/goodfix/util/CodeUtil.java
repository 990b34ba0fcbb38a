/*
 * Decodes JSON lists stored through SPUtil under "LOGIN_DIST" and "LOGIN_TENANT_USERS" with Gson.
 * getDist keeps only the entries whose group equals the given one, and getStatus searches that
 * filtered list for a code and returns its name.
 */
package com.soltavex.goodfix.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.model.bean.LoginData;

import java.util.ArrayList;
import java.util.List;

public class CodeUtil {

    public static List<LoginData.Login.Dist> getDist(Context context,String GROUP){
        // The anonymous TypeToken subclass keeps the generic list type so Gson can build the
        // element objects.
        List<LoginData.Login.Dist> statusList = new Gson().fromJson(SPUtil.getString(context, "LOGIN_DIST"),  new TypeToken<List<LoginData.Login.Dist>>() {/* 类型列表*/}.getType());
        List<LoginData.Login.Dist> statusCodeList=new ArrayList<>();
        for (int i = 0; i <statusList.size() ; i++) {
           if(statusList.get(i).getGroup().equals(GROUP)){
               statusCodeList.add(statusList.get(i));
           }
        }
        return statusCodeList;

    }


    public static String getStatus(Context context,String code,String GROUP) {
        List<LoginData.Login.Dist> statusList = getDist(context,GROUP);
        String statusName = "";
        for (int i = 0; i < statusList.size(); i++) {
            // When several entries share a code the last one wins, and no match leaves the empty
            // name.
            if (statusList.get(i).getCode().equals(code)) {
                statusName = statusList.get(i).getName();
            }
        }
        return statusName;

    }
    public static List<LoginData.Login.TenantUsers> getTenantUsers(Context context){
        // Returns the decoded list with no filtering.
        List<LoginData.Login.TenantUsers> tenantUsers = new Gson().fromJson(SPUtil.getString(context, "LOGIN_TENANT_USERS"),  new TypeToken<List<LoginData.Login.TenantUsers>>() {/* 类型列表*/}.getType());
        return tenantUsers;

    }
}
