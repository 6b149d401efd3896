package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import app.push.command.NotifOnOffCommand;
import app.push.command.PushCommand;
import com.seldanix.sdk.receiver.AppChangeReceiver;
import com.seldanix.sdk.receiver.ConnectivityReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import push.upstream.ReceivedDispatch;
import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotifOnOffTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private int state(Class<?> receiver) {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver.getName()));
    }

    @Test
    public void offDisablesAndEmptyEnablesAgain() {
        NotifOnOffCommand cmd = new NotifOnOffCommand();
        cmd.locationSetting = "off";
        cmd.nfcSetting = "";
        // As MessageRouter does: the type's handler runs the command through ReceivedDispatch.
        new ReceivedDispatch(PushCommand.CommandType.fromCode(5).codec.create(app), cmd).run(app);
        assertTrue(PreferenceStore.getInstance(app).getBoolean("stop_screen_service_key", false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConnectivityReceiver.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(AppChangeReceiver.class));
    }
}
