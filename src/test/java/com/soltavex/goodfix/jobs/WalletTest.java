/*
 * Robolectric tests drive the owner's money screens against the backend tables that table()
 * returns: the cashier that hands an amount to a payment page, the wallet summary, moving income
 * to a bank card, and the paged withdrawal records. Static helpers log in through the main menu
 * and open each screen by clicking its row and taking the activity that click started. Stored
 * values are read live from the tables, filtered to tenant 1001, so assertions can compare what a
 * screen shows with what the backend holds before and after an action. Tests change state by
 * adding or editing table rows, then pause and resume a screen so that it reloads.
 */
package com.soltavex.goodfix.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.AccountWithdrawalActivity;
import com.soltavex.goodfix.ui.activity.home.CashSuccessActivity;
import com.soltavex.goodfix.ui.activity.home.IncomeActivity;
import com.soltavex.goodfix.ui.activity.home.MineActivity;
import com.soltavex.goodfix.ui.activity.home.StoreWalletActivity;
import com.soltavex.goodfix.ui.activity.home.WalletActivity;
import com.soltavex.goodfix.ui.activity.home.WithdrawalRecordActivity;
import com.soltavex.goodfix.ui.activity.repair.WebViewCollectionsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 52-54 and 58: cashier, wallet, withdrawing income, withdrawal records (MoneyTest has 55-57, 59, 60). */
public class WalletTest extends AppTest {

    /**
     * Logs in as the owner, taps the user entry on the main menu and returns the personal-centre
     * activity that the tap started.
     */
    static MineActivity mine() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        click(menu.get(), R.id.ln_user);
        return AppTest.<MineActivity>next(menu.get()).get();
    }

    /** 我的钱包 opened from the personal centre, its account loaded. */
    static ActivityController<StoreWalletActivity> wallet() throws Exception {
        // The income field matching only digits and dots is taken as the sign that the account
        // request has answered and filled the screen.
        MineActivity mine = mine();
        click(mine, R.id.rel_wallet);
        ActivityController<StoreWalletActivity> w = next(mine);
        waitFor(() -> text(w.get(), R.id.tv_income).matches("[0-9.]+"));
        return w;
    }

    /** Opens the screen the wallet row starts and waits until its first answer has closed the loading dialog. */
    static <T extends Activity> ActivityController<T> open(Activity from, int row) throws Exception {
        click(from, row);
        ActivityController<T> c = next(from);
        // Returning before the dialog closes would let callers read fields that the first answer
        // has not yet filled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return c;
    }


    static List<JsonObject> rows(String table) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        // Keeps only the rows of tenant 1001, in table order, so get(0) in stored() is that
        // tenant's first account row.
        table(table).forEach(e -> { if (e.getAsJsonObject().get("TENANT_ID").getAsString().equals("1001")) l.add(e.getAsJsonObject()); });
        return l;
    }

    static double stored(String key) throws Exception {
        // Reads the table at call time, so a call made after a withdrawal sees the amounts the
        // backend has already changed.
        return rows("accounts").get(0).get(key).getAsDouble();
    }

    static String money(double v) {
        // Locale.US fixes the decimal point to '.', so 12.3 gives "12.30" whatever the default
        // locale is; this matches the two-decimal text the screens show.
        return String.format(Locale.US, "%.2f", v);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" for a dismissed dialog, so a check made after the dialog has closed does not
        // read its old message.
        return d.isShowing() ? ((TextView) d.findViewById(R.id.tv_massage)).getText().toString() : "";
    }

    static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** Row i of a list as the adapter binds it. */
    @SuppressWarnings("unchecked")
    static View row(Activity a, int list, int i) {
        // Creates and binds a holder directly rather than reading a laid-out child, so any
        // position the adapter holds can be read, even one that is not on screen.
        RecyclerView rv = a.findViewById(list);
        RecyclerView.Adapter ad = rv.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
        ad.bindViewHolder(h, i);
        return h.itemView;
    }

    static boolean started(Activity from, Class<?> screen) {
        Intent i = shadowOf(from).peekNextStartedActivity();
        // peek does not consume the intent, so next() can still open the same screen after this
        // check passes.
        return i != null && i.getComponent().getClassName().equals(screen.getName());
    }

    static String shown(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * A bank-account row for tenant 1001 in the field layout of the bankAccounts table; every
     * value is stored as a string, and BANK_IMAGE is an inline image data URI.
     */
    static JsonObject bankAccount(String id, String card) {
        JsonObject o = new JsonObject();
        for (String[] kv : new String[][]{{"id", id}, {"TENANT_ID", "1001"}, {"BANK_CARD", card}, {"BANK_NAME", "中国建设银行"},
                {"BANK_USER", "王顺达"}, {"BANK_ADDRESS", "北京市北京市朝阳支行"}, {"BANK_ID", "2"}}) o.addProperty(kv[0], kv[1]);
        o.addProperty("BANK_IMAGE", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgCFgAAAFEAPEbDnDXAAAAAElFTkSuQmCC");
        return o;
    }

    @Test
    public void job52_cashierTakesAmountAndPostsItToPay() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        click(menu.get(), R.id.rn_wallet);
        WalletActivity cashier = AppTest.<WalletActivity>next(menu.get()).get();
        assertEquals("支付宝交易", text(cashier, R.id.tv_type));
        click(cashier, R.id.tv_commit);
        assertEquals("请输入支付金额", toast());
        type(cashier, R.id.et_money, "0.00");
        click(cashier, R.id.tv_commit);
        assertEquals("输入的金额不能为0", toast());
        EditText amount = cashier.findViewById(R.id.et_money);
        amount.setText("");
        // Keys are appended one at a time so the field's input filter judges each keystroke. Nine
        // integer digits go in but only eight are kept, and the ".1" is still accepted.
        for (String key : "100000000.1".split("")) amount.append(key);
        assertEquals("10000000.1", amount.getText().toString());
        amount.setText("");
        // The letter and the second dot are refused, and so is a third decimal digit, so
        // "1a2.3.45" ends as "12.34".
        for (String key : "1a2.3.45".split("")) amount.append(key);
        assertEquals("12.34", amount.getText().toString());
        click(cashier, R.id.tv_commit);
        // The typed amount is passed as the "alipay" string extra of the screen started for a
        // result.
        assertEquals("12.34", shadowOf(cashier).peekNextStartedActivityForResult().intent.getStringExtra("alipay"));

        WebViewCollectionsActivity page = AppTest.<WebViewCollectionsActivity>next(cashier).get();
        WebView web = page.findViewById(R.id.webview);
        String asset = "file:///android_asset/test.html";
        assertEquals(asset, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = app().getAssets().open("test.html")) {
            // The bundled page must define my_post with the six parameters that the app's
            // javascript: call passes.
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("function my_post(url, orderNo, tenantId, userId, amount, type)"));
        }
        // Firing onPageFinished makes the activity load a javascript: URL calling my_post; idle
        // lets that load run before the URL is read.
        shadowOf(web).getWebViewClient().onPageFinished(web, asset);
        idle(100);
        // The groups are the post URL, an order number of "SYT" plus digits ending in 1, tenant
        // 1001, user 1, the amount 12.34 and a numeric type matched literally.
        Matcher js = Pattern.compile("javascript:my_post\\(\"(.*)\",\"(SYT\\d+1)\",\"(1001)\",\"(1)\",\"(12.34)\", (100001)\\)")
                .matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl(), js.matches());
        assertEquals(Constants.APIHOST + "pay", js.group(1));
        // What the page's form sends, and the cashier page it gets back.
        StringBuilder form = new StringBuilder();
        String[] names = {"orderNo", "tenantId", "userId", "amount", "type"};
        // Rebuilds the body the page's form would send: each name=value pair is URL-encoded and
        // joined by '&', such as orderNo=SYT…1&tenantId=1001&userId=1&amount=12.34&type=….
        for (int i = 0; i < 5; i++) form.append(i == 0 ? "" : "&").append(names[i]).append('=').append(URLEncoder.encode(js.group(i + 2), "UTF-8"));
        // A real HTTP POST to APIHOST + "pay"; the test only passes while that host answers.
        HttpURLConnection post = (HttpURLConnection) new URL(js.group(1)).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(form.toString().getBytes("UTF-8"));
        String answer = new String(post.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(answer, answer.contains("金额：12.34 元") && answer.contains("状态：未支付"));
        click(page, R.id.iv_back);
        // Leaving the payment page hands RESULT_OK back to the cashier and finishes the page.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void job53_walletShowsBalanceAndIncomeAndPassesThemOn() throws Exception {
        StoreWalletActivity w = wallet().get();
        // Both figures show the stored values rounded to two decimals.
        assertEquals(money(stored("accountMoney")), text(w, R.id.tv_accountmoney));
        assertEquals(money(stored("income")), text(w, R.id.tv_income));
        click(w, R.id.rel_withdrawal);
        // The withdrawal row passes useMoney, not accountMoney, as the float extra "accountmoney".
        // The -1 default makes a missing extra fail, and the 0.001 delta absorbs float rounding.
        assertEquals(stored("useMoney"), shadowOf(w).getNextStartedActivity().getFloatExtra("accountmoney", -1), 0.001);
        click(w, R.id.rel_balance);
        assertEquals(stored("income"), shadowOf(w).getNextStartedActivity().getFloatExtra("income", -1), 0.001);
    }

    @Test
    public void job54_withdrawIncomeToBankCard() throws Exception {
        ActivityController<StoreWalletActivity> w = wallet();
        double available = stored("useMoney"), income = stored("income");
        ActivityController<IncomeActivity> c = open(w.get(), R.id.rel_withdrawal);
        IncomeActivity in = c.get();
        // The hint quotes useMoney as the most that can be moved.
        assertEquals("最多可转出" + money(available) + "元", ((EditText) in.findViewById(R.id.ed_money)).getHint().toString());
        click(in, R.id.tv_withdrawal);
        assertEquals("请输入转出金额", toast());
        type(in, R.id.ed_money, "0");
        click(in, R.id.tv_withdrawal);
        assertEquals("转出金额必须大于0元", toast());
        // One cent over the limit shows the tip at once, before any tap, and the tap is then
        // refused.
        type(in, R.id.ed_money, money(available + 0.01));
        assertEquals(View.VISIBLE, in.findViewById(R.id.tv_tips).getVisibility());
        click(in, R.id.tv_withdrawal);
        assertEquals("输入金额已超出可转出金额", toast());
        // tv_all fills in exactly the available amount and hides the tip again.
        click(in, R.id.tv_all);
        assertEquals(money(available), text(in, R.id.ed_money));
        assertEquals(View.GONE, in.findViewById(R.id.tv_tips).getVisibility());
        click(in, R.id.img_what);
        assertTrue(dialogText().startsWith("每月20号为转出日期"));
        // Closes the explanation dialog before the next step opens a new dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_add).performClick();

        // No card yet: the dialog leads to adding one (job 56).
        type(in, R.id.ed_money, "100");
        click(in, R.id.tv_withdrawal);
        assertEquals("您还没有增加提现银行账户", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_add).performClick();
        assertEquals(AccountWithdrawalActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
        // The card is added straight to the table; pausing and resuming the screen makes it reload
        // the card list.
        table("bankAccounts").add(bankAccount("54", "6217000010002000308"));
        c.pause().resume();
        waitFor(() -> count(in, R.id.recycle_view) == 1);
        assertEquals("尾号0308", shown(row(in, R.id.recycle_view, 0), R.id.tv_lastnumber));

        // The record count is taken before the tap, so the new record sits at index records.
        int records = rows("cashFlows").size();
        click(in, R.id.tv_withdrawal);
        waitFor(() -> started(in, CashSuccessActivity.class));
        CashSuccessActivity done = AppTest.<CashSuccessActivity>next(in).get();
        assertEquals("提现结果 提现成功 本次申请提现100.00 将在3个工作日后到账！", text(done, R.id.tv_title) + " " + text(done, R.id.tv_status)
                + " " + text(done, R.id.tv_money) + " " + text(done, R.id.tv_tips));
        // A granted withdrawal takes 100 off both useMoney and income.
        assertEquals(available - 100, stored("useMoney"), 0.001);
        assertEquals(income - 100, stored("income"), 0.001);
        JsonObject record = rows("cashFlows").get(records);
        // A new request is stored with the full card number and status code "0".
        assertEquals("100.00 6217000010002000308 0", record.get("CASH_AMOUNT").getAsString() + " "
                + record.get("BANK_CARD").getAsString() + " " + record.get("CASH_STATUS_EQ").getAsString());
        click(done, R.id.iv_back);
        // Hands the success screen's result back, which makes the income screen reload and lower
        // its hint by 100.
        deliverResult(in, done);
        assertEquals("最多可转出" + money(available - 100) + "元", ((EditText) in.findViewById(R.id.ed_money)).getHint().toString());

        // The server refuses more than the income it holds (here lowered meanwhile).
        rows("accounts").get(0).addProperty("useMoney", 50.0);
        type(in, R.id.ed_money, "60");
        click(in, R.id.tv_withdrawal);
        // The client lets 60 through because its hint is still the older, larger limit; the
        // refusal comes from the server's toast.
        waitFor(() -> "转出金额超出可转出金额".equals(toast()));
        w.pause().resume();
        // The wallet shows income lowered by the one granted withdrawal only; neither the refused
        // request nor the direct useMoney edit changes it.
        waitFor(() -> text(w.get(), R.id.tv_income).equals(money(income - 100)));
    }

    @Test
    public void job58_withdrawalRecordsPageAndColourByStatus() throws Exception {
        String[] status = {"审核中", "已到账", "转出失败"};
        // Eleven records in which i % 3 cycles the status code 1, 2, 0; only records with code 2
        // (转出失败) carry a remark.
        for (int i = 1; i <= 11; i++) {
            JsonObject o = new JsonObject();
            for (String[] kv : new String[][]{{"id", "58" + i}, {"TENANT_ID", "1001"}, {"CASH_AMOUNT", i + ".5"}, {"CASH_NAME", "收入转出"},
                    {"CASH_STATUS_EQ", "" + i % 3}, {"CASH_STATUS", status[i % 3]}, {"CREATE_DATE", String.format("2030-01-%02d 10:00:00", i)}})
                o.addProperty(kv[0], kv[1]);
            if (i % 3 == 2) o.addProperty("REMARK", "户名不符");
            table("cashFlows").add(o);
        }
        WithdrawalRecordActivity rec = WalletTest.<WithdrawalRecordActivity>open(wallet().get(), R.id.rel_withdrawal_record).get();
        // The first page holds 10 of the 11 records.
        assertEquals(10, count(rec, R.id.recycle_view));
        int[] colour = {R.color.yellow, R.color.green_color, R.color.red};
        for (int i = 0; i < 3; i++) {
            View r = row(rec, R.id.recycle_view, i);
            TextView st = r.findViewById(R.id.tv_status);
            // Newest first, so row i shows record 11 - i. For example, row 0 is record 11: 11 % 3
            // = 2 gives 转出失败 with its remark, shown in red.
            assertEquals((11 - i) + ".50 " + String.format("2030-01-%02d 10:00", 11 - i), shown(r, R.id.tv_money) + " " + shown(r, R.id.tv_time));
            assertEquals(status[(11 - i) % 3] + ((11 - i) % 3 == 2 ? "：户名不符" : ""), st.getText().toString());
            assertEquals(rec.getResources().getColor(colour[(11 - i) % 3]), st.getCurrentTextColor());
        }
        int total = rows("cashFlows").size();
        // loadMore fetches the next page; the wait ends when the list holds every cashFlows row of
        // the tenant, counted after the inserts.
        assertTrue(rec.<com.superrecycleview.superlibrary.recycleview.SuperRecyclerView>findViewById(R.id.recycle_view).loadMore());
        waitFor(() -> count(rec, R.id.recycle_view) == total);
        assertEquals(View.GONE, rec.findViewById(R.id.lin_record).getVisibility());
    }
}
