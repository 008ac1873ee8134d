// Stand-in backend routes (see StubServer): cargo owners, sign-in, SMS codes, certification, the wallet's bank
// cards and withdrawals; /stub/ routes for the back office's decisions, bank names and sub-accounts.
package com.bramerio.wuliuconsignor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.bramerio.wuliuconsignor.stubserver.StubServer.copy;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.dec;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.empty;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.fail;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.money;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.num;

class Accounts {

    static final String[] CERT_KEYS = {"name", "creditCode", "businessLicense", "legalerName", "legalerIdCardNo",
            "legalerIdCardFront", "tel", "legalPhone"};

    static void register(StubServer s) {
        s.routes.put("tx/sendVerifCodeByAliyun", c -> s.sendCode(c.s("phone")));
        s.routes.put("api/carCargoOwner/cargoOwnerSendVerificationCode", c -> s.sendCode(c.s("phone")));

        // the register page asks whether the phone is still free; the login form (type "login") whether it is registered
        s.routes.put("api/carCargoOwner/checkTel", c -> {
            boolean registered = s.userByTel(c.s("tel")) != null;
            if ("login".equals(c.s("type"))) {
                if (!registered) throw fail("该手机号未注册");
                return "该手机号已注册";
            }
            if (registered) throw fail("该手机号已注册");
            return "该手机号可以注册";
        });
        s.routes.put("api/carCargoOwner/checkUserAccount", c -> {
            if (c.s("userAccount").isEmpty()) throw fail("请输入用户名");
            if (byAccount(s, c.s("userAccount")) != null) throw fail("该用户名已存在");
            return "该用户名可以使用";
        });

        s.routes.put("api/carCargoOwner/cargoOwnerRegister", c -> registerUser(s, c));

        s.routes.put("api/customer/cargoOwner/login", c -> {
            String account = first(c, "userAccount", "phone", "tel", "account");
            JSONObject u = byAccount(s, account);
            if (u == null) u = s.userByTel(account);
            if (u == null || !u.getString("password").equals(c.s("password"))) throw fail("账号或密码错误");
            return signIn(s, u);
        });
        s.routes.put("api/customer/cargoOwner/verCodeLogin", c -> {
            String phone = first(c, "phone", "tel", "userAccount");
            JSONObject u = s.userByTel(phone);
            if (u == null) throw fail("该手机号未注册");
            s.checkCode(phone, first(c, "code", "password"));
            return signIn(s, u);
        });
        s.routes.put("customer/font/logout", c -> {
            c.user();
            s.tokens.remove(c.body.getString("token"));
            return "已退出登录";
        });
        s.routes.put("customer/forget", c -> {
            String phone = first(c, "phone", "tel", "userAccount");
            JSONObject u = s.userByTel(phone);
            if (u == null) throw fail("该手机号未注册");
            s.checkCode(phone, c.s("code"));
            String pwd = first(c, "newPassword", "password");
            if (pwd.isEmpty()) throw fail("请输入新密码");
            if (!c.s("confirmPassword").isEmpty() && !pwd.equals(c.s("confirmPassword"))) throw fail("两次输入的密码不一致");
            u.put("password", pwd);
            return "密码已重置";
        });
        s.routes.put("customer/api/updatePassword", c -> {
            JSONObject u = c.user();
            if (!u.getString("password").equals(c.s("oldPassword"))) throw fail("原密码错误");
            if (c.s("newPassword").isEmpty()) throw fail("请输入新密码");
            if (!c.s("newPassword").equals(c.s("confirmPassword"))) throw fail("两次输入的密码不一致");
            u.put("password", c.s("newPassword"));
            return "密码修改成功";
        });
        s.routes.put("api/carCargoOwner/cargoOwnerBindPhone", c -> {
            JSONObject co = c.user().getJSONObject("cargoOwner");
            s.checkCode(c.s("phone"), c.s("code"));
            co.put("safetyPhone", c.s("phone"));
            co.put("safetyPhoneCN", true);
            return "绑定成功";
        });

        s.routes.put("api/carCargoOwner/getCustomer", c -> view(s, c.user()));
        s.routes.put("api/carCargoOwner/updateCargoOwner", c -> {
            JSONObject u = c.user();
            JSONObject co = u.getJSONObject("cargoOwner");
            String logo = first(c, "logo", "headImg");
            if (!logo.isEmpty()) {
                u.put("logo", logo);
                co.put("headImg", logo);
            }
            for (String k : new String[]{"longitude", "latitude", "province", "city", "county", "addressDetail", "intro"}) {
                if (!empty(c.params.get(k))) co.put(k, c.params.get(k));
            }
            return "修改成功";
        });
        s.routes.put("api/carCargoOwner/cargoOwnerUpdatePersonInfo", c -> submitCert(c.user(), c.params));
        s.routes.put("api/carCargoOwner/cargoOwnerUpdateOrganizeInfo", c -> submitCert(c.user(), c.params));
        s.routes.put("api/carCargoOwner/cargoOwnerSetAccountNo", c -> {
            JSONObject co = c.user().getJSONObject("cargoOwner");
            for (String k : new String[]{"accountNo", "parentBankName", "bankName", "unionBank", "legalPhone"}) {
                if (c.s(k).isEmpty()) throw fail("请填写完整的对公账户信息");
            }
            copy(c.params, co, "identityCardFrontImage", "identityCardBackImage", "bankSettlementImage",
                    "businessLicenseImage", "legalPhone", "accountNo", "parentBankName", "bankName", "unionBank");
            co.put("accountNoStatus", "account_no_status_pending");
            co.remove("setAccountNoFailReason");
            return "对公账户已提交，请等待审核";
        });
        s.routes.put("customer/bankList", c -> {
            List<String> names = new ArrayList<>();
            for (JSONObject b : s.all("bank")) names.add(b.getString("name"));
            return names;
        });

        // wallet: bank cards of a person; cards of an enterprise's sub-accounts
        s.routes.put("api/bankcard/cargoOwner/list", c -> StubServer.page(cards(s, c.uid(), "person"), c, "rows"));
        s.routes.put("api/cargoOwnerPersonalBankCard/list", c -> cards(s, c.uid(), "account"));
        s.routes.put("api/bankcard/cargoOwner/bindCardNo", c -> {
            JSONObject card = newCard(s, c, c.user(), "person");
            card.put("name", name(c.user()));
            boolean first = cards(s, c.uid(), "person").isEmpty();
            s.add("card", card);
            if (first || Boolean.TRUE.equals(c.params.getBoolean("defaultCard"))) setDefault(s, card);
            return "绑定成功";
        });
        s.routes.put("api/cargoOwnerPersonalAccount/findCanBindCard", c -> {
            List<JSONObject> free = new ArrayList<>();
            for (JSONObject a : s.owned("account", "ownerId", c)) {
                if (s.where("card", k -> k.getIntValue("accountId") == a.getIntValue("id")).isEmpty()) free.add(a);
            }
            return free;
        });
        s.routes.put("api/cargoOwnerPersonalBankCard/bindBankCard", c -> {
            JSONObject a = s.mine("account", c.i("accountId"), "ownerId", c.uid(), "请选择账户");
            JSONObject card = newCard(s, c, c.user(), "account");
            card.put("accountId", a.getIntValue("id"));
            card.put("name", a.getString("name"));
            s.add("card", card);
            return "绑定成功";
        });
        s.routes.put("api/bankcard/cargoOwner/setDefaultCard", c -> {
            setDefault(s, card(s, c, "person"));
            return "设置成功";
        });
        s.routes.put("api/bankcard/cargoOwner/unbindCardNo", c -> unbind(s, card(s, c, "person")));
        s.routes.put("api/cargoOwnerPersonalBankCard/unBindBankCard", c -> unbind(s, card(s, c, "account")));

        // wallet: withdrawals
        s.routes.put("api/withdraw/cargoOwner/withdrawApply", c -> {
            JSONObject u = c.user();
            BigDecimal amount = amount(u, c.s("amount"));
            JSONObject card = c.s("bankCardId").isEmpty() ? null : s.mine("card", c.i("bankCardId"), "ownerId", u.getIntValue("id"), "请选择银行卡");
            String cardNo = card != null ? card.getString("cardNo") : u.getJSONObject("cargoOwner").getString("accountNo");
            if (empty(cardNo)) throw fail("请先设置提现账户");
            String phone = !c.s("phone").isEmpty() ? c.s("phone") : card != null ? card.getString("phone")
                    : u.getJSONObject("cargoOwner").getString("safetyPhone");
            s.checkCode(phone, c.s("code"));
            pay(u, withdrawal(s, u, "company", cardNo, card, amount), amount);
            return "提现申请已提交";
        });
        s.routes.put("api/cargoOwnerPersonalWithdraw/withdrawApply", c -> {
            JSONObject u = c.user();
            BigDecimal amount = amount(u, c.s("amount"));
            JSONObject card = s.mine("card", c.i("bankCardId"), "ownerId", u.getIntValue("id"), "请选择银行卡");
            JSONObject w = withdrawal(s, u, "personal", card.getString("cardNo"), card, amount);
            w.put("status", "unpaid");
            s.sendCode(card.getString("phone"));
            return w.getIntValue("id");
        });
        s.routes.put("api/cargoOwnerPersonalWithdraw/pay", c -> {
            JSONObject u = c.user();
            JSONObject w = s.mine("withdraw", c.i("id"), "ownerId", u.getIntValue("id"), "请先获取验证码");
            if (!"unpaid".equals(w.getString("status"))) throw fail("该提现申请已处理");
            s.checkCode(s.find("card", w.getIntValue("bankCardId")).getString("phone"), c.s("code"));
            pay(u, w, amount(u, w.getString("amount")));
            return "提现申请已提交";
        });
        s.routes.put("api/withdraw/cargoOwner/page", c -> withdrawals(s, c, "company"));
        s.routes.put("api/cargoOwnerPersonalWithdraw/page", c -> withdrawals(s, c, "personal"));

        // back office
        s.stubs.put("approve", c -> {
            JSONObject u = s.owner(c.body);
            JSONObject co = u.getJSONObject("cargoOwner");
            if (!"approval_pending".equals(co.getString("approveStatus")) || co.get("approveContentCN") == null) {
                throw fail("没有待审核的认证资料");
            }
            if (c.body.getBooleanValue("pass")) {
                JSONObject a = co.getJSONObject("approveContentCN");
                copy(a, co, CERT_KEYS);
                co.put("status", "certified");
                co.put("approveStatus", "be_approved");
                s.message(u.getIntValue("id"), "approving_message", "您的认证资料已审核通过");
            } else {
                if (!"certified".equals(co.getString("status"))) co.put("status", "incertified");
                co.put("approveStatus", "not_approved");
                s.message(u.getIntValue("id"), "approving_message", "您的认证资料审核未通过：" + c.body.getString("reason"));
            }
            return view(s, u);
        });
        s.stubs.put("approveAccountNo", c -> {
            JSONObject u = s.owner(c.body);
            JSONObject co = u.getJSONObject("cargoOwner");
            if (!"account_no_status_pending".equals(co.getString("accountNoStatus"))) throw fail("没有待审核的对公账户");
            boolean pass = c.body.getBooleanValue("pass");
            co.put("accountNoStatus", pass ? "account_no_status_success" : "account_no_status_fail");
            if (!pass) co.put("setAccountNoFailReason", c.body.getString("reason"));
            s.message(u.getIntValue("id"), "approving_message", pass ? "您的对公账户已开通" : "您的对公账户审核未通过");
            return view(s, u);
        });
        s.stubs.put("user", c -> {
            JSONObject u = s.owner(c.body);
            for (String k : c.body.keySet()) {
                if (k.equals("cargoOwner")) {
                    u.getJSONObject("cargoOwner").putAll(c.body.getJSONObject(k));
                } else if (!k.matches("id|token|userId|tel")) {
                    u.put(k, c.body.get(k));
                }
            }
            return view(s, u);
        });
        s.stubs.put("bank", c -> s.add("bank", c.body));
        s.stubs.put("account", c -> {
            c.body.put("ownerId", s.owner(c.body).getIntValue("id"));
            for (String k : new String[]{"token", "userId", "tel"}) c.body.remove(k);
            return s.add("account", c.body);
        });
        s.stubs.put("withdraw", c -> {
            JSONObject w = s.mine("withdraw", num(c.body.get("id")), null, 0, "提现记录不存在");
            String status = c.body.getString("status");
            if (!"pending".equals(w.getString("status"))) throw fail("该提现已处理");
            if (!"success".equals(status) && !"fail".equals(status)) throw fail("status 只能是 success 或 fail");
            w.put("status", status);
            if ("fail".equals(status)) {
                w.put("reason", c.body.getString("reason"));
                JSONObject u = s.find("user", w.getIntValue("ownerId"));
                u.put("amount", money(dec(u.get("amount")).add(dec(w.get("amount")))));
            }
            return w;
        });
    }

    static JSONObject registerUser(StubServer s, StubServer.Call c) {
        String tel = c.s("tel");
        if (tel.isEmpty()) throw fail("请输入手机号");
        if (s.userByTel(tel) != null) throw fail("该手机号已注册");
        String account = c.s("userAccount");
        if (!account.isEmpty() && byAccount(s, account) != null) throw fail("该用户名已存在");
        if (c.s("password").isEmpty()) throw fail("请输入密码");
        if (!c.s("confirmPwd").isEmpty() && !c.s("confirmPwd").equals(c.s("password"))) throw fail("两次输入的密码不一致");
        JSONObject form = c.params.getJSONObject("carCargoOwner");
        if (form == null) form = new JSONObject();
        JSONObject co = new JSONObject();
        co.put("customerType", empty(form.get("customerType")) ? "person" : form.getString("customerType"));
        co.put("gender", num(form.get("gender")));
        copy(form, co, "longitude", "latitude", "province", "city", "county", "addressDetail", "intro");
        co.put("status", "uncertified");
        co.put("approveStatus", "approval_pending");
        co.put("accountNoStatus", "account_no_status_unset");
        co.put("safetyPhoneCN", false);
        JSONObject u = new JSONObject();
        u.put("userAccount", account.isEmpty() ? tel : account);
        u.put("userName", account.isEmpty() ? tel : account);
        u.put("tel", tel);
        u.put("password", c.s("password"));
        u.put("referrerTel", c.s("referrerTel"));
        if (!c.s("logo").isEmpty()) u.put("logo", c.s("logo"));
        u.put("amount", "0.00");
        u.put("customerType", co.get("customerType"));
        u.put("userStatus", 1);
        u.put("isActive", true);
        u.put("cargoOwner", co);
        if (!form.getBooleanValue("jump")) submitCert(u, form);
        s.checkCode(tel, c.s("code"));
        s.add("user", u);
        int id = u.getIntValue("id");
        co.put("id", id);
        co.put("customerId", id);
        co.put("createDate", u.get("createDate"));
        JSONArray addresses = c.params.getJSONArray("oftenAddress");
        for (int i = 0; addresses != null && i < addresses.size(); i++) {
            JSONObject a = copy(addresses.getJSONObject(i), new JSONObject(), Misc.ADDRESS_KEYS);
            a.put("cargoOwnerId", id);
            s.add("address", a);
        }
        JSONObject r = new JSONObject();
        r.put("token", newToken(s, u));
        return r;
    }

    /** Files certification data for the back office's decision (/stub/approve). */
    static String submitCert(JSONObject u, JSONObject form) {
        JSONObject a = copy(form, new JSONObject(), CERT_KEYS);
        if (empty(a.get("legalerName")) || empty(a.get("legalerIdCardNo"))) throw fail("请填写完整的认证资料");
        JSONObject co = u.getJSONObject("cargoOwner");
        co.put("approveContentCN", a);
        if (!"certified".equals(co.getString("status"))) co.put("status", "incertified");
        co.put("approveStatus", "approval_pending");
        return "认证资料已提交，请等待审核";
    }

    static JSONObject byAccount(StubServer s, String account) {
        for (JSONObject u : s.all("user")) if (account.equals(u.getString("userAccount"))) return u;
        return null;
    }

    static String first(StubServer.Call c, String... keys) {
        for (String k : keys) if (!c.s(k).isEmpty()) return c.s(k);
        return "";
    }

    static String newToken(StubServer s, JSONObject u) {
        String t = StubServer.token();
        s.tokens.put(t, u.getIntValue("id"));
        return t;
    }

    static JSONObject signIn(StubServer s, JSONObject u) {
        JSONObject r = new JSONObject();
        r.put("token", newToken(s, u));
        r.put("user", view(s, u));
        return r;
    }

    /** The name shown for a user: the certified legal person or company, else the account. */
    static String name(JSONObject u) {
        JSONObject co = u.getJSONObject("cargoOwner");
        String n = "organize".equals(co.getString("customerType")) ? co.getString("name") : co.getString("legalerName");
        return empty(n) ? u.getString("userName") : n;
    }

    /** The user as getCustomer sends it: no password, counters from the kept data. */
    static JSONObject view(StubServer s, JSONObject u) {
        int id = u.getIntValue("id");
        JSONObject v = (JSONObject) u.clone();
        v.remove("password");
        JSONObject co = (JSONObject) u.getJSONObject("cargoOwner").clone();
        co.put("genderCN", co.getIntValue("gender") == 1 ? "男" : "女");
        v.put("cargoOwner", co);
        int routes = s.where("line", r -> r.getIntValue("cargoOwnerId") == id).size();
        v.put("oftenAdrCount", routes);
        v.put("focusLineCount", routes);
        v.put("focusPersonCount", s.where("follow", f -> f.getIntValue("focuserId") == id).size());
        v.put("commentCount", s.where("evaluate", e -> e.getIntValue("appraiserId") == id).size());
        v.put("waybillCarCount", Cargo.carsInTransit(s, id).size());
        List<String> cars = new ArrayList<>();
        for (JSONObject w : s.where("waybill", w -> w.getIntValue("cargoOwnnerId") == id)) {
            for (Object d : StubServer.array(w, "waybillDetails")) {
                String no = ((JSONObject) d).getString("carNo");
                if (no != null && !cars.contains(no)) cars.add(no);
            }
        }
        v.put("carCount", cars.size());
        return v;
    }

    static List<JSONObject> cards(StubServer s, int uid, String kind) {
        return s.where("card", k -> k.getIntValue("ownerId") == uid && kind.equals(k.getString("kind")));
    }

    static JSONObject newCard(StubServer s, StubServer.Call c, JSONObject u, String kind) {
        String cardNo = c.s("cardNo");
        if (cardNo.length() < 3 || c.s("phone").isEmpty() || c.s("unionBank").isEmpty()) throw fail("请填写完整的银行卡信息");
        for (JSONObject k : cards(s, u.getIntValue("id"), kind)) {
            if (cardNo.equals(k.getString("cardNo"))) throw fail("该银行卡已绑定");
        }
        JSONObject card = new JSONObject();
        card.put("ownerId", u.getIntValue("id"));
        card.put("kind", kind);
        copy(c.params, card, "cardNo", "phone", "unionBank");
        card.put("bankName", "银行卡");
        card.put("defaultCard", false);
        // the bank follows from the first three digits of the union bank number (its bank code)
        for (JSONObject b : s.all("bank")) {
            if (!empty(b.get("code")) && c.s("unionBank").startsWith(b.getString("code"))) {
                card.put("bankName", b.get("name"));
                copy(b, card, "logo", "bgColorEnd");
            }
        }
        return card;
    }

    static JSONObject card(StubServer s, StubServer.Call c, String kind) {
        for (JSONObject k : cards(s, c.uid(), kind)) {
            if (k.getIntValue("id") == num(c.params.get("id")) || c.s("cardNo").equals(k.getString("cardNo"))) return k;
        }
        throw fail("银行卡不存在");
    }

    static void setDefault(StubServer s, JSONObject card) {
        for (JSONObject k : cards(s, card.getIntValue("ownerId"), "person")) k.put("defaultCard", k == card);
    }

    static String unbind(StubServer s, JSONObject card) {
        s.all("card").remove(card);
        return "解绑成功";
    }

    static BigDecimal amount(JSONObject u, String text) {
        BigDecimal a = dec(text);
        if (a.signum() <= 0) throw fail("请输入正确的提现金额");
        if (a.compareTo(dec(u.get("amount"))) > 0) throw fail("可提现余额不足");
        return a;
    }

    static JSONObject withdrawals(StubServer s, StubServer.Call c, String kind) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : s.owned("withdraw", "ownerId", c)) {
            if (kind.equals(w.getString("kind")) && !"unpaid".equals(w.getString("status"))) rows.add(w);
        }
        return StubServer.page(rows, c, "rows");
    }

    static JSONObject withdrawal(StubServer s, JSONObject u, String kind, String cardNo, JSONObject card, BigDecimal amount) {
        JSONObject w = new JSONObject();
        w.put("ownerId", u.getIntValue("id"));
        w.put("kind", kind);
        w.put("cardNo", cardNo);
        w.put("bankCardId", card == null ? 0 : card.getIntValue("id"));
        w.put("amount", money(amount));
        w.put("fee", "0.00");
        w.put("status", "pending");
        s.add("withdraw", w);
        w.put("orderNo", "TX" + w.getString("createDate").replaceAll("\\D", "") + w.getIntValue("id"));
        return w;
    }

    static void pay(JSONObject u, JSONObject w, BigDecimal amount) {
        u.put("amount", money(dec(u.get("amount")).subtract(amount)));
        w.put("status", "pending");
    }
}
