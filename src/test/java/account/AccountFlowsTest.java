package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.LoginActivity;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.navigation.AppConfig;
import stubserver.StoreServer;

/** The account jobs, driven through the login screens from LoginActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {
    private static final String EMPTY = "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u062e\u0627\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
    private static final String SEEDED = "09120000001";
    private StoreServer server;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;
    private final String[] code = new String[1];

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logInWithPhoneAndPassword() {
        start();
        click(R.id.btn_login);
        assertEquals(EMPTY, ShadowToast.getTextOfLatestToast());
        type(R.id.input_phone, "\u06f0\u06f9\u06f1\u06f2");
        click(R.id.btn_login);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\u06a9\u06cc\u0628\u0648\u0631\u062f"));
        type(R.id.input_phone, "9120000001");
        click(R.id.btn_login);
        assertEquals("\u0641\u0631\u0645\u062a \u0634\u0645\u0627\u0631\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a", ShadowToast.getTextOfLatestToast());
        type(R.id.input_phone, SEEDED);
        click(R.id.btn_login);
        await("loginPasswordFragment");
        type(R.id.input_password, "wrong-one");
        click(R.id.btn_login);
        assertTrue(waitFor(() -> "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a".equals(ShadowToast.getTextOfLatestToast())));
        type(R.id.input_password, "pass1234");
        click(R.id.btn_login);
        awaitMainActivity();
        assertNull("one login opens one MainActivity", shadowOf(activity).getNextStartedActivity());
        assertEquals("seed-token-1", prefs("com.ixnodex.store_token"));
        assertFalse(prefs("Invite").isEmpty());
        assertTrue(waitFor(() -> SEEDED.equals(storedUser())));
    }

    @Test
    public void registerWithOtp() {
        start();
        type(R.id.input_phone, "09351234567");
        click(R.id.btn_login);
        await("registerVerifyFragment");
        assertTrue(waitFor(() -> code[0] != null));
        assertFalse(text(R.id.timerText).isEmpty());
        pauseAndWaitOutTheCountdown();
        otp(code[0].substring(0, 3));
        click(R.id.btn_login);
        assertEquals("\u06a9\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
        otp(code[0]);
        click(R.id.btn_login);
        await("registerFragment");
        type(R.id.password1, "secret12");
        type(R.id.password2, "secret13");
        click(R.id.btn_login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u067e\u0633\u0648\u0648\u0631\u062f"));
        type(R.id.password2, "secret12");
        type(R.id.invite, "ABC123");
        click(R.id.btn_login);
        awaitMainActivity();
        assertFalse(prefs("com.ixnodex.store_token").isEmpty());
        assertTrue(waitFor(() -> "09351234567".equals(storedUser())));
        // After a restart the splash finds the stored token valid and goes straight on.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        awaitMainActivity();
    }

    @Test
    public void resetForgottenPassword() {
        start();
        type(R.id.input_phone, SEEDED);
        click(R.id.btn_login);
        await("loginPasswordFragment");
        click(R.id.forgotPassword);
        await("forgotPasswordFragment");
        type(R.id.input_phone, SEEDED);
        click(R.id.btn_login);
        await("forgotPasswordStep2Fragment");
        assertTrue(waitFor(() -> code[0] != null));
        pauseAndWaitOutTheCountdown();
        otp(code[0]);
        click(R.id.btn_login);
        await("setNewPasswordFragment");
        type(R.id.input_p1, "fresh-pass");
        type(R.id.input_p2, "fresh-pass");
        click(R.id.btn_login);
        await("loginFragment");
        assertEquals("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f", ShadowToast.getTextOfLatestToast());
        type(R.id.input_phone, SEEDED);
        click(R.id.btn_login);
        await("loginPasswordFragment");
        type(R.id.input_password, "fresh-pass");
        click(R.id.btn_login);
        awaitMainActivity();
    }

    @Test
    public void changePasswordWhileSignedIn() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("com.ixnodex.store_token", "seed-token-1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)).getNavController();
        assertTrue(waitFor(() -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == R.id.viewPagerFragment));
        // The profile page (the pager's last) and its change-password button.
        ((ViewPager2) main.findViewById(R.id.pager)).setCurrentItem(3, false);
        assertTrue(waitFor(() -> main.findViewById(R.id.changePassword) != null));
        main.findViewById(R.id.changePassword).performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.password3) != null));
        ((EditText) main.findViewById(R.id.password)).setText("not-mine");
        ((EditText) main.findViewById(R.id.password2)).setText("newpass77");
        ((EditText) main.findViewById(R.id.password3)).setText("newpass77");
        main.findViewById(R.id.btn_login).performClick();
        assertTrue(waitFor(() -> "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0641\u0639\u0644\u06cc \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(R.id.changePasswordFragment, nav.getCurrentDestination().getId());
        ((EditText) main.findViewById(R.id.password)).setText("pass1234");
        main.findViewById(R.id.btn_login).performClick();
        assertTrue(waitFor(() -> nav.getCurrentDestination().getId() == R.id.viewPagerFragment));
        assertEquals("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the launcher activity with nothing stored; the splash sends it to the login screen. */
    private void start() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        LoginViewModel vm = new ViewModelProvider(activity).get(LoginViewModel.class);
        // The code the stand-in would text to the phone.
        vm.sendOtpResult.observeForever(r -> { if (r != null) code[0] = r.getData().getNewOtp().getCode(); });
        vm.resendOtpResult.observeForever(r -> { if (r != null) code[0] = r.getData().getNewOtp().getCode(); });
        await("loginFragment");
    }

    /** A pause and resume during the code's countdown: it goes on, and resend shows at its end. */
    private void pauseAndWaitOutTheCountdown() {
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.findViewById(R.id.sendAgain).isShown());
    }

    private void await(String destination) {
        assertTrue("expected " + destination + ", at " + destination(), waitFor(() -> destination.equals(destination())));
    }

    private String destination() {
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_login)).getNavController();
        return nav.getCurrentDestination() == null ? null : activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId());
    }

    private void awaitMainActivity() {
        assertTrue(waitFor(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void otp(String digits) {
        ((EditText) ((ViewGroup) activity.findViewById(R.id.otp_view)).getChildAt(0)).setText(digits);
    }

    private String text(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String prefs(String key) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(key, "");
    }

    private String storedUser() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("ozvBegirEitaa").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT userphone FROM usersTable", null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Idles the main looper until the condition holds (replies come from the stand-in on other threads), at most 5 s. */
    static boolean waitFor(BooleanSupplier condition) {
        return start.Screen.waitFor(condition, 5000);
    }
}
