// Stands in for the shop's backend: repair part (vehicles, customers, bookings, work orders, catalogs, car wash).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Backend.*;

/* Tables: vehicleTree + vehicleModels (global catalogue; VIN_CODE = a VIN's first 8 characters), customers, vehicles,
 * bookings (ttrepairorder; STATUS 10421001 new, 10421002 confirmed, 10421003 turned into a work order),
 * workOrders (ttrepairworkorder; STATUS 10201001 new, 10201002 dispatched, 10201003 finished, 10201004 settled,
 * 10201005 paid, 10201007 void) with lines orderItems / orderParts (by REPAIR_ID), payments, shopClasses,
 * repairTypes + repairItems (global) with shopRepairTypes (a shop's imports) and shopItems (its custom items),
 * partTypes, partSources, parts, carWashes. Money of an order is recomputed from its lines (totals). */
class RepairApi {
    static final String NEW = "10201001", SENT = "10201002", DONE = "10201003", SETTLED = "10201004", PAID = "10201005",
            VOID = "10201007", TAKEN = "10421003", WO = "tenant/repair/ttrepairworkorder/";
    static final String[] CAR = {"轿车", "客车", "货车"},
            CU = {"customerId", "CUSTOMER_ID", "name", "NAME", "mobilePhone", "MOBILE_PHONE", "address", "ADDRESS", "licenseNo", "LICENSE_NO"},
            VE = {"vehicleId", "VEHICLE_ID", "plateNum", "PLATE_NUM", "vehicleColor", "VEHICLE_COLOR", "vinNo", "VIN_NO",
                    "vehicleModel", "VEHICLE_MODEL", "engineNo", "ENGINE_NO", "leaveFactoryDate", "LEAVE_FACTORY_DATE"},
            BOOK = {"TELPHONE", "REPAIR_TYPE", "ORDER_TIME", "ORDER_TYPE", "ORDER_PERSON", "MILEAGE", "CUSTOMER_INFO", "STATUS",
                    "IS_ITEM_GROUP", "FAULT_DESC", "PLATE_NUM", "VIN_NO", "VEHICLE_MODEL", "CUSTOMER_NAME"},
            ORDER = {"ORDER_ID", "VEHICLE_ID", "COME_DATE", "PLAN_END_DATE", "REPAIR_TYPE", "VEHICLE_TYPE", "VEHICLE_TYPE_CODE",
                    "GIVE_REPAIR_PERSON", "TELPHONE", "MILEAGE", "FAULT_DESC", "REPAIR_PERSON", "FOLLOW_PERSON", "REPAIR_INFO",
                    "CUSTOMER_INFO", "GD_TYPE", "IS_ITEM_GROUP"};

    static void register(Backend b) {
        b.on("tenant/basedata/ttvehiclefile/list", r -> {
            String k = r.p("KEYWORD").trim().toUpperCase(), c = r.p("VEHICLE_COLOR_eq");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : b.of("vehicles", r.tid)) {
                JsonObject o = car(b, v);
                if ((c.isEmpty() || c.equals(s(o, "VEHICLE_COLOR"))) && any(k, o, "PLATE_NUM", "VIN_NO", "CUSTOMER_NAME", "MOBILE_PHONE"))
                    l.add(o);
            }
            return page(r, desc(l, "VEHICLE_ID"));
        });
        b.on("tenant/basedata/ttvehiclefile/get_vehicle_model", r -> {
            String vin = r.p("vin").replaceFirst("^VIN码[:：]?", "").replaceAll("\\s", "").toUpperCase();
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) return fail("VIN码格式不正确");
            JsonObject m = b.find("vehicleModels", "VIN_CODE", vin.substring(0, 8));
            return m == null ? fail("未查询到该VIN码对应的车型") : ok(model(b, m));
        });
        b.on("tenant/basedata/ttvehiclefile/save", r -> {
            JsonObject d = json(r.p("data")), v = row(b, "vehicles", r.tid, "VEHICLE_ID", v(d, "VEHICLE_ID"));
            String plate = v(d, "PLATE_NUM").trim().toUpperCase();
            if (v == null) return fail("车辆档案不存在");
            if (dup(b, r.tid, plate, v)) return fail("该车牌号已建档");
            if (!plate.isEmpty()) v.addProperty("PLATE_NUM", plate);
            if (!v(d, "VIN_NO").isEmpty()) v.addProperty("VIN_NO", v(d, "VIN_NO").trim().toUpperCase());
            if (!v(d, "VEHICLE_MODEL").isEmpty()) setModel(b, v, v(d, "VEHICLE_MODEL"), "");
            JsonObject c = owner(b, r, v);
            for (String k : new String[]{"NAME", "MOBILE_PHONE"}) if (!v(d, k).isEmpty()) c.addProperty(k, v(d, k).trim());
            return ok(car(b, v));
        });
        b.on("tenant/basedata/ttvehiclefile/save_vehicle_customer", r -> {
            Map<String, String> d = loose(r.p("data"));
            String plate = g(d, "PLATE_NUM").toUpperCase(), tel = g(d, "MOBILE_PHONE");
            if (plate.isEmpty() && g(d, "VEHICLE_MODEL").isEmpty()) return fail("请填写车牌号或车型");
            if (dup(b, r.tid, plate, null)) return fail("该车牌号已建档");
            JsonObject c = tel.isEmpty() ? null : row(b, "customers", r.tid, "MOBILE_PHONE", tel), v = new JsonObject();
            if (c == null) {
                c = customer(b, r);
                for (String k : new String[]{"NAME", "MOBILE_PHONE", "ADDRESS", "BIRTHDAY", "QQ_NO", "WEIXIN_NO"}) c.addProperty(k, g(d, k));
            } else if (s(c, "NAME").isEmpty()) c.addProperty("NAME", g(d, "NAME"));
            put(v, "VEHICLE_ID", b.id("vehicles", "VEHICLE_ID"), "TENANT_ID", r.tid, "CUSTOMER_ID", s(c, "CUSTOMER_ID"), "PLATE_NUM", plate,
                    "VIN_NO", g(d, "VIN_NO").toUpperCase(), "VEHICLE_COLOR", g(d, "VEHICLE_COLOR"), "ENGINE_NO", g(d, "ENGINE_NO"),
                    "LEAVE_FACTORY_DATE", full(g(d, "LEAVE_FACTORY_DATE")), "CREATE_TIME", now(), "CREATER", s(r.user, "USER_NAME"),
                    "IS_CANCEL", "0", "REMARK", "");
            setModel(b, v, g(d, "VEHICLE_MODEL"), g(d, "TID"));
            return ok(car(b, b.add("vehicles", v)));
        });
        b.on("tenant/basedata/vehiclemodel/tree", r -> ok(b.t("vehicleTree")));
        b.on("tenant/basedata/vehiclemodel/list", r -> {
            String id = r.p("mdid"), k = r.p("KEYWORD").trim().toUpperCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : b.all("vehicleModels", m -> true)) {
                JsonObject o = model(b, m);
                if ((id.isEmpty() || id.equals(s(o, "CX_ID")) || id.equals(s(o, "CS_ID")) || id.equals(s(o, "PP_ID"))) && any(k, o, "MODEL_NAME"))
                    l.add(o);
            }
            return page(r, l);
        });
        b.on(WO + "getCustomerInfo", r -> {
            JsonObject v = row(b, "vehicles", r.tid, "VEHICLE_ID", r.p("vehicleId")), c = owner(b, r.tid, v), o = new JsonObject();
            return c == null ? ok(null) : ok(put(o, "CUSTOMER_ID", s(c, "CUSTOMER_ID"), "MEMBER_TYPE", s(c, "MEMBER_TYPE"),
                    "CUSTOMER_NAME", s(c, "NAME"), "MEMBER_CARD_STATUS", s(c, "MEMBER_CARD_STATUS")));
        });
        b.on(WO + "appCustomerDetail", r -> {
            JsonObject v = row(b, "vehicles", r.tid, "VEHICLE_ID", r.p("VEHICLE_ID")), c = owner(b, r.tid, v), o = new JsonObject(), d = new JsonObject();
            JsonArray cu = new JsonArray(), h = new JsonArray();
            if (v != null) {
                for (int i = 0; i < CU.length; i += 2) o.addProperty(CU[i], s(c, CU[i + 1]));
                for (int i = 0; i < VE.length; i += 2) o.addProperty(VE[i], s(v, VE[i + 1]));
                cu.add(o);
                for (JsonObject w : desc(b.all("workOrders", w -> s(w, "TENANT_ID").equals(r.tid)
                        && s(w, "VEHICLE_ID").equals(s(v, "VEHICLE_ID")) && !VOID.equals(s(w, "STATUS"))), "REPAIR_ID"))
                    h.add(totals(b, w));
            }
            d.add("custom", cu);
            d.add("history", h);
            return ok(d);
        });
        b.on(WO + "updateAppCusInfo", r -> {
            JsonObject v = row(b, "vehicles", r.tid, "VEHICLE_ID", r.p("vehicleId"));
            String plate = r.p("plateNum").trim().toUpperCase(), err = v == null ? "车辆档案不存在" : plate.isEmpty() ? "请选择车牌号"
                    : r.p("name").trim().isEmpty() ? "请输入客户名称" : dup(b, r.tid, plate, v) ? "该车牌号已建档" : null;
            if (err != null) {
                JsonObject o = ok(false);
                o.addProperty("title", err);
                return o;
            }
            JsonObject c = owner(b, r, v);
            for (int i = 2; i < VE.length; i += 2) v.addProperty(VE[i + 1], r.p(VE[i]).trim());
            for (int i = 2; i < CU.length; i += 2) c.addProperty(CU[i + 1], r.p(CU[i]).trim());
            v.addProperty("PLATE_NUM", plate);
            v.addProperty("VIN_NO", s(v, "VIN_NO").toUpperCase());
            v.addProperty("LEAVE_FACTORY_DATE", full(s(v, "LEAVE_FACTORY_DATE")));
            setModel(b, v, s(v, "VEHICLE_MODEL"), "");
            return ok(true);
        });

        b.on("tenant/repair/ttrepairorder/list", r -> {
            String k = r.p("KEYWORD").trim().toUpperCase(), st = r.p("STATUS_eq");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.of("bookings", r.tid))
                if ((st.isEmpty() || st.equals(s(o, "STATUS"))) && day(s(o, "ORDER_DATE"), r.p("ORDER_DATE_gte"), r.p("ORDER_DATE_lte"))
                        && any(k, o, "PLATE_NUM", "ORDER_PERSON", "CUSTOMER_NAME", "TELPHONE", "ORDER_NO")) l.add(o);
            return page(r, desc(l, "ORDER_DATE"));
        });
        b.on("tenant/repair/ttrepairorder/saveOrSubmit", r -> {
            JsonObject d = json(r.p("data")), o = row(b, "bookings", r.tid, "ORDER_ID", v(d, "ORDER_ID")),
                    veh = row(b, "vehicles", r.tid, "VEHICLE_ID", v(d, "VEHICLE_ID"));
            String st = v(d, "STATUS"), date = v(d, "ORDER_DATE").trim();
            String err = !v(d, "ORDER_ID").isEmpty() && o == null ? "预约单不存在" : o != null && TAKEN.equals(s(o, "STATUS")) ? "该预约单已转工单，不能修改"
                    : !st.equals("10421001") && !st.equals("10421002") ? "预约单状态不正确" : !date.matches("\\d{4}-\\d{2}-\\d{2}.*") ? "请选择预约时间"
                    : !v(d, "VEHICLE_ID").isEmpty() && veh == null ? "车辆档案不存在" : null;
            if (err != null) return fail(err);
            boolean fresh = o == null;
            if (fresh) {
                String id = b.id("bookings", "ORDER_ID");
                o = b.add("bookings", put(new JsonObject(), "ORDER_ID", id, "TENANT_ID", r.tid, "ORDER_NO", no("YY", id),
                        "CREATE_TIME", now(), "CREATER", s(r.user, "USER_NAME")));
            }
            for (String k : BOOK) if (fresh || d.has(k)) o.addProperty(k, v(d, k).trim());
            o.addProperty("ORDER_DATE", date.length() == 16 ? date + ":00" : date);
            if (s(o, "ORDER_TIME").isEmpty()) o.addProperty("ORDER_TIME", date.length() >= 16 ? date.substring(11, 16) : "");
            if (fresh || d.has("VEHICLE_ID")) o.add("VEHICLE_ID", veh == null ? JsonNull.INSTANCE : new JsonPrimitive(s(veh, "VEHICLE_ID")));
            o.addProperty("PLATE_NUM", s(o, "PLATE_NUM").toUpperCase());
            if (s(o, "CUSTOMER_NAME").isEmpty()) o.addProperty("CUSTOMER_NAME", s(o, "ORDER_PERSON"));
            if (s(o, "IS_ITEM_GROUP").isEmpty()) o.addProperty("IS_ITEM_GROUP", "10041002");
            for (String k : new String[]{"REPAIR_ITEM_MONEY", "REPAIR_ITEM_DERATE_MONEY", "REPAIR_PART_DERATE_MONEY", "SUM_MONEY"})
                o.addProperty(k, "0.00");
            return ok(o);
        });
        b.on("tenant/repair/ttrepairorder/delete", r -> {
            List<JsonObject> l = rows(b, "bookings", r.tid, "ORDER_ID", r.p("ids"));
            if (l == null) return fail("预约单不存在");
            for (JsonObject o : l) if (TAKEN.equals(s(o, "STATUS"))) return fail("已转工单的预约单不能删除");
            for (JsonObject o : l) b.t("bookings").remove(o);
            return ok(true);
        });

        b.on(WO + "list", r -> {
            String k = r.p("KEYWORD").trim().toUpperCase(), st = r.p("STATUS"), gd = r.p("GD_TYPE_eq");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.of("workOrders", r.tid))
                if ((st.isEmpty() || st.equals(s(o, "STATUS"))) && (gd.isEmpty() || gd.equals(s(o, "GD_TYPE")))
                        && day(s(o, "ACCOUNT_TIME"), r.p("ACCOUNT_TIME_gte"), r.p("ACCOUNT_TIME_lte"))
                        && any(k, o, "PLATE_NUM", "TELPHONE", "CUSTOMER_NAME", "GIVE_REPAIR_PERSON", "REPAIR_NO", "VEHICLE_MODEL"))
                    l.add(totals(b, o));
            return page(r, desc(l, "REPAIR_ID"));
        });
        b.on(WO + "delete", r -> {
            List<JsonObject> l = rows(b, "workOrders", r.tid, "REPAIR_ID", r.p("ids"));
            if (l == null) return fail("工单不存在");
            for (JsonObject o : l) if (!NEW.equals(s(o, "STATUS"))) return fail("只有新建未派工的工单可以作废");
            for (JsonObject o : l) {
                o.addProperty("STATUS", VOID);
                link(b, o, false);
            }
            return ok(true);
        });
        b.on(WO + "getEmployeeList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : b.members(r.tid)) {
                JsonObject o = u.deepCopy();
                for (String k : new String[]{"PASSWORD", "TENANT_IDS", "ISBANDING", "IS_MANAGE", "IS_AGREEMENT", "USER_CODE"}) o.remove(k);
                o.addProperty("USER_code", s(u, "USER_CODE"));
                o.addProperty("TENANT_ID", r.tid);
                l.add(o);
            }
            return page(r, l);
        });
        b.on(WO + "getShopClassList", r -> ok(b.of("shopClasses", r.tid)));
        b.on(WO + "saveOrSubmit", r -> {
            JsonObject d = json(r.p("data")), o = row(b, "workOrders", r.tid, "REPAIR_ID", v(d, "REPAIR_ID")),
                    veh = row(b, "vehicles", r.tid, "VEHICLE_ID", v(d, "VEHICLE_ID")), bk = row(b, "bookings", r.tid, "ORDER_ID", v(d, "ORDER_ID"));
            JsonArray items = arr(r.p("items")), parts = arr(r.p("parts"));
            String st = v(d, "STATUS");
            String err = !v(d, "REPAIR_ID").isEmpty() && o == null ? "工单不存在" : o != null && !NEW.equals(s(o, "STATUS")) ? "工单已派工，不能修改"
                    : !st.equals(NEW) && !st.equals(SENT) ? "工单状态不正确" : st.equals(SENT) && items.size() == 0 ? "请先添加维修项目再派工"
                    : !v(d, "VEHICLE_ID").isEmpty() && veh == null ? "车辆档案不存在"
                    : bk != null && TAKEN.equals(s(bk, "STATUS")) && (o == null || !s(bk, "REPAIR_ID").equals(s(o, "REPAIR_ID"))) ? "该预约单已转工单" : null;
            if (err != null) return fail(err);
            boolean fresh = o == null;
            if (fresh) {
                String id = b.id("workOrders", "REPAIR_ID");
                o = b.add("workOrders", put(new JsonObject(), "REPAIR_ID", id, "TENANT_ID", r.tid, "REPAIR_NO", no("WX", id),
                        "CREATE_TIME", now(), "CREATER", s(r.user, "USER_NAME")));
            }
            for (String k : ORDER) if (fresh || d.has(k)) o.addProperty(k, v(d, k).trim());
            def(o, "COME_DATE", now());
            def(o, "PLAN_END_DATE", s(o, "COME_DATE"));
            def(o, "VEHICLE_TYPE", "10521001");
            def(o, "GD_TYPE", "10181001");
            def(o, "IS_ITEM_GROUP", "10041002");
            o.addProperty("STATUS", st);
            veh = row(b, "vehicles", r.tid, "VEHICLE_ID", s(o, "VEHICLE_ID"));
            JsonObject c = owner(b, r.tid, veh);
            for (String k : new String[]{"PLATE_NUM", "VIN_NO", "VEHICLE_MODEL", "VEHICLE_COLOR", "ENGINE_NO"}) o.addProperty(k, s(veh, k));
            put(o, "CUSTOMER_ID", s(c, "CUSTOMER_ID"), "CUSTOMER_NAME", s(c, "NAME"), "MEMER_TYPE", s(c, "MEMBER_TYPE"));
            drop(b, o, "orderItems");
            drop(b, o, "orderParts");
            for (JsonElement e : items) {
                JsonObject l = line(o, e);
                for (String k : new String[]{"REPAIR_MONEY", "ITEM_DERATE_MONEY"}) l.addProperty(k, money(d(s(l, k))));
                for (String k : new String[]{"REPAIR_TIME", "PAINT_NUM", "ITEM_LAST_MONEY"}) if (s(l, k).trim().isEmpty()) l.add(k, JsonNull.INSTANCE);
                b.add("orderItems", l);
            }
            for (JsonElement e : parts) {
                JsonObject l = line(o, e);
                for (String k : new String[]{"SALES_PRICE", "PART_DERATE_MONEY"}) l.addProperty(k, money(d(s(l, k))));
                l.addProperty("PART_NUM", Math.max(1, (int) d(s(l, "PART_NUM"))));
                b.add("orderParts", l);
            }
            link(b, o, true);
            return ok(totals(b, o));
        });
        b.on(WO + "getParts", r -> lines(b, r, "orderParts"));
        b.on(WO + "getItems", r -> lines(b, r, "orderItems"));
        step(b, "saveFinish", SENT, DONE, "工单未派工，不能完工");
        step(b, "reSubmit", SENT, NEW, "只有已派工的工单可以反派工");
        step(b, "reFinish", DONE, SENT, "只有已完工的工单可以反完工");
        step(b, "reAccount", SETTLED, DONE, "只有已结算未收款的工单可以反结算");
        b.on(WO + "saveAccount", r -> {
            JsonObject d = json(r.p("data")), o = row(b, "workOrders", r.tid, "REPAIR_ID", v(d, "REPAIR_ID"));
            if (o == null) return fail("工单不存在");
            if (!DONE.equals(s(o, "STATUS"))) return fail("工单未完工，不能结算");
            if (v(d, "OUT_MILEAGE").trim().isEmpty()) return fail("请输入出厂里程");
            totals(b, o);
            double id = d(v(d, "REPAIR_ITEM_DERATE_MONEY")), pd = d(v(d, "REPAIR_PART_DERATE_MONEY"));
            if (id < 0 || pd < 0 || id > d(s(o, "REPAIR_ITEM_MONEY")) + 0.001 || pd > d(s(o, "REPAIR_PART_MONEY")) + 0.001)
                return fail("优惠金额不能大于维修金额");
            o.addProperty("REPAIR_ITEM_DERATE_MONEY", money(id));
            o.addProperty("REPAIR_PART_DERATE_MONEY", money(pd));
            for (String k : new String[]{"OUT_MILEAGE", "OLD_PART_RESULT", "ZY_PART", "ZY_PART_BZQ"}) o.addProperty(k, v(d, k).trim());
            o.addProperty("OUT_DATE", v(d, "OUT_DATE").isEmpty() ? now() : v(d, "OUT_DATE"));
            o.addProperty("ACCOUNT_TIME", now());
            o.addProperty("STATUS", SETTLED);
            return ok(totals(b, o));
        });
        b.on(WO + "savePay", r -> {
            JsonObject d = json(r.p("data")), o = row(b, "workOrders", r.tid, "REPAIR_ID", v(d, "REPAIR_ID")), payee = null;
            for (JsonObject u : b.members(r.tid)) if (s(u, "USER_ID").equals(v(d, "FOLLOW_PERSON"))) payee = u;
            String p1 = v(d, "PAYMENT1"), p2 = v(d, "PAYMENT2"), cid = r.p("CUSTOMER_ID").isEmpty() ? v(d, "CUSTOMER_ID") : r.p("CUSTOMER_ID");
            String err = o == null ? "工单不存在" : !SETTLED.equals(s(o, "STATUS")) ? "工单未结算，不能收款" : payee == null ? "请选择收款人"
                    : !payWay(b, p1) || !p2.isEmpty() && !payWay(b, p2) ? "请选择付款方式" : null;
            if (err != null) return fail(err);
            totals(b, o);
            double sum = d(s(o, "SUM_MONEY")), m2 = Math.min(sum, Math.max(0, d(v(d, "MONEY2"))));
            if (cid.isEmpty()) cid = s(owner(b, r.tid, row(b, "vehicles", r.tid, "VEHICLE_ID", s(o, "VEHICLE_ID"))), "CUSTOMER_ID");
            for (int i = 1; i <= 2; i++) {
                double m = i == 1 ? sum - m2 : m2;
                if (i == 2 && m <= 0) continue;
                b.add("payments", put(new JsonObject(), "PAY_ID", b.id("payments", "PAY_ID"), "TENANT_ID", r.tid, "REPAIR_ID", s(o, "REPAIR_ID"),
                        "REPAIR_NO", s(o, "REPAIR_NO"), "CUSTOMER_ID", cid, "PAYMENT", i == 1 ? p1 : p2, "MONEY", money(m),
                        "LESS_MONEY", v(d, "LESS_MONEY"), "PAYEE_ID", s(payee, "USER_ID"), "PAYEE_NAME", s(payee, "USER_NAME"), "CREATE_TIME", now()));
            }
            for (String k : new String[]{"IS_GIVE_INVOICE", "TAX_NO", "CORP_NAME", "REMARK"}) o.addProperty(k, v(d, k));
            return ok(put(o, "PAYMENT1", p1, "MONEY1", money(sum - m2), "PAYMENT2", p2, "MONEY2", money(m2), "PAYEE_ID", s(payee, "USER_ID"),
                    "CUSTOMER_ID", cid, "PAY_TIME", now(), "STATUS", PAID));
        });
        b.on(WO + "carWashList", r -> {
            String k = r.p("KEY_WORD").trim().toUpperCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.of("carWashes", r.tid))
                if (day(s(o, "CREATE_TIME"), r.p("START_TIME"), r.p("END_TIME")) && any(k, o, "PLATE_NUM", "REPAIR_NO", "MOBILE")) l.add(o);
            return page(r, desc(l, "CREATE_TIME"));
        });

        b.on("tenant/basedata/repairiteminfo/infolist1", r -> page(catalog(b, r), 0, 0));
        b.on("tenant/basedata/repairiteminfo/infolist11", r -> page(r, catalog(b, r)));
        b.on("tenant/basedata/repairadditem/check_item", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : custom(b, r.tid, r.p("CAR_TYPE"))) {
                JsonObject o = new JsonObject();
                o.add("TYPE_ID", t.get("typeId"));
                o.addProperty("TYPE_CODE", s(t, "TYPE_CODE"));
                o.addProperty("TYPE_NAME", s(t, "typeName"));
                o.addProperty("REMARK", "");
                o.add("cartype", t.get("cayType"));
                o.addProperty("CARNAME", CAR[(int) d(s(t, "cayType")) - 3]);
                o.addProperty("BUSINESS_TYPE", s(r.tenant, "BUSINESS_TYPE"));
                o.addProperty("IS_UPDATE", 1);
                a.add(o);
            }
            return ok(a);
        });
        b.on("tenant/basedata/repairadditem/add_item", r -> {
            List<JsonObject> ts = custom(b, r.tid, r.p("CAR_TYPE"));
            String name = r.p("ITEM_NAME").trim(), car = r.p("CAR_TYPE"), cls = r.p("CLASS_TYPE"), eng = r.p("ENGINE_TYPE");
            if (ts.isEmpty() || car.isEmpty()) return fail("当前门店未导入“自定义”维修项目类型，请联系客服先行导入！");
            if (name.isEmpty()) return fail("请输入维修项目名称");
            for (JsonObject o : b.of("shopItems", r.tid))
                if (name.equals(s(o, "NAME")) && car.equals(s(o, "cartype")) && cls.equals(s(o, "CLASS_TYPE")) && eng.equals(s(o, "ENGINE_TYPE")))
                    return fail("该维修项目已存在");
            JsonObject t = ts.get(0);
            String id = String.valueOf(Math.max(Long.parseLong(b.id("repairItems", "ITEM_ID")), Long.parseLong(b.id("shopItems", "ITEM_ID"))));
            b.add("shopItems", put(new JsonObject(), "ITEM_ID", id, "DETAIL_ID", id, "TENANT_ID", r.tid, "ITEM_NO", "ZDY" + id, "NAME", name,
                    "TYPE_ID", s(t, "typeId"), "TYPE_NAME", s(t, "typeName"), "CHARGE_TYPE", "10141001", "REPAIR_MONEY", "0.00", "cartype", car,
                    "CLASS_TYPE", cls, "ENGINE_TYPE", eng, "SORT", id, "STATUS", "1", "IS_PREINSTALL", "0",
                    "BUSINESS_TYPE", s(r.tenant, "BUSINESS_TYPE"), "CREATE_TIME", now()));
            return ok(true);
        });
        b.on("tenant/basedata/repairproject/appRepairTypeTree", r -> {
            Set<String> in = imported(b, r.tid);
            JsonArray cs = new JsonArray();
            for (int c = 3; c <= 5; c++) {
                JsonObject cat = new JsonObject(), d = new JsonObject();
                JsonArray ch = new JsonArray();
                int n = 0;
                for (JsonObject t : b.all("repairTypes", x -> true)) {
                    if ((int) d(s(t, "cayType")) != c) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("typeId", s(t, "typeId"));
                    o.addProperty("typeName", s(t, "typeName"));
                    o.addProperty("select", in.contains(s(t, "typeId")));
                    o.addProperty("cayType", c);
                    if (in.contains(s(t, "typeId"))) n++;
                    ch.add(o);
                }
                cat.addProperty("typeName", CAR[c - 3]);
                cat.addProperty("selectNum", n);
                cat.addProperty("cayType", c);
                cat.add("childrens", ch);
                cs.add(cat);
            }
            JsonObject d = new JsonObject();
            d.add("childrens", cs);
            return ok(d);
        });
        b.on("tenant/basedata/repairproject/appImportRepairItem", r -> {
            Set<String> in = imported(b, r.tid), ids = new LinkedHashSet<>();
            for (String id : r.p("typeIds").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            if (ids.isEmpty()) return fail("请选择维修类型");
            for (String id : ids) if (b.find("repairTypes", "typeId", id) == null) return fail("维修类型不存在");
            for (String id : ids)
                if (!in.contains(id)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("TENANT_ID", r.tid);
                    o.addProperty("typeId", id);
                    b.add("shopRepairTypes", o);
                }
            return ok(true);
        });
        b.on("tenant/basedata/partinfo/infolist", r -> {
            String k = r.p("KEYWORD").trim().toUpperCase(), t = r.p("TYPE_ID_eq");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : b.of("parts", r.tid))
                if ((t.isEmpty() || t.equals(s(p, "TYPE_ID"))) && any(k, p, "NAME", "PART_NO", "FACTORY_NO")) {
                    JsonObject o = p.deepCopy();
                    o.addProperty("TYPE_NAME", s(b.find("partTypes", "nodeid", s(p, "TYPE_ID")), "nodename"));
                    l.add(o);
                }
            return page(r, desc(l, "PART_ID"));
        });
        b.on("tenant/basedata/partinfo/appPartTypeTree", r -> {
            JsonObject o = ok(null);
            o.add("partType", b.t("partTypes"));
            o.add("unit", codes(b, "1015"));
            o.add("brand", codes(b, "1016"));
            o.add("source", b.t("partSources"));
            return o;
        });
        b.on("tenant/basedata/partinfo/appSavePart", r -> {
            String name = r.p("NAME").trim(), num = "\\d+(\\.\\d+)?";
            String err = name.isEmpty() ? "请输入配件名称" : b.find("partTypes", "nodeid", r.p("TYPE_ID")) == null ? "请选择配件类型"
                    : !r.p("SALES_PRICE").trim().matches(num) ? "请输入正确的销售价格" : r.p("UNIT").isEmpty() ? "请选择单位"
                    : !r.p("PURCHASE_PRICE").trim().matches("(" + num + ")?") ? "请输入正确的进货价格" : null;
            if (err != null) return fail(err);
            String id = b.id("parts", "PART_ID");
            JsonObject o = put(new JsonObject(), "PART_ID", id, "TENANT_ID", r.tid, "PART_NO", String.format("PJ%04d", Long.parseLong(id)), "NAME", name);
            for (String k : new String[]{"TYPE_ID", "UNIT", "BRAND", "FACTORY_NO", "PART_SOURCE", "FORMAT", "THREE_EXPIRATION_DATE", "EXPIRATION_DATE"})
                o.addProperty(k, r.p(k).trim());
            b.add("parts", put(o, "PURCHASE_PRICE", money(d(r.p("PURCHASE_PRICE"))), "SALES_PRICE", money(d(r.p("SALES_PRICE"))), "STATUS", "1",
                    "IS_CANCEL", "0", "CREATE_TIME", now(), "CREATER", s(r.user, "USER_NAME")));
            return ok(true);
        });
    }

    /** A status step of a work order (finish and the three reverse steps). */
    static void step(Backend b, String path, String from, String to, String err) {
        b.on(WO + path, r -> {
            JsonObject o = row(b, "workOrders", r.tid, "REPAIR_ID", r.p("repairId"));
            if (o == null) return fail("工单不存在");
            if (!from.equals(s(o, "STATUS"))) return fail(err);
            o.addProperty("STATUS", to);
            if (from.equals(SETTLED)) o.addProperty("ACCOUNT_TIME", "");
            return ok(totals(b, o));
        });
    }

    /** Sets the order's money from its lines (tenant rates P1001/P1002); a settled order keeps its settlement discounts. */
    static JsonObject totals(Backend b, JsonObject o) {
        double hour = rate(b, s(o, "TENANT_ID"), "P1001"), paint = rate(b, s(o, "TENANT_ID"), "P1002");
        double im = 0, id = 0, pm = 0, pd = 0;
        for (JsonObject l : lines(b, o, "orderItems")) {
            double m = d(s(l, "REPAIR_MONEY")), h = d(s(l, "REPAIR_TIME")) * hour, p = d(s(l, "PAINT_NUM")) * paint;
            m = p != 0 ? p : h != 0 ? h : m;
            l.addProperty("ITEM_MONEY", money(m));
            im += m;
            id += d(s(l, "ITEM_DERATE_MONEY"));
        }
        for (JsonObject l : lines(b, o, "orderParts")) {
            double m = d(s(l, "SALES_PRICE")) * Math.max(1, (int) d(s(l, "PART_NUM")));
            l.addProperty("PART_MONEY", money(m));
            pm += m;
            pd += d(s(l, "PART_DERATE_MONEY"));
        }
        if (SETTLED.equals(s(o, "STATUS")) || PAID.equals(s(o, "STATUS"))) {
            id = d(s(o, "REPAIR_ITEM_DERATE_MONEY"));
            pd = d(s(o, "REPAIR_PART_DERATE_MONEY"));
        }
        o.addProperty("REPAIR_ITEM_MONEY", money(im));
        o.addProperty("REPAIR_PART_MONEY", money(pm));
        o.addProperty("REPAIR_ITEM_DERATE_MONEY", money(id));
        o.addProperty("REPAIR_PART_DERATE_MONEY", money(pd));
        o.addProperty("LESS_MONEY", money(id + pd));
        o.addProperty("SUM_MONEY", money(im + pm - id - pd));
        return o;
    }

    static double rate(Backend b, String tid, String id) {
        for (JsonObject p : b.of("params", tid)) if (s(p, "PARAM_ID").equals(id)) return d(s(p, "PARAM_VALUE"));
        return 0;
    }

    static List<JsonObject> lines(Backend b, JsonObject o, String t) {
        return b.all(t, l -> s(l, "REPAIR_ID").equals(s(o, "REPAIR_ID")) && s(l, "TENANT_ID").equals(s(o, "TENANT_ID")));
    }

    static Object lines(Backend b, Backend.Req r, String t) {
        JsonObject o = row(b, "workOrders", r.tid, "REPAIR_ID", r.p("repairId"));
        return o == null ? fail("工单不存在") : page(r, lines(b, totals(b, o), t));
    }

    static JsonObject line(JsonObject o, JsonElement e) {
        JsonObject l = e.getAsJsonObject().deepCopy();
        l.addProperty("REPAIR_ID", s(o, "REPAIR_ID"));
        l.addProperty("TENANT_ID", s(o, "TENANT_ID"));
        return l;
    }

    static void drop(Backend b, JsonObject o, String t) {
        List<JsonObject> old = lines(b, o, t);
        for (Iterator<JsonElement> i = b.t(t).iterator(); i.hasNext(); ) if (old.contains(i.next())) i.remove();
    }

    /** Links a work order to its booking (10421003) or, when voided, gives the booking back (10421002). */
    static void link(Backend b, JsonObject o, boolean on) {
        JsonObject k = row(b, "bookings", s(o, "TENANT_ID"), "ORDER_ID", s(o, "ORDER_ID"));
        if (k == null) return;
        if (on) {
            k.addProperty("STATUS", TAKEN);
            k.addProperty("REPAIR_ID", s(o, "REPAIR_ID"));
            if (s(k, "VEHICLE_ID").isEmpty() && !s(o, "VEHICLE_ID").isEmpty()) k.addProperty("VEHICLE_ID", s(o, "VEHICLE_ID"));
        } else if (s(k, "REPAIR_ID").equals(s(o, "REPAIR_ID"))) {
            k.addProperty("STATUS", "10421002");
            k.remove("REPAIR_ID");
        }
    }

    /** The shop's repair-item catalogue: standard items of its imported types plus its custom items, filtered. */
    static List<JsonObject> catalog(Backend b, Backend.Req r) {
        Set<String> in = imported(b, r.tid);
        String car = r.p("cartype_eq"), cls = r.p("CLASS_TYPE_eq"), eng = r.p("ENGINE_TYPE_eq"), k = r.p("KEYWORD").trim().toUpperCase();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : b.all("repairItems", x -> in.contains(s(x, "TYPE_ID")))) {
            JsonObject t = b.find("repairTypes", "typeId", s(i, "TYPE_ID")), o = i.deepCopy();
            o.addProperty("DETAIL_ID", s(i, "ITEM_ID"));
            o.addProperty("TENANT_ID", r.tid);
            o.addProperty("TYPE_NAME", s(t, "typeName"));
            o.addProperty("cartype", s(t, "cayType"));
            o.addProperty("STATUS", "1");
            l.add(o);
        }
        l.addAll(b.of("shopItems", r.tid));
        l.removeIf(o -> !fits(car, s(o, "cartype")) || !fits(cls, s(o, "CLASS_TYPE")) || !fits(eng, s(o, "ENGINE_TYPE")) || !any(k, o, "NAME", "ITEM_NO"));
        return l;
    }

    /** An empty catalogue value fits every filter; "BCDE" fits class C. */
    static boolean fits(String f, String v) { return f.isEmpty() || v.isEmpty() || v.contains(f); }

    static Set<String> imported(Backend b, String tid) {
        Set<String> in = new HashSet<>();
        for (JsonObject o : b.of("shopRepairTypes", tid)) in.add(s(o, "typeId"));
        return in;
    }

    static List<JsonObject> custom(Backend b, String tid, String car) {
        Set<String> in = imported(b, tid);
        return b.all("repairTypes", t -> in.contains(s(t, "typeId")) && "自定义".equals(s(t, "typeName")) && (car.isEmpty() || car.equals(s(t, "cayType"))));
    }

    static JsonArray codes(Backend b, String group) {
        JsonArray a = new JsonArray();
        for (JsonObject x : b.all("dict", x -> group.equals(s(x, "group")))) {
            JsonObject o = new JsonObject();
            o.addProperty("codeid", s(x, "code"));
            o.addProperty("codedesc", s(x, "name"));
            a.add(o);
        }
        return a;
    }

    static boolean payWay(Backend b, String code) {
        return !b.all("dict", x -> "1010".equals(s(x, "group")) && code.equals(s(x, "code"))).isEmpty();
    }

    /** A vehicle row joined with its owner's name and phone. */
    static JsonObject car(Backend b, JsonObject v) {
        JsonObject o = v.deepCopy(), c = owner(b, s(v, "TENANT_ID"), v);
        o.addProperty("CUSTOMER_NAME", s(c, "NAME"));
        o.addProperty("MOBILE_PHONE", s(c, "MOBILE_PHONE"));
        return o;
    }

    /** A catalogue model with its series, maker and brand from the tree. */
    static JsonObject model(Backend b, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("PARENT_ID", s(m, "CX_ID"));
        o.addProperty("TID", s(m, "MODEL_ID"));
        String id = s(m, "CX_ID");
        for (String k : new String[]{"CX", "CS", "PP"}) {
            JsonObject n = b.find("vehicleTree", "id", id);
            o.addProperty(k + "_ID", id);
            o.addProperty(k + "_NAME", s(n, "text"));
            id = s(n, "parentId");
        }
        return o;
    }

    static void setModel(Backend b, JsonObject v, String name, String tid) {
        JsonObject m = b.find("vehicleModels", "MODEL_NAME", name.trim());
        v.addProperty("VEHICLE_MODEL", name.trim());
        v.addProperty("TID", !tid.isEmpty() ? tid : m == null ? "" : s(m, "MODEL_ID"));
    }

    static JsonObject owner(Backend b, String tid, JsonObject v) {
        return v == null ? null : row(b, "customers", tid, "CUSTOMER_ID", s(v, "CUSTOMER_ID"));
    }

    /** The vehicle's owner, created when it has none. */
    static JsonObject owner(Backend b, Backend.Req r, JsonObject v) {
        JsonObject c = owner(b, r.tid, v);
        if (c == null) v.addProperty("CUSTOMER_ID", s(c = customer(b, r), "CUSTOMER_ID"));
        return c;
    }

    static JsonObject customer(Backend b, Backend.Req r) {
        return b.add("customers", put(new JsonObject(), "CUSTOMER_ID", b.id("customers", "CUSTOMER_ID"), "TENANT_ID", r.tid, "NAME", "",
                "MOBILE_PHONE", "", "ADDRESS", "", "LICENSE_NO", "", "BIRTHDAY", "", "QQ_NO", "", "WEIXIN_NO", "", "MEMBER_TYPE", "普通会员",
                "MEMBER_CARD_STATUS", "1", "CREATE_TIME", now()));
    }

    static boolean dup(Backend b, String tid, String plate, JsonObject self) {
        for (JsonObject v : b.of("vehicles", tid)) if (v != self && !plate.isEmpty() && plate.equalsIgnoreCase(s(v, "PLATE_NUM"))) return true;
        return false;
    }

    static JsonObject row(Backend b, String t, String tid, String k, String val) {
        if (val == null || val.trim().isEmpty()) return null;
        for (JsonObject o : b.of(t, tid)) if (s(o, k).equals(val.trim())) return o;
        return null;
    }

    /** The rows named by a comma-separated id list, or null when one is unknown. */
    static List<JsonObject> rows(Backend b, String t, String tid, String k, String ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject o = row(b, t, tid, k, id);
            if (o == null) return null;
            l.add(o);
        }
        return l;
    }

    static List<JsonObject> desc(List<JsonObject> l, String k) {
        l.sort((x, y) -> {
            String a = s(x, k), c = s(y, k);
            return a.matches("\\d+") && c.matches("\\d+") ? Long.compare(Long.parseLong(c), Long.parseLong(a)) : c.compareTo(a);
        });
        return l;
    }

    static boolean any(String k, JsonObject o, String... keys) {
        if (k.isEmpty()) return true;
        for (String key : keys) if (s(o, key).toUpperCase().contains(k)) return true;
        return false;
    }

    /** Inclusive day range on the date part; empty bounds don't filter. */
    static boolean day(String date, String gte, String lte) {
        String d = date.length() > 10 ? date.substring(0, 10) : date;
        gte = gte.trim().length() > 10 ? gte.trim().substring(0, 10) : gte.trim();
        lte = lte.trim().length() > 10 ? lte.trim().substring(0, 10) : lte.trim();
        return (gte.isEmpty() || !d.isEmpty() && d.compareTo(gte) >= 0) && (lte.isEmpty() || !d.isEmpty() && d.compareTo(lte) <= 0);
    }

    static JsonObject put(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static String no(String prefix, String id) { return prefix + today().replace("-", "") + String.format("%04d", Long.parseLong(id)); }

    static void def(JsonObject o, String k, String v) { if (s(o, k).isEmpty()) o.addProperty(k, v); }

    static String full(String date) { return date.length() == 10 ? date + " 00:00:00" : date; }

    static String v(JsonObject o, String k) { String x = s(o, k); return "null".equals(x) ? "" : x; }

    static JsonObject json(String s) {
        try { return new JsonParser().parse(s).getAsJsonObject(); } catch (Exception e) { return new JsonObject(); }
    }

    static JsonArray arr(String s) {
        try { return new JsonParser().parse(s).getAsJsonArray(); } catch (Exception e) { return new JsonArray(); }
    }

    /** H12's hand-built JSON: every value quoted and unescaped, "null" for a missing one. */
    static Map<String, String> loose(String s) {
        Map<String, String> m = new HashMap<>();
        Matcher x = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"(.*?)\"(?=\\s*,\\s*\"\\w+\"\\s*:|\\s*}\\s*$)", Pattern.DOTALL).matcher(s.trim());
        while (x.find()) m.put(x.group(1), "null".equals(x.group(2).trim()) ? "" : x.group(2).trim());
        return m;
    }

    static String g(Map<String, String> m, String k) { return m.getOrDefault(k, ""); }
}
