package start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import app.navigation.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StoreServer;

/**
 * The start command (README): the backend stand-in on 127.0.0.1 (left out with -Dstore.backend=none),
 * the manifest's launcher activity, then what the screen shows once it has settled.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        StoreServer server = "none".equals(System.getProperty("store.backend")) ? null : StoreServer.start(0);
        if (server != null) AppConfig.baseUrl = server.baseUrl();
        Activity activity = Screen.launch();
        long settle = Long.getLong("store.settle", 3000);
        long end = System.currentTimeMillis() + settle;
        String shown = "";
        while (System.currentTimeMillis() < end) {
            Screen.waitFor(() -> false, 200);
            activity = Screen.current(activity);
            shown = Screen.describe(activity);
        }
        System.out.println("===== the app shows =====\n" + shown + "=========================");
        assertNotNull(Screen.destination(activity));
        if (server != null) server.stop();
    }
}
