/*
 * Robolectric tests of register, login, forgot password and web login, run against the local
 * server that setUp starts. Each test fills EditTexts, clicks through the helpers, and waits with
 * TestServer.waitFor for replies that arrive asynchronously. It then checks the started intents,
 * toasts, shared preferences and what the server recorded. click() must be used rather than a bare
 * performClick, because it idles the main looper and so resets the click debounce between taps.
 */
package com.ixvitix.kuaisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.EditText;

import com.ixvitix.kuaisou.activity.ForgetActivity;
import com.ixvitix.kuaisou.activity.LoginActivity;
import com.ixvitix.kuaisou.activity.RegActivity;
import com.ixvitix.kuaisou.activity.WebViewLoginActivity;
import com.ixvitix.kuaisou.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register, login, forgot password, web login page. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Used as the username and, in the forgot-password test, as the start of the known mail
     * address.
     */
    private static final String PHONE = "13800001234";
    private StandInServer server;

    @Before
    public void setUp() {
        // Kept so a test can read what the server recorded, such as sent mails.
        server = TestServer.start();
    }

    @Test
    public void registerCreatesTheUserAndOpensLoginWithTheName() {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        fill(reg, R.id.register_username, PHONE);
        fill(reg, R.id.register_usernum, "secret1");
        fill(reg, R.id.register_usernum_pwd, "secret1");
        fill(reg, R.id.register_name, "Ann");
        fill(reg, R.id.register_email, "ann@example.com");
        click(reg, R.id.register_register);
        // Registration counts as done only when the next started screen is LoginActivity carrying
        // the phone in extra name.
        Intent login = waitForStart(reg);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(PHONE, login.getStringExtra("name"));
        // Server-side check that the account exists. A login whose sign is phone, password and 1
        // joined by "::" must answer code 1.
        assertTrue(TestServer.http("GET", "v2/login?sign=" + PHONE + "::secret1::1", null).contains("\"code\":1"));

        // Built from the returned intent, so the username field must be prefilled from extra name.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(PHONE, text(screen, R.id.login_username));
    }

    @Test
    public void refusedRegistrationShowsTheServersMessage() {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        fill(reg, R.id.register_username, PHONE);
        fill(reg, R.id.register_usernum, "secret1");
        fill(reg, R.id.register_usernum_pwd, "other");
        click(reg, R.id.register_register);
        // Mismatched passwords (两次输入的密码不一致) show the message as a toast, and no screen may be
        // started.
        TestServer.waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(reg));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndTurnsNoAutoLoginOn() {
        TestServer.loginAs(PHONE, "secret1");
        // Starts from empty user_id prefs, so the null assertion below sees only what this failed
        // login wrote.
        prefs("user_id").edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.login_username, PHONE);
        fill(login, R.id.login_password, "wrong");
        click(login, R.id.login_login);
        TestServer.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login must leave LoginBool false, so the next start still shows the form.
        assertFalse(prefs("login").getBoolean("LoginBool", false));
        assertNull(prefs("user_id").getString("user_id", null));
    }

    @Test
    public void rightPasswordOpensMainStoresTheIdAndLogsInNextTime() {
        // loginAs returns the server's user id, which must match both the intent extra and the
        // stored pref.
        String id = TestServer.loginAs(PHONE, "secret1");
        prefs("user_id").edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.login_username, PHONE);
        fill(login, R.id.login_password, "secret1");
        click(login, R.id.login_login);
        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(id, main.getStringExtra("userId"));
        assertEquals(id, prefs("user_id").getString("user_id", null));
        assertTrue(login.isFinishing());

        // A fresh LoginActivity, with LoginBool now set, must go straight to MainActivity with no
        // input.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                started(again).getComponent().getClassName());
    }

    /**
     * & and # are reserved in URLs. Registering and then logging in with them must reach
     * MainActivity, which fails if the password is altered on the way to the server.
     */
    @Test
    public void passwordWithUrlReservedCharactersRegistersAndLogsIn() {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        fill(reg, R.id.register_username, PHONE);
        fill(reg, R.id.register_usernum, "a&b#1");
        fill(reg, R.id.register_usernum_pwd, "a&b#1");
        click(reg, R.id.register_register);
        assertEquals(LoginActivity.class.getName(), waitForStart(reg).getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.login_username, PHONE);
        fill(login, R.id.login_password, "a&b#1");
        click(login, R.id.login_login);
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void showHideSwitchesThePasswordInputType() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.login_password);
        // Hidden means text class plus password variation, and shown means plain text class only.
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        assertEquals(hidden, password.getInputType());
        click(login, R.id.login_hidepwd);
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(login, R.id.login_hidepwd);
        assertEquals(hidden, password.getInputType());

        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        // On the register screen the toggle reveals only the confirm field, and the first password
        // field stays hidden.
        click(reg, R.id.reg_hidepwds);
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) reg.findViewById(R.id.register_usernum_pwd)).getInputType());
        assertEquals(hidden, ((EditText) reg.findViewById(R.id.register_usernum)).getInputType());
    }

    @Test
    public void forgotPasswordSendsTheMailAndShowsTheAnswer() {
        TestServer.loginAs(PHONE, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_wj);
        Intent forget = started(login);
        assertEquals(ForgetActivity.class.getName(), forget.getComponent().getClassName());

        ForgetActivity screen = Robolectric.buildActivity(ForgetActivity.class, forget).setup().get();
        fill(screen, R.id.wj_email, "nobody@example.com");
        click(screen, R.id.wj_login);
        // An unknown address gets the not-registered toast and sends nothing, so after the known
        // address succeeds exactly one mail exists.
        TestServer.waitFor(() -> "该邮箱未注册".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, R.id.wj_email, PHONE + "@example.com");
        click(screen, R.id.wj_login);
        TestServer.waitFor(() -> ("新密码已发送到 " + PHONE + "@example.com").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.mails().size());
        click(screen, R.id.wj_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webLoginPageLoadsItsUrlAndBackCloses() {
        WebViewLoginActivity web = Robolectric.buildActivity(WebViewLoginActivity.class).setup().get();
        WebView view = web.findViewById(R.id.wv_login);
        assertEquals("http://portal.example/login", shadowOf(view).getLastLoadedUrl());
        click(web, R.id.wv_back);
        assertTrue(web.isFinishing());
    }

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view and lets the main looper run (ButterKnife's debounce waits for it). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without idling, the shared debounce flag stays off and the next debounced click in the
        // same test is dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started (permission requests skipped), or null. */
    static Intent started(Activity activity) {
        Intent intent;
        // getNextStartedActivity pops one intent per call. Componentless ones are discarded until
        // a real screen or null appears.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    static Intent waitForStart(Activity activity) {
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = started(activity)) != null);
        return next[0];
    }

    static android.content.SharedPreferences prefs(String name) {
        // Opens the app's private preferences file by name, so tests see exactly what the screens
        // stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
