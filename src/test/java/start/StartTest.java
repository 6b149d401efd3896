package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;

import app.dialog.UpdatePromptDialog;
import app.navigation.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StoreServer;

/** The app's start from the manifest's launcher: the splash, its update and token checks, and where it routes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StoreServer server;

    private Activity startWith(String token) {
        server = StoreServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        if (token != null) storeToken(token);
        return Screen.launch();
    }

    private static void storeToken(String token) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("com.ixnodex.store_preferences", Context.MODE_PRIVATE)
                .edit().putString("com.ixnodex.store_token", token).commit();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    @Test
    public void withoutBackendTheSplashShowsItsErrorPanelAndOneTryAgainOpensMainActivityOnce() {
        StoreServer probe = StoreServer.start(0);
        int port = probe.port();
        probe.stop();
        AppConfig.baseUrl = "http://127.0.0.1:" + port + "/";
        storeToken("seed-token-1");
        Activity activity = Screen.launch();
        assertEquals("splashFragment", Screen.destination(activity));
        View error = activity.findViewById(R.id.error);
        assertTrue(Screen.waitFor(() -> error.getVisibility() == View.VISIBLE, 10000));
        View tryAgain = activity.findViewById(R.id.tryagain);
        assertTrue(tryAgain.isShown());
        tryAgain.performClick();
        Screen.waitFor(() -> false, 1000);
        server = StoreServer.start(port);
        tryAgain.performClick();
        assertTrue(Screen.waitFor(activity::isFinishing, 10000));
        Screen.waitFor(() -> false, 1500);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull("one tap, one MainActivity", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noStoredTokenRoutesToLogin() {
        Activity activity = startWith(null);
        assertTrue(Screen.waitFor(() -> "loginFragment".equals(Screen.destination(activity)), 10000));
    }

    @Test
    public void validTokenOpensMainActivityAtItsTabs() {
        Activity login = startWith("seed-token-1");
        assertTrue(Screen.waitFor(login::isFinishing, 10000));
        Activity main = Screen.current(login);
        assertTrue(main instanceof MainActivity);
        assertEquals("viewPagerFragment", Screen.destination(main));
    }

    @Test
    public void aForcedNewerVersionStopsTheStartAtTheUpdatePrompt() {
        server = StoreServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        server.publish("2.0.10", true);
        storeToken("seed-token-1");
        Activity login = Screen.launch();
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdatePromptDialog, 10000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screen.waitFor(() -> false, 1000);
        assertFalse(login.isFinishing());
    }

    @Test
    public void invalidTokenRoutesToLogin() {
        Activity activity = startWith("no-such-token");
        assertTrue(Screen.waitFor(() -> "loginFragment".equals(Screen.destination(activity)), 10000));
    }

    @Test
    public void storedThemeIsAppliedBeforeTheScreensInflate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ApplicationProvider.getApplicationContext().getSharedPreferences("com.ixnodex.store_preferences", Context.MODE_PRIVATE)
                .edit().putString("NightMode", "night").commit();
        Activity login = startWith(null);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, login.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Activity main = Screen.start(new Intent(login, MainActivity.class));
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
