/*
 * Robolectric tests that drive the wallet screens against the backend tables that the WalletTest
 * and AppTest helpers expose. Each test opens a screen from the wallet or mine page and taps views
 * by id. It waits with waitFor for replies that arrive later, then checks both the shown texts and
 * the stored rows. Row counts and balances are read before an action and compared afterwards, so
 * the checks hold for whatever rows the seed data already holds.
 */
package com.soltavex.goodfix.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.react.ReactRootView;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.ui.activity.home.AccountActivity;
import com.soltavex.goodfix.ui.activity.home.AccountWithdrawalActivity;
import com.soltavex.goodfix.ui.activity.home.BankCardActivity;
import com.soltavex.goodfix.ui.activity.home.CashSuccessActivity;
import com.soltavex.goodfix.ui.activity.home.RechargeActivity;
import com.soltavex.goodfix.ui.activity.home.ShopInsuranceActivity;
import com.soltavex.goodfix.ui.activity.home.StoreWalletActivity;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static com.soltavex.goodfix.jobs.WalletTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 55-57, 59 and 60: payout accounts, top-up, the Withdraw RN page, insurance income (helpers in WalletTest). */
public class MoneyTest extends AppTest {

    @Test
    public void job55_listAndDeletePayoutAccounts() throws Exception {
        // The known account is added first so the search below always has a row to find. The
        // expected row count is then read from the table instead of being fixed.
        table("bankAccounts").add(bankAccount("55", "6217000010002000506"));
        AccountActivity acc = WalletTest.<AccountActivity>open(wallet().get(), R.id.rel_withdrawal_account).get();
        int n = rows("bankAccounts").size();
        // The list should show exactly one row per stored account.
        assertEquals(n, count(acc, R.id.acc_recycleview));
        View row = null;
        // Scans the rows for the formatted number. The list groups the stored digits in fours, so
        // 6217000010002000506 appears as 6217 0000 1000 2000 506.
        for (int i = 0; i < n && row == null; i++)
            if (shown(WalletTest.row(acc, R.id.acc_recycleview, i), R.id.tv_banknumber).equals("6217 0000 1000 2000 506")) row = WalletTest.row(acc, R.id.acc_recycleview, i);
        assertNotNull(row);
        assertEquals("中国建设银行 支行名称：北京市北京市朝阳支行 账户名称：王顺达", shown(row, R.id.tv_bankname) + " "
                + shown(row, R.id.tv_address) + " " + shown(row, R.id.tv_account_name));
        // While any account is listed, the add-account entry stays hidden.
        assertEquals(View.GONE, acc.findViewById(R.id.lin_added).getVisibility());
        assertNotNull(((ImageView) row.findViewById(R.id.img_icon)).getDrawable());
        row.findViewById(R.id.tv_delete).performClick();
        assertEquals("你确定要删除银行账户信息吗？", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The empty-state view is expected only when the deleted account was the last one. For
        // example, n = 1 expects VISIBLE, while n = 3 expects GONE with two rows left.
        int empty = n == 1 ? View.VISIBLE : View.GONE;
        // Deletion completes on a later reply, so the test waits for the list and the empty view
        // instead of asserting at once.
        waitFor(() -> count(acc, R.id.acc_recycleview) == n - 1 && acc.findViewById(R.id.lin_notbank).getVisibility() == empty);
        assertEquals(n - 1, rows("bankAccounts").size());
        // Deleting the same account again (a stale row) is refused by the server.
        row.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "账户不存在".equals(toast()));
    }

    @Test
    public void job56_addPayoutAccount() throws Exception {
        // The controller is kept so the list can be paused and resumed at the end, which makes it
        // reload.
        ActivityController<AccountActivity> accounts = open(wallet().get(), R.id.rel_withdrawal_account);
        AccountActivity acc = accounts.get();
        // Precondition: this test starts with no payout accounts, so the empty-state view shows.
        assertEquals(View.VISIBLE, acc.findViewById(R.id.lin_notbank).getVisibility());
        AccountWithdrawalActivity add = WalletTest.<AccountWithdrawalActivity>open(acc, R.id.lin_added).get();
        // bankcardlist is private, so it is read by reflection to wait until the four banks have
        // loaded before the bank picker is used.
        Field bankList = AccountWithdrawalActivity.class.getDeclaredField("bankcardlist");
        bankList.setAccessible(true);
        waitFor(() -> ((List<?>) bankList.get(add)).size() == 4);
        // Each tap on tv_sure reports only the first missing field. The order is bank, account
        // name, account number, number check, province and city, then branch, and the steps below
        // fill them in that order.
        click(add, R.id.tv_sure);
        assertEquals("请选择开户银行", toast());
        click(add, R.id.rel_bankcard_select);
        BankCardActivity banks = AppTest.<BankCardActivity>next(add).get();
        assertEquals(4, count(banks, R.id.recycle_view));
        // Chooses the second bank row, whose name is checked once the result comes back.
        WalletTest.row(banks, R.id.recycle_view, 1).findViewById(R.id.rel_holder).performClick();
        // The picker finishes with result code 100, and deliverResult hands that result to the add
        // screen.
        assertEquals(100, shadowOf(banks).getResultCode());
        deliverResult(add, banks);
        assertEquals("中国建设银行", text(add, R.id.tv_name));
        click(add, R.id.tv_sure);
        assertEquals("请输入账户名称", toast());
        type(add, R.id.ed_accountname, "王顺达");
        click(add, R.id.tv_sure);
        assertEquals("请输入银行账号", toast());
        type(add, R.id.ed_bankaccount, "6217000010002000300");
        // The field regroups the digits in blocks of four while typing.
        assertEquals("6217 0000 1000 2000 300", text(add, R.id.ed_bankaccount));
        click(add, R.id.tv_sure);
        // This number and the next one differ only in the last digit; the first is refused and the
        // second passes.
        assertEquals("你输入的银行账号有误", toast());
        type(add, R.id.ed_bankaccount, "6217000010002000308");
        click(add, R.id.tv_sure);
        assertEquals("请选择银行所在省份和城市", toast());

        click(add, R.id.rel_address);
        // The province and city picker is a PopupWindow, fetched as the latest one the shadow
        // application saw.
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // Two levels are picked in the same popup: after the province is chosen, the list is
        // looked up again and then holds cities.
        for (String pick : new String[]{"广东省", "深圳市"}) {
            ListView list = picker.getContentView().findViewById(com.youth.picker.R.id.pickerList);
            int i = 0;
            while (!pick.equals(list.getAdapter().getItem(i))) i++;
            // Builds the item view through the adapter so its label can be checked and the same
            // view passed to performItemClick.
            View item = list.getAdapter().getView(i, null, list);
            assertEquals(pick, shown(item, com.youth.picker.R.id.data_text));
            list.performItemClick(item, i, i);
        }
        // Picking the second level closes the popup and writes both names into tv_city.
        assertFalse(picker.isShowing());
        assertEquals("广东省深圳市", text(add, R.id.tv_city));
        click(add, R.id.tv_sure);
        assertEquals("请输入支行名称", toast());
        type(add, R.id.ed_branch, "南山支行");
        click(add, R.id.tv_sure);
        waitFor(add::isFinishing);
        assertEquals("保存成功", toast());
        // The new account is the last row, and its address joins province, city and branch with no
        // separator.
        JsonObject saved = rows("bankAccounts").get(rows("bankAccounts").size() - 1);
        assertEquals("6217000010002000308 中国建设银行 王顺达 广东省深圳市南山支行", saved.get("BANK_CARD").getAsString() + " "
                + saved.get("BANK_NAME").getAsString() + " " + saved.get("BANK_USER").getAsString() + " " + saved.get("BANK_ADDRESS").getAsString());
        // Pausing and resuming makes the list reload, so the saved account shows as the only row
        // and the add entry hides.
        accounts.pause().resume();
        waitFor(() -> count(acc, R.id.acc_recycleview) == 1 && acc.findViewById(R.id.lin_added).getVisibility() == View.GONE);
    }

    @Test
    public void job57_topUpByAlipayWechatAndServiceIncome() throws Exception {
        ActivityController<StoreWalletActivity> w = wallet();
        // Both balances are read before anything happens, so later checks compare differences
        // instead of fixed amounts.
        double balance = stored("accountMoney"), income = stored("income");
        click(w.get(), R.id.rel_balance);
        ActivityController<RechargeActivity> c = next(w.get());
        RechargeActivity top = c.get();
        // The recharge screen's available amount is the service income, not the account balance.
        assertEquals("（可用余额" + money(income) + "元）", text(top, R.id.tv_available_balance));
        // The second amount button selects 10.00, as the created trade rows confirm.
        top.findViewById(R.id.rb_amount2).performClick();
        // The trade count taken here lets the rows created by this test be found by index.
        int trades = table("trades").size();
        // Alipay (the default): the PayTask stand-in never pays.
        click(top, R.id.tv_recharge);
        waitFor(() -> dialogText().equals("充值失败"));
        JsonObject trade = table("trades").get(trades).getAsJsonObject();
        // Checks the first three characters of the order number, the amount and the status in one
        // string.
        assertEquals("ZFB 10.00 unpaid", trade.get("out_trade_no").getAsString().substring(0, 3) + " "
                + trade.get("total_amount").getAsString() + " " + trade.get("status").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The sure button closes the failure dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // WeChat: the order goes to the SDK; WeChat's answer (not paid) reaches WXPayEntryActivity.
        click(top, R.id.rel_wechat);
        click(top, R.id.tv_recharge);
        // The WeChat order adds a second trade row, and no dialog is left showing.
        waitFor(() -> table("trades").size() == trades + 2 && !ShadowDialog.getLatestDialog().isShowing());
        trade = table("trades").get(trades + 1).getAsJsonObject();
        // The order number kept in Constants.OUTTRADENO is what the prepayId of the answer below
        // refers to.
        assertEquals(trade.get("out_trade_no").getAsString(), Constants.OUTTRADENO);
        // Builds the payment answer the way the SDK serializes it: a PayResp with ERR_COMM,
        // written into a Bundle.
        Bundle answer = new Bundle();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        resp.prepayId = "prepay" + Constants.OUTTRADENO;
        resp.toBundle(answer);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // The extras match what the SDK reads from an incoming message. The checksum is computed
        // with the SDK's own routine from the same content, version value and package, which lets
        // WXPayEntryActivity handle the answer.
        Intent fromWx = new Intent(app(), WXPayEntryActivity.class).putExtras(answer).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 638058496).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, pkg));
        // The entry activity finishes as soon as it has handled the answer.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, fromWx).setup().get().isFinishing());
        // Runs pending work so the recharge screen can react to the stored result.
        idle(100);
        // App.WXPAYCODE now holds the ERR_COMM code as a string.
        assertEquals("-1", App.WXPAYCODE);
        assertEquals("充值失败", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // Resuming the recharge screen after a failed payment must not open the success page.
        c.pause().resume();
        assertFalse(started(top, CashSuccessActivity.class));
        assertEquals("unpaid", trade.get("status").getAsString());
        // The failed WeChat payment leaves the balance unchanged.
        assertEquals(balance, stored("accountMoney"), 0.001);

        // From service income: really moves it.
        click(top, R.id.rel_charge);
        click(top, R.id.tv_recharge);
        assertEquals("将服务收入充值到余额账户？", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> started(top, CashSuccessActivity.class));
        CashSuccessActivity done = AppTest.<CashSuccessActivity>next(top).get();
        assertEquals("充值结果 充值成功 10.00", text(done, R.id.tv_title) + " " + text(done, R.id.tv_status) + " " + text(done, R.id.tv_money));
        // The 10.00 moves from income to the balance, so the balance rises by 10 and the income
        // falls by 10.
        assertEquals(balance + 10, stored("accountMoney"), 0.001);
        assertEquals(income - 10, stored("income"), 0.001);
        // Backing out of the success page returns a result, which makes the recharge screen
        // refresh the income it shows.
        done.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        deliverResult(top, done);
        assertEquals("（可用余额" + money(income - 10) + "元）", text(top, R.id.tv_available_balance));
        // More than the service income left is refused by the server.
        rows("accounts").get(0).addProperty("income", 5.0);
        click(top, R.id.tv_recharge);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "服务收入不足".equals(toast()));
        assertEquals(balance + 10, stored("accountMoney"), 0.001);
    }

    @Test
    public void job59_withdrawReactNativePage() throws Exception {
        StoreWalletActivity w = wallet().get();
        click(w, R.id.rel_flow);
        Activity page = next(w).get();
        // The React Native page's root view is the first child of the content view.
        ReactRootView root = (ReactRootView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Withdraw", root.getJSModuleName());
        // The only visible text on the page is its module name.
        assertEquals("[Withdraw]", visibleTexts(root).toString());
        Bundle options = root.getAppProperties();
        assertEquals(SPUtil.getString(app(), "ACCESS_TOKEN"), options.getString("access_token"));
        // A non-empty token keeps the equality check above from passing with two empty values.
        assertTrue(options.getString("access_token").length() > 0);
        // This page gets no repair option, unlike the insurance quote page.
        assertFalse(options.containsKey("repair"));
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void job60_insuranceIncomeFiltersAndSummary() throws Exception {
        ShopInsuranceActivity ins = WalletTest.<ShopInsuranceActivity>open(WalletTest.mine(), R.id.rel_shopinsurance).get();
        // The settlement summary arrives with a later reply, so the test waits for its prefix
        // before reading the other fields.
        waitFor(() -> text(ins, R.id.tv_settlement).startsWith("已结算"));
        // Expects zero orders today and this month, three orders with 662.05 income, one settled
        // and two pending.
        assertEquals("0单|0单|3单\t\t662.05|已结算：1单；\t\t待结算：2单", text(ins, R.id.tv_today) + "|" + text(ins, R.id.tv_month)
                + "|" + text(ins, R.id.tv_income) + "|" + text(ins, R.id.tv_settlement));
        // The first row is a pending order.
        View first = WalletTest.row(ins, R.id.recycle_view, 0);
        assertEquals("沪C24680 2020-06-08 16:45 待结算 +55.00 1100.00 2020-06-18", shown(first, R.id.tv_carname) + " " + shown(first, R.id.tv_time)
                + " " + shown(first, R.id.tv_status) + " " + shown(first, R.id.tv_service) + " " + shown(first, R.id.tv_insurance) + " "
                + shown(first, R.id.tv_start_date));
        // Pending rows show their status in yellow.
        assertEquals(ins.getResources().getColor(R.color.yellow), ((TextView) first.findViewById(R.id.tv_status)).getCurrentTextColor());
        String[] label = {"待结算", "已结算", "全部"};
        // The filters are tried in the order pending, settled, all. Each maps to a popup choice id
        // and an expected row count; 2 + 1 = 3 rows for all.
        int[] choice = {R.id.tv2, R.id.tv3, R.id.tv1}, rows = {2, 1, 3};
        for (int k = 0; k < 3; k++) {
            click(ins, R.id.lin_category);
            TextView pick = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(choice[k]);
            assertEquals(label[k], pick.getText().toString());
            pick.performClick();
            int want = rows[k];
            waitFor(() -> count(ins, R.id.recycle_view) == want);
            assertEquals(label[k], text(ins, R.id.tv_choose_status));
            // The check stops after the first two filters (k < 2) because the all view mixes both
            // statuses.
            for (int i = 0; i < want && k < 2; i++) {
                View row = WalletTest.row(ins, R.id.recycle_view, i);
                assertEquals(label[k], shown(row, R.id.tv_status));
                // Walks from the status text up to the row, so a hidden parent fails the check
                // even when the text view itself is VISIBLE.
                for (View v = row.findViewById(R.id.tv_status); v != row; v = (View) v.getParent()) assertEquals(View.VISIBLE, v.getVisibility());
            }
        }
    }
}
