// Part of the stand-in for the app's backend (see StubServer): one area's endpoints, answered from its stored state.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;

/**
 * Money area: the group's balance, cashback per month, bills by page, the SMS check code and the transfer to the
 * bound bank card. Accounts are keyed by gid; amounts are whole yuan, sent as text.
 */
class MoneyApi {
    static final int PAGE = 20;

    static void register(StubServer s) throws Exception {
        JSONObject accounts = s.data("money.json").getJSONObject("accounts");
        Random random = new Random();

        s.on("getUserCenterBalance", r -> {
            JSONObject a = accounts.optJSONObject(r.json().optString("gId"));
            if (a == null) return SettingsApi.fail("1001", "账户不存在");
            JSONObject out = balance(a);
            for (String k : new String[]{"tel3", "tel4", "bankAccount3", "bankAccount4", "minTransferMoney"}) out.put(k, a.get(k).toString());
            return out;
        });

        s.on("fetch_back_money", r -> {
            JSONObject a = accounts.optJSONObject(r.json().optString("gId"));
            if (a == null) return SettingsApi.fail("1001", "账户不存在");
            return SettingsApi.ok("1000").put("monthBackMoneyList", a.getJSONArray("cashback"));
        });

        s.on("getBillDetail", r -> {
            JSONObject a = accounts.optJSONObject(r.json().optString("gId"));
            if (a == null) return SettingsApi.fail("1001", "账户不存在");
            int page = Integer.parseInt(r.json().optString("pageNo", "1"));
            JSONArray bills = a.getJSONArray("bills");
            return SettingsApi.ok("1000").put("billList", StubServer.page(bills, page, PAGE))
                    .put("hasNextPage", "" + (page * PAGE < bills.length()));
        });

        s.on("askForPhoneCode", r -> {
            String gId = r.json().optString("gId");
            JSONObject a = accounts.optJSONObject(gId);
            if (a == null) return SettingsApi.fail("1001", "账户不存在");
            String code = String.format("%06d", random.nextInt(1000000));
            a.put("checkCode", code);
            // The check code is only written to this server's log and is never sent by SMS to the
            // account's phone, as the real backend does; read it from the log to complete
            // requestTransfer.
            StubServer.log("SMS to " + a.get("tel3") + "****" + a.get("tel4") + " (gId " + gId + "): check code " + code);
            return SettingsApi.ok("1000");
        });

        s.on("requestTransfer", r -> {
            JSONObject in = r.json();
            JSONObject a = accounts.optJSONObject(in.optString("gId"));
            if (a == null) return SettingsApi.fail("1001", "账户不存在");
            if (!a.has("checkCode") || !a.getString("checkCode").equals(in.optString("checkCode")))
                return SettingsApi.fail("1002", "验证码错误");
            int money;
            try {
                money = Integer.parseInt(in.optString("money").trim());
            } catch (NumberFormatException e) {
                return SettingsApi.fail("1003", "转账金额不正确");
            }
            if (money < a.getInt("minTransferMoney")) return SettingsApi.fail("1004", "每次转账金额不少于" + a.getInt("minTransferMoney") + "元");
            if (money > a.getInt("availableMoney")) return SettingsApi.fail("1005", "可用余额不足");
            a.remove("checkCode");
            a.put("availableMoney", a.getInt("availableMoney") - money).put("totalMoney", a.getInt("totalMoney") - money);
            JSONArray bills = a.getJSONArray("bills"), newer = new JSONArray().put(new JSONObject()
                    .put("billTime", "" + System.currentTimeMillis()).put("billType", "转账到银行卡")
                    .put("statusType", "1").put("money", "-" + money));
            for (int i = 0; i < bills.length(); i++) newer.put(bills.get(i));
            a.put("bills", newer);
            return balance(a);
        });
    }

    static JSONObject balance(JSONObject a) throws Exception {
        return SettingsApi.ok("1000").put("totalMoney", "" + a.getInt("totalMoney"))
                .put("availableMoney", "" + a.getInt("availableMoney")).put("lockMoney", "" + a.getInt("lockMoney"));
    }
}
