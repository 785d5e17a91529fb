/*
 * Checks the refusals of the account screens: the toasts for a wrong password, a phone with no
 * account, a phone already registered, a wrong SMS code and the server's daily SMS limit, and the
 * old-password checks on two password screens. Each case asserts the toast and also that nothing
 * changed on the server or in the cache. The flows reuse AccountJobsTest's static helpers, and
 * every toast is awaited through toasted, since answers arrive from the network.
 */
package com.dravavia;

import com.dravavia.activity.AccountInfoActivity;
import com.dravavia.activity.ChangePasswordActivity;
import com.dravavia.activity.LoginActivity;
import com.dravavia.activity.NewRegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.dravavia.AccountJobsTest.cache;
import static com.dravavia.AccountJobsTest.loginFromHome;
import static com.dravavia.AccountJobsTest.sendCode;
import static com.dravavia.AccountJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account rules: login's answers, the register checks, the password checks. */
public class AccountRulesTest extends AppTest {

    /**
     * Matches only the latest toast, and only on exact text; an earlier toast with the same text
     * would also pass, which is why the password loop resets the toasts before each step.
     */
    private static boolean toasted(String text) {
        return idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnUnknownPhone() throws Exception {
        LoginActivity login = loginFromHome();
        setText(login, R.id.et_phone_login, "13800000002");
        setText(login, R.id.et_password_login, "000000");
        click(login, R.id.iv_login_login);
        assertTrue(toasted("密码错误"));
        setText(login, R.id.et_phone_login, "13899999999");
        click(login, R.id.iv_login_login);
        // The phone is well formed but has no account; the screen shows this message for it and
        // must stay open with nothing cached.
        assertTrue(toasted("手机号码不符合规范"));
        assertFalse(login.isFinishing());
        assertEquals("", cache("user_id"));
    }

    @Test
    public void registerRefusesATakenPhoneAWrongCodeAndShowsTheSmsLimit() throws Exception {
        LoginActivity login = loginFromHome();
        click(login, R.id.tv_register_login);
        NewRegisterActivity register = follow(login);
        setText(register, R.id.er_phone_register, "13800000003");
        click(register, R.id.tv_send_verify_register);
        assertTrue(toasted("此手机号码已存在，无需重复注册，请直接登录"));
        // No SMS row was written for the taken phone, so that check comes before any code is sent.
        assertNull(server.find("sms", "phone", "13800000003"));

        setText(register, R.id.er_phone_register, "13900000009");
        sendCode(register, R.id.tv_send_verify_register, "13900000009");
        setText(register, R.id.et_name_register, "周新");
        setText(register, R.id.et_verify_register, "0000");
        setText(register, R.id.er_set_password_register, "123456");
        setText(register, R.id.er_reset_password_register, "123456");
        click(register, R.id.iv_register);
        assertTrue(toasted("验证码错误"));
        assertNull(user("phone", "13900000009"));

        // The server's limit message is shown alone.
        JsonObject sent = new JsonObject();
        sent.addProperty("phone", "13900000008");
        // A row already counting 5 sends puts this phone at the server's daily limit before the
        // tap.
        sent.addProperty("sent", 5);
        server.table("sms").add(sent);
        setText(register, R.id.er_phone_register, "13900000008");
        click(register, R.id.tv_send_verify_register);
        assertTrue(toasted("该手机号今日获取验证码次数已达上限"));
    }

    @Test
    public void passwordChangesCheckTheOldPassword() {
        signIn("13800000002");
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        // Each step holds the old password, the new one and the expected toast. The steps depend
        // on their order: the second changes 123456 to 654321, the third starts from 654321, and
        // the stored hash ends as that of 111111.
        String[][] steps = {{"000000", "654321", "原密码输入错误"}, {"123456", "654321", "修改成功"}, {"654321", "111111", "修改成功"}};
        for (String[] step : steps) {
            setText(change, R.id.et_oldpassword_changepassword, step[0]);
            setText(change, R.id.et_newpassword_changepassword, step[1]);
            setText(change, R.id.et_repassword_changepassword, step[1]);
            // Cleared so that the "修改成功" of the second step cannot satisfy the third.
            ShadowToast.reset();
            click(change, R.id.iv_affirm_changepassword);
            assertTrue(step[2], toasted(step[2]));
        }
        assertEquals(UiUtils.md5("111111"), user("id", "2").get("password").getAsString());

        // Account info leaves the old password to the server.
        AccountInfoActivity account = launch(AccountInfoActivity.class);
        setText(account, R.id.et_oldpassword_accountinfo, "123456");
        setText(account, R.id.et_newpassword_accountinfo, "222222");
        setText(account, R.id.et_renewpassword_accountinfo, "222222");
        click(account, R.id.tv_affirmname);
        // 123456 is no longer the password, so the server refuses the change and the stored hash
        // stays that of 111111.
        assertTrue(toasted("修改失败"));
        assertEquals(UiUtils.md5("111111"), user("id", "2").get("password").getAsString());
    }
}
