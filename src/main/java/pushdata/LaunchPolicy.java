package pushdata;

import android.os.Build;

/** Whether an intent action is started at once (and a failure caught) rather than resolved first. */
public final class LaunchPolicy {
    /** From API 30 package visibility hides other apps from resolveActivity, so the intent is started directly. */
    public static boolean shouldLaunchDirectly() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
