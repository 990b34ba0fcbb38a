// Stands in for the shop's backend: wallet, recharge, bank accounts, withdrawals, insurance and coupons.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static backend.Backend.*;

class WalletApi {
    static final Random RND = new Random();

    static void register(Backend b) {
        b.on("tenant/hxxpay/detail/accountList", r -> {
            JsonObject a = account(b, r.tid).deepCopy();
            a.remove("TENANT_ID");
            return ok(a);
        });
        b.on("tenant/hxxpay/detail/banklist", r -> ok(arr(b.of("bankAccounts", r.tid))));
        b.on("tenant/hxxpay/detail/getBankinfo", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject k : b.all("banks", x -> true)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(k, "id"));
                o.addProperty("bankName", s(k, "bankName"));
                a.add(o);
            }
            return ok(a);
        });
        b.on("tenant/hxxpay/detail/listRegion", r -> {
            JsonObject o = new JsonObject();
            o.add("regionList", b.t("regions"));
            return ok(o);
        });
        b.on("tenant/hxxpay/detail/saveBankAccount", r -> {
            String card = r.p("bankCard").replace(" ", "");
            JsonObject bank = b.find("banks", "id", r.p("bankId"));
            if (bank == null) bank = b.find("banks", "bankName", r.p("bankName"));
            if (!card.matches("\\d{12,19}")) return fail("请输入正确的银行卡号");
            if (bank == null) return fail("暂不支持该银行");
            if (r.p("bankUser").trim().isEmpty()) return fail("请输入开户人姓名");
            if (!b.all("bankAccounts", x -> s(x, "TENANT_ID").equals(r.tid) && s(x, "BANK_CARD").equals(card)).isEmpty())
                return fail("该银行卡已添加");
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id("bankAccounts", "id"));
            o.addProperty("TENANT_ID", r.tid);
            o.addProperty("BANK_CARD", card);
            o.addProperty("BANK_NAME", s(bank, "bankName"));
            o.addProperty("BANK_USER", r.p("bankUser").trim());
            o.addProperty("BANK_ADDRESS", r.p("bankAddress"));
            o.addProperty("BANK_ID", s(bank, "id"));
            o.addProperty("BANK_IMAGE", s(bank, "logo"));
            o.addProperty("CREATE_TIME", now());
            b.add("bankAccounts", o);
            return ok(true);
        });
        b.on("tenant/hxxpay/detail/deleteBank", r -> {
            List<JsonObject> l = b.all("bankAccounts", x -> s(x, "TENANT_ID").equals(r.tid) && s(x, "id").equals(r.p("id")));
            if (l.isEmpty()) return fail("账户不存在");
            b.t("bankAccounts").remove(l.get(0));
            return ok(true);
        });
        b.on("tenant/hxxpay/detail/cashFlow", r -> page(r, desc(b.of("cashFlows", r.tid), "CREATE_DATE")));
        b.on("tenant/hxxpay/detail/saveCash", r -> {
            JsonObject a = account(b, r.tid);
            double amt = d(r.p("cashAmount"));
            if (amt <= 0) return fail("转出金额必须大于0元");
            if (amt > a.get("useMoney").getAsDouble() || amt > a.get("income").getAsDouble()) return fail("转出金额超出可转出金额");
            if (b.all("bankAccounts", x -> s(x, "TENANT_ID").equals(r.tid) && s(x, "BANK_CARD").equals(r.p("bankCard"))).isEmpty())
                return fail("请先添加转出账户");
            a.addProperty("useMoney", round(a.get("useMoney").getAsDouble() - amt));
            a.addProperty("income", round(a.get("income").getAsDouble() - amt));
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id("cashFlows", "id"));
            o.addProperty("TENANT_ID", r.tid);
            o.addProperty("BANK_CARD", r.p("bankCard"));
            o.addProperty("CASH_AMOUNT", money(amt));
            o.addProperty("CASH_NAME", "收入转出");
            o.addProperty("USER_NAME", s(r.user, "USER_NAME"));
            o.addProperty("CASH_STATUS_EQ", "0");
            o.addProperty("CASH_STATUS", "审核中");
            o.add("REMARK", null);
            o.addProperty("CREATE_DATE", now());
            b.add("cashFlows", o);
            return ok(true);
        });
        b.on("tenant/hxxpay/hxxpay/incomePay", r -> {
            JsonObject a = account(b, r.tid);
            double amt = d(r.p("total_amount"));
            if (amt <= 0) return fail("充值金额不正确");
            if (amt > a.get("income").getAsDouble()) return fail("服务收入不足");
            a.addProperty("income", round(a.get("income").getAsDouble() - amt));
            a.addProperty("useMoney", Math.min(a.get("useMoney").getAsDouble(), a.get("income").getAsDouble()));
            a.addProperty("accountMoney", round(a.get("accountMoney").getAsDouble() + amt));
            trade(b, r, "SR", "paid");
            return ok(null);
        });
        // Trades from this handler and from wxPay are stored as unpaid, and nothing in these two
        // files changes their status. So queryTrade returns false for them, and only incomePay
        // trades report true.
        b.on("tenant/hxxpay/hxxpay/zfbPay", r -> {
            if (d(r.p("total_amount")) <= 0) return fail("充值金额不正确");
            JsonObject t = trade(b, r, "ZFB", "unpaid"), o = new JsonObject();
            o.addProperty("tokenStr", r.token);
            // The order string carries the literal sign=unsigned rather than an Alipay signature.
            // An Alipay client would reject it instead of opening a payment.
            o.addProperty("orderString", "out_trade_no=" + s(t, "out_trade_no") + "&total_amount=" + s(t, "total_amount")
                    + "&subject=" + s(t, "subject") + "&seller=local-stand-in&sign=unsigned");
            return ok(o);
        });
        b.on("tenant/hxxpay/hxxpay/wxPay", r -> {
            if (d(r.p("total_amount")) <= 0) return fail("充值金额不正确");
            JsonObject t = trade(b, r, "WX", "unpaid"), o = new JsonObject();
            // The app id, partner id and sign are fixed strings rather than values signed for a
            // WeChat Pay prepay order. A WeChat client cannot complete a payment with them.
            o.addProperty("appid", "wx-local-stand-in");
            o.addProperty("partnerid", "local");
            o.addProperty("prepayid", "prepay" + s(t, "out_trade_no"));
            o.addProperty("noncestr", Long.toHexString(RND.nextLong()));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("package_wx", "Sign=WXPay");
            o.addProperty("sign", "unsigned");
            o.addProperty("outtradeno", s(t, "out_trade_no"));
            return ok(o);
        });
        b.on("tenant/hxxpay/hxxpay/queryTrade", r -> {
            JsonObject t = b.find("trades", "out_trade_no", r.p("out_trade_no"));
            if (t == null || !s(t, "TENANT_ID").equals(r.tid)) return fail("交易不存在");
            return ok(s(t, "status").equals("paid"));
        });
        b.on("tenant/hxxpay/detail/orderDetail", r -> {
            double[] v = new double[6];
            int[] st = new int[2];
            for (JsonObject o : b.of("insuranceOrders", r.tid)) {
                double c = d(s(o, "offlineamount"));
                String day = s(o, "registerDate");
                for (int i = 0; i < 3; i++)
                    if (i == 2 || day.startsWith(i == 0 ? today() : today().substring(0, 7))) { v[i * 2] += c; v[i * 2 + 1]++; }
                st[s(o, "offlinestate").equals("0") ? 0 : 1]++;
            }
            JsonObject o = new JsonObject();
            String[] k = {"TodayIncome", "TodayCount", "MonthIncome", "MonthCount", "Income", "Count"};
            for (int i = 0; i < 6; i++)
                if (i % 2 == 0) o.addProperty(k[i], round(v[i])); else o.addProperty(k[i], (int) v[i]);
            o.addProperty("settlement", st[0]);
            o.addProperty("settlementcomplete", st[1]);
            o.addProperty("error", 0);
            JsonArray a = new JsonArray();
            a.add(o);
            return ok(a);
        });
        b.on("tenant/hxxpay/detail/insuranceList", r -> page(r, desc(b.all("insuranceOrders", o -> s(o, "TENANT_ID").equals(r.tid)
                && (r.p("state").equals("2") || r.p("state").isEmpty() || s(o, "offlinestate").equals(r.p("state")))), "registerDate")));
        b.open("insurance/quotation/*", r -> {
            String plate = r.path.substring(r.path.lastIndexOf('/') + 1), tid = r.p("tenantId");
            JsonObject u = b.find("users", "USER_ID", r.p("userId")), q = null, res = new JsonObject(), h = new JsonObject(),
                    base = new JsonObject(), req = new JsonObject(), veh = new JsonObject(), tax = new JsonObject();
            for (JsonObject o : desc(b.of("insuranceOrders", tid), "registerDate")) if (q == null && s(o, "licenseNo").equals(plate)) q = o;
            h.addProperty("responseCompanyCode", "LOCAL");
            h.addProperty("resultCode", u == null || !ShopApi.member(u, tid) ? "1002" : q == null ? "1001" : "0000");
            h.addProperty("resultMessage", u == null || !ShopApi.member(u, tid) ? "用户或门店不存在" : q == null ? "没有该车的承保记录" : "成功");
            double biz = q == null ? 0 : d(s(q, "BIAmount")), tpf = q == null ? 0 : d(s(q, "CIAmount")), tx = q == null ? 0 : d(s(q, "taxAmount"));
            base.addProperty("bizEffectDate", next(s(q, "BIStartDate")));
            base.addProperty("tpfEffectDate", next(s(q, "CIStartDate")));
            base.addProperty("bizPremium", biz);
            base.addProperty("tpfPremium", tpf);
            base.addProperty("taxPremium", tx);
            base.addProperty("noDedPremium", 0);
            base.addProperty("premium", round(biz + tpf));
            base.addProperty("needPayPremium", round(biz + tpf + tx));
            tax.addProperty("sumTaxAmount", tx);
            JsonObject cov = new JsonObject(), bc = new JsonObject(), tc = new JsonObject();
            cov.addProperty("coverageCode", "B");
            cov.addProperty("coverageSerialNo", 1);
            cov.addProperty("coverageAmount", 1000000);
            cov.addProperty("coveragePremium", biz);
            cov.addProperty("nonDeductibleFlag", "0");
            bc.add("coverageInfoList", biz > 0 ? arr(java.util.Collections.singletonList(cov)) : new JsonArray());
            tc.add("coverageInfoList", new JsonArray());
            res.add("header", h);
            res.add("baseInfo", base);
            res.add("vehicleTaxInfo", tax);
            res.add("bizCoverage", bc);
            res.add("tpfCoverage", tc);
            veh.addProperty("licenseNo", plate);
            req.add("vehicleInfo", veh);
            JsonObject out = new JsonObject();
            out.add("request", req);
            out.add("responseList", arr(java.util.Collections.singletonList(res)));
            return out;
        });
        b.on("tenant/coupon/tenantcoupons", r -> {
            List<JsonObject> kinds = new java.util.ArrayList<>();
            for (JsonObject c : b.of("coupons", r.tid)) {
                JsonObject k = null;
                for (JsonObject x : kinds) if (s(x, "type").equals(s(c, "type"))) k = x;
                if (k == null) {
                    kinds.add(k = new JsonObject());
                    k.addProperty("type", s(c, "type"));
                    k.addProperty("name", s(c, "name"));
                    k.addProperty("number", "0");
                }
                if (s(c, "isuse").equals("2")) k.addProperty("number", String.valueOf(Integer.parseInt(s(k, "number")) + 1));
            }
            return couponPage(r, kinds);
        });
        b.on("tenant/coupon/tenantwriteoff", r -> {
            String from = r.p("beginTime"), to = r.p("endTime");
            List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject c : desc(b.of("coupons", r.tid), "spending_time")) {
                String day = s(c, "spending_time").length() >= 10 ? s(c, "spending_time").substring(0, 10) : "";
                if (!s(c, "isuse").equals("2") || !s(c, "type").equals(r.p("type")) || !from.isEmpty() && day.compareTo(from) < 0
                        || !to.isEmpty() && day.compareTo(to) > 0) continue;
                JsonObject o = new JsonObject(), note = new JsonObject();
                o.addProperty("error", "0");
                for (String k : new String[]{"name", "code", "begin_time", "end_time", "spending_time"}) o.addProperty(k, s(c, k));
                note.addProperty("license", s(c, "license"));
                o.add("note", note);
                l.add(o);
            }
            return couponPage(r, l);
        });
        b.on("tenant/coupon/returncouponmsg", r -> {
            JsonObject c = coupon(b, r), o = new JsonObject();
            o.addProperty("error", r.p("CODE").isEmpty() ? "2" : c == null ? "3" : "0");
            if (c != null) {
                for (String k : new String[]{"name", "license", "begin_time", "end_time"}) o.addProperty(k, s(c, k));
                o.addProperty("isuse", isuse(c));
            }
            return ok(arr(java.util.Collections.singletonList(o)));
        });
        b.on("tenant/coupon/consumecoupon", r -> {
            JsonObject c = coupon(b, r), o = new JsonObject();
            int use = c == null ? -1 : isuse(c);
            if (use == 0) return fail("该优惠券尚未领用");
            if (use == 3) return fail("该优惠券已过期");
            o.addProperty("error", r.p("CODE").isEmpty() ? "2" : c == null ? "3" : use == 2 ? "1" : "0");
            if (use == 1) {
                c.addProperty("isuse", 2);
                c.addProperty("spending_time", now());
                c.addProperty("LONGITUDE", r.p("LONGITUDE"));
                c.addProperty("LATITUDE", r.p("LATITUDE"));
            }
            return ok(arr(java.util.Collections.singletonList(o)));
        });
    }

    static JsonObject account(Backend b, String tid) {
        JsonObject a = b.find("accounts", "TENANT_ID", tid);
        if (a == null) {
            a = b.add("accounts", new JsonObject());
            a.addProperty("TENANT_ID", tid);
            for (String k : new String[]{"accountMoney", "income", "useMoney", "czSum", "xfSum"}) a.addProperty(k, 0.0);
        }
        return a;
    }

    static JsonObject trade(Backend b, Backend.Req r, String prefix, String status) {
        JsonObject t = new JsonObject();
        t.addProperty("out_trade_no", prefix + System.currentTimeMillis() + RND.nextInt(1000));
        t.addProperty("TENANT_ID", r.tid);
        t.addProperty("total_amount", money(d(r.p("total_amount"))));
        for (String k : new String[]{"subject", "boby", "pay_type", "deviceType"}) t.addProperty(k, r.p(k));
        t.addProperty("status", status);
        t.addProperty("CREATE_TIME", now());
        return b.add("trades", t);
    }

    /** The scanned coupon if it may be used in this shop. */
    static JsonObject coupon(Backend b, Backend.Req r) {
        JsonObject c = b.find("coupons", "code", r.p("CODE").trim());
        return c != null && s(c, "TENANT_ID").equals(r.tid) ? c : null;
    }

    /** 0 not claimed, 1 usable, 2 used, 3 expired. */
    static int isuse(JsonObject c) {
        int u = c.get("isuse").getAsInt();
        return u == 1 && !s(c, "end_time").isEmpty() && s(c, "end_time").compareTo(now()) < 0 ? 3 : u;
    }

    /** Coupon lists get the page number in start and the page size in page. */
    static JsonObject couponPage(Backend.Req r, List<JsonObject> rows) {
        int size = r.n("page", 10);
        return page(rows, (Math.max(r.n("start", 1), 1) - 1) * size, size);
    }

    static List<JsonObject> desc(List<JsonObject> l, String key) {
        l.sort(Comparator.comparing((JsonObject o) -> s(o, key)).reversed());
        return l;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** The next yearly renewal day after today of a policy that started on date. */
    static String next(String date) {
        if (date.length() < 10) return "";
        LocalDate d = LocalDate.parse(date.substring(0, 10));
        while (!d.isAfter(LocalDate.now())) d = d.plusYears(1);
        return d.toString();
    }
}
