package app.util;

import android.os.Build;

/** Whether closing the system dialogs may be refused (it is from API 31): the caller then catches the failure. */
public final class DeviceUtil {
    public static boolean check() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
