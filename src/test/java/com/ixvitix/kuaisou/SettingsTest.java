/*
 * Robolectric tests for the settings screen and the screens it leads to, with a user logged in
 * before each test: cache size and clearing, version and update check, night mode, the account
 * security pages, phone change and password change. Navigation is tested through open, which taps
 * a view, takes the intent that tap started and builds that activity from it, so screens can be
 * chained. Server-side effects are checked by calling the server over HTTP with TestServer.http
 * instead of reading screen state.
 */
package com.ixvitix.kuaisou;

import static com.ixvitix.kuaisou.AccountTest.click;
import static com.ixvitix.kuaisou.AccountTest.fill;
import static com.ixvitix.kuaisou.AccountTest.started;
import static com.ixvitix.kuaisou.AccountTest.text;
import static com.ixvitix.kuaisou.AccountTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.ixvitix.kuaisou.activity.LoginActivity;
import com.ixvitix.kuaisou.activity.SettingsActivity;
import com.ixvitix.kuaisou.settings.activity.ChangeActivity;
import com.ixvitix.kuaisou.settings.activity.MobileActivity;
import com.ixvitix.kuaisou.settings.activity.PassWordActivity;
import com.ixvitix.kuaisou.settings.activity.PrivacyActivity;
import com.ixvitix.kuaisou.settings.activity.RecommActivity;
import com.ixvitix.kuaisou.settings.activity.SafetyActivity;
import com.ixvitix.kuaisou.settings.activity.ShieldActivity;
import com.ixvitix.kuaisou.settings.activity.TreatyActivity;
import com.ixvitix.kuaisou.settings.activity.UserActivity;
import com.ixvitix.kuaisou.settings.activity.ZmActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings and account security. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Used both as the login name and as the phone shown masked, where the first three and last
     * four digits stay: 13800001234 becomes 138****1234.
     */
    private static final String PHONE = "13800001234";
    private String uid;

    @Before
    public void setUp() {
        TestServer.start();
        // Kept so the phone change can be checked against the server's user info.
        uid = TestServer.loginAs(PHONE, "secret1");
    }

    @Test
    public void settingsShowAndClearTheCacheAndShowTheVersion() throws IOException {
        // A plain, never-created Activity only supplies the app's cache directory, so the file
        // exists before SettingsActivity computes the size.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        File cached = new File(app.getCacheDir(), "image_cache/one");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 = 3072 bytes, which the screen shows as "3KB".
            out.write(new byte[3 * 1024]);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Read right after setup with no wait, so the size is worked out while the screen is
        // created.
        assertEquals("3KB", text(settings, R.id.del));
        assertEquals("1.0", text(settings, R.id.vostion));
        click(settings, R.id.set_del);
        // Clearing deletes the file itself, and the label then drops to "0KB".
        assertFalse(cached.exists());
        assertEquals("0KB", text(settings, R.id.del));
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        click(settings, R.id.set_up);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nightModeSwitchesOnAndOff() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The test starts in day mode.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(controller.get()));
        click(controller.get(), R.id.set_night);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(controller.get()));
        click(controller.get(), R.id.set_night);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(controller.get()));
    }

    @Test
    public void subPagesOpen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each comparison is on the exact class, so a subclass of the expected screen would fail
        // it.
        assertEquals(RecommActivity.class, open(settings, R.id.set_recomm).getClass());
        assertEquals(ShieldActivity.class, open(settings, R.id.set_shield).getClass());
        assertEquals(SafetyActivity.class, open(settings, R.id.set_safety).getClass());
        // The entries below are reached from this screen, not from settings.
        ZmActivity zm = (ZmActivity) open(settings, R.id.set_zm);
        assertEquals(UserActivity.class, open(zm, R.id.set_user).getClass());
        assertEquals(PrivacyActivity.class, open(zm, R.id.set_privacy).getClass());
        Activity treaty = open(zm, R.id.set_treaty);
        assertEquals(TreatyActivity.class, treaty.getClass());
        click(treaty, R.id.page_back);
        assertTrue(treaty.isFinishing());
    }

    @Test
    public void securityShowsTheMaskedPhoneAndChangesIt() {
        SafetyActivity safety = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        // The phone appears only after the screen has loaded it, so the test waits for the masked
        // form.
        TestServer.waitFor(() -> "138****1234".equals(text(safety, R.id.phone)));
        MobileActivity mobile = (MobileActivity) open(safety, R.id.bind);
        assertEquals("138****1234", text(mobile, R.id.mobile));
        ChangeActivity change = (ChangeActivity) open(mobile, R.id.btn_go);
        // The change screen shows the full number, not the masked one.
        assertEquals(PHONE, text(change, R.id.ed_m));

        // With the new number left empty the change is refused with the toast asserted next.
        click(change, R.id.go);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        fill(change, R.id.ed_ms, "13900005678");
        click(change, R.id.go);
        // Success finishes the screen, which is the signal waited on before the toast is read.
        TestServer.waitFor(change::isFinishing);
        assertEquals("更换手机号成功", ShadowToast.getTextOfLatestToast());
        // The server's user info must now carry the new number.
        assertTrue(TestServer.http("GET", "GetUserInfo/" + uid, null).contains("\"mobile\":\"13900005678\""));
    }

    @Test
    public void securityShowsANameShorterThanAPhoneNumberAsItIs() {
        // Logs in a second user and overwrites the stored id, so the screen shows "ann"; a
        // three-character name is shown unmasked.
        TestServer.loginAs("ann", "secret1");
        SafetyActivity safety = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        TestServer.waitFor(() -> "ann".equals(text(safety, R.id.phone)));
    }

    @Test
    public void passwordChangeLetsTheNewPasswordLogIn() {
        PassWordActivity screen = (PassWordActivity) open(
                Robolectric.buildActivity(SafetyActivity.class).setup().get(), R.id.lyt_pwd);
        // Only the old password is filled and the new one left empty, which gives the empty-field
        // toast.
        fill(screen, R.id.ed_p, "secret1");
        click(screen, R.id.go);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());

        // A wrong old password is rejected by the server, so the toast comes after a reply and is
        // waited for.
        fill(screen, R.id.ed_p, "wrong");
        fill(screen, R.id.ed_ps, "newer2");
        click(screen, R.id.go);
        TestServer.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The new password typed at 266 is still in its field, so only the old one is corrected.
        fill(screen, R.id.ed_p, "secret1");
        click(screen, R.id.go);
        Intent login = waitForStart(screen);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Logs in over HTTP in the same name::password::1 form loginAs uses: the new password gets
        // code 1 and the old one a body containing code 0.
        assertTrue(TestServer.http("GET", "v2/login?sign=" + PHONE + "::newer2::1", null).contains("\"code\":1"));
        assertNotEquals(-1, TestServer.http("GET", "v2/login?sign=" + PHONE + "::secret1::1", null).indexOf("\"code\":0"));
    }

    private static int night(Activity activity) {
        // Keeps only the night bits of uiMode; for example 0x21 (normal type 0x01 with night 0x20)
        // gives 0x20, which is UI_MODE_NIGHT_YES.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /** Clicks the view and launches the screen that the click started. */
    private static Activity open(Activity from, int id) {
        click(from, id);
        Intent intent = started(from);
        try {
            // The class is looked up by the started component's name, and asSubclass rejects
            // anything that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Built with the same intent so its extras reach the new screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test instead of being declared by every
            // caller.
            throw new AssertionError(e);
        }
    }
}
