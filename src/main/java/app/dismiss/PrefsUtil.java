package app.dismiss;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default SharedPreferences (named after the package plus the given suffix). */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPreferences(Context context, StringBuilder name, String suffix, int mode, String description) {
        return context.getSharedPreferences(name.append(context.getPackageName()).append(suffix).toString(), mode);
    }
}
