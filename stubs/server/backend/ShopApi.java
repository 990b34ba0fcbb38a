// Stands in for the shop's backend: logins, sessions, shops, SMS binding, password, APIHOST content and cashier.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import static backend.Backend.*;

class ShopApi {
    static final String APPROVED = "10351002";
    static final Random RND = new Random();

    static void register(Backend b) {
        b.open("telphoneLogin.do", r -> {
            JsonObject u = b.find("users", "TEL_PHONE", r.p("telphone").trim());
            if (r.p("telphone").trim().isEmpty() || u == null || !s(u, "PASSWORD").equals(r.p("password")))
                return fail("手机号或密码错误");
            for (JsonObject t : b.all("tenants", t -> member(u, s(t, "TENANT_ID")) && s(t, "CHECK_STATUS").equals(APPROVED)))
                return login(b, u, t);
            return fail("该账号没有审核通过的门店");
        });
        b.open("tenantLogin.do", r -> {
            String shop = r.p("tenantId").trim();
            JsonObject t = b.find("tenants", "TENANT_NUM", shop);
            if (t == null) t = b.find("tenants", "TENANT_ID", shop);
            if (t == null) return fail("门店不存在");
            String tid = s(t, "TENANT_ID");
            JsonObject u = null;
            for (JsonObject m : b.members(tid)) if (s(m, "USER_CODE").equals(r.p("userCode").trim())) u = m;
            if (u == null || !s(u, "PASSWORD").equals(r.p("password"))) return fail("账号或密码错误");
            if (!s(t, "CHECK_STATUS").equals(APPROVED)) return fail("门店审核中，暂不能登录");
            return login(b, u, t);
        });
        b.on("tenant/common/getLoginUser", r -> {
            JsonObject user = new JsonObject(), tenant = new JsonObject(), d = new JsonObject();
            user.addProperty("userId", s(r.user, "USER_ID"));
            user.addProperty("userName", s(r.user, "USER_NAME"));
            user.addProperty("userCode", s(r.user, "USER_CODE"));
            user.addProperty("tenantId", r.tid);
            for (String k : r.tenant.keySet()) tenant.add(camel(k), r.tenant.get(k));
            JsonArray ps = new JsonArray();
            for (JsonObject p : b.of("params", r.tid)) {
                JsonObject o = new JsonObject();
                o.addProperty("PARAM_ID", s(p, "PARAM_ID"));
                o.addProperty("PARAM_VALUE", s(p, "PARAM_VALUE"));
                ps.add(o);
            }
            d.add("user", user);
            d.add("tenant", tenant);
            d.add("params", ps);
            d.addProperty("isbanding", r.user.get("ISBANDING").getAsInt());
            d.addProperty("isManage", r.user.get("IS_MANAGE").getAsBoolean());
            return ok(d);
        });
        b.on("register/tenantregister/list", r -> page(r, b.all("tenants", t -> member(r.user, s(t, "TENANT_ID")))));
        b.on("register/tenantregister/changeTenant", r -> {
            JsonObject t = b.find("tenants", "TENANT_ID", r.p("tenantId"));
            if (t == null || !member(r.user, s(t, "TENANT_ID"))) return fail("您不属于该门店");
            if (!s(t, "CHECK_STATUS").equals(APPROVED)) return fail("门店审核中，暂不能切换");
            return ok(b.login(s(r.user, "USER_ID"), s(t, "TENANT_ID")));
        });
        b.on("tenant/sms/getsmscode", r -> {
            String tel = r.p("telphone").trim();
            if (!tel.matches("1\\d{10}")) return fail("请输入正确的手机号");
            JsonObject other = b.find("users", "TEL_PHONE", tel);
            if (other != null && other != r.user) return fail("该手机号已绑定其他账号");
            JsonObject sms = new JsonObject();
            sms.addProperty("telSession", UUID.randomUUID().toString());
            sms.addProperty("telphone", tel);
            sms.addProperty("code", String.format("%06d", RND.nextInt(1000000)));
            sms.addProperty("USER_ID", s(r.user, "USER_ID"));
            sms.addProperty("exp", System.currentTimeMillis() + 10 * 60 * 1000L);
            b.add("smsCodes", sms);
            // The code is only written to the server log and nothing here sends a text message, so
            // binding a phone needs someone to read the code from that log.
            log("SMS code for " + tel + ": " + s(sms, "code") + " (valid 10 minutes)");
            JsonObject d = new JsonObject();
            d.addProperty("telSession", s(sms, "telSession"));
            return ok(d);
        });
        b.on("tenant/bindtel/bind", r -> {
            JsonObject sms = b.find("smsCodes", "telSession", r.p("telSession"));
            if (sms == null || !s(sms, "USER_ID").equals(s(r.user, "USER_ID")) || !s(sms, "telphone").equals(r.p("telphone").trim()))
                return fail("请先获取验证码");
            if (sms.get("exp").getAsLong() < System.currentTimeMillis()) return fail("验证码已过期，请重新获取");
            if (!s(sms, "code").equals(r.p("smsCode").trim())) return fail("验证码错误");
            b.t("smsCodes").remove(sms);
            r.user.addProperty("TEL_PHONE", s(sms, "telphone"));
            if (!r.p("password").isEmpty()) r.user.addProperty("PASSWORD", r.p("password"));
            r.user.addProperty("ISBANDING", 1);
            return ok(true);
        });
        b.on("tenant/index/updatePass", r -> {
            String np = r.p("newPassword");
            if (!np.equals(r.p("rePassword")) || np.length() < 6 || np.length() > 18 || np.contains(" "))
                return fail("新密码须为6-18位且两次输入一致");
            if (!s(r.user, "PASSWORD").equals(r.p("oldPassword"))) return ok("false");
            r.user.addProperty("PASSWORD", np);
            return ok("true");
        });
        b.open("Query", r -> {
            JsonArray a = new JsonArray();
            JsonObject o = new JsonObject();
            switch (r.p("code")) {
                case "7008":
                    JsonArray v = b.t("versions");
                    if (v.size() > 0) a.add(v.get(v.size() - 1));
                    return a;
                case "7021":
                    for (JsonObject ban : b.all("banners", x -> s(x, "TENANT_ID").isEmpty() || s(x, "TENANT_ID").equals(r.p("tenantId")))) {
                        JsonObject e = new JsonObject();
                        e.addProperty("PIC", s(ban, "PIC"));
                        e.addProperty("URL", s(ban, "URL"));
                        a.add(e);
                    }
                    return a;
                case "7020":
                    share(b, r.p("userid"), r.p("tenantid"), "", o);
                    a.add(o);
                    return a;
                case "7007":
                    boolean paid = !b.all("cashierPayments", x -> s(x, "orderNo").equals(r.p("trade_no")) && x.get("paid").getAsBoolean()).isEmpty();
                    o.addProperty("error", paid ? "0" : "1");
                    a.add(o);
                    return a;
                default:
                    if (!b.session(r)) return e808(r.path);
                    o = ok(null);
                    share(b, r.p("userid"), r.tid, r.p("code"), o);
                    return o;
            }
        });
        // The order is stored with paid set to false, and nothing in these two files sets it to
        // true. So Query code 7007 answers error 1 for every order created here.
        b.open("pay", r -> {
            String no = r.p("orderNo"), amount = r.p("amount");
            if (no.isEmpty() || d(amount) <= 0 || b.find("tenants", "TENANT_ID", r.p("tenantId")) == null)
                return html("收银台", "订单信息不完整，无法发起支付。");
            JsonObject pay = b.find("cashierPayments", "orderNo", no);
            if (pay == null) pay = b.add("cashierPayments", new JsonObject());
            pay.addProperty("orderNo", no);
            pay.addProperty("TENANT_ID", r.p("tenantId"));
            pay.addProperty("userId", r.p("userId"));
            pay.addProperty("amount", money(d(amount)));
            pay.addProperty("paid", false);
            pay.addProperty("CREATE_TIME", now());
            return html("收银台", "订单号：" + no + "<br>金额：" + money(d(amount)) + " 元<br>状态：未支付<br>"
                    + "本地服务无法连接支付宝/微信，付款不能在此完成。");
        });
    }

    static JsonObject login(Backend b, JsonObject u, JsonObject t) {
        JsonObject d = new JsonObject();
        d.addProperty("tokenStr", b.login(s(u, "USER_ID"), s(t, "TENANT_ID")));
        d.addProperty("userId", s(u, "USER_ID"));
        d.addProperty("isAgreement", u.get("IS_AGREEMENT").getAsInt());
        d.add("dict", b.t("dict"));
        JsonArray tu = new JsonArray();
        for (JsonObject m : b.all("tenants", x -> member(u, s(x, "TENANT_ID")))) {
            JsonObject o = new JsonObject();
            o.addProperty("tenantId", s(m, "TENANT_ID"));
            o.addProperty("tenantName", s(m, "TENANT_NAME"));
            o.addProperty("tenantNum", s(m, "TENANT_NUM"));
            tu.add(o);
        }
        d.add("tenantUsers", tu);
        return ok(d);
    }

    static boolean member(JsonObject u, String tid) {
        return u.has("TENANT_IDS") && u.get("TENANT_IDS").toString().contains("\"" + tid + "\"");
    }

    static String camel(String k) {
        StringBuilder sb = new StringBuilder();
        for (String w : k.toLowerCase().split("_")) sb.append(sb.length() == 0 ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
        return sb.toString();
    }

    /** Insurance-share link of a shop employee: error 0 ok, 2 bad parameters, 3 no such user. */
    static void share(Backend b, String uid, String tid, String policy, JsonObject o) {
        JsonObject u = b.find("users", "USER_ID", uid), t = b.find("tenants", "TENANT_ID", tid);
        String err = uid.isEmpty() || tid.isEmpty() ? "2" : u == null || t == null || !member(u, tid) ? "3" : "0";
        o.addProperty("error", err);
        o.addProperty("url", err.equals("0") ? "https://insurance.example/mobile/share.html?userId=" + uid + "&tenantId=" + tid
                + (policy.isEmpty() ? "" : "&policyId=" + policy) : "");
        o.addProperty("msg", err.equals("0") ? s(t, "TENANT_NAME") + " " + s(u, "USER_NAME") + " 为您提供车险报价服务" : "分享失败");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + body + "</p></body></html>";
    }
}
