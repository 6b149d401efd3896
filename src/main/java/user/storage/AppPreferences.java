/*
 * Thin wrapper over one SharedPreferences file that holds the night-mode choice, the stored token
 * and a show flag.
 */
package user.storage;

import app.dismiss.PrefsUtil;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {

    public final SharedPreferences prefs;

    public AppPreferences(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.prefs = PrefsUtil.getPreferences(ctx, new StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)");
    }

    /**
     * A missing key returns "night", so a fresh install reads as night mode. The null check also
     * covers a stored null.
     */
    public final String getNightMode() {
        String string = this.prefs.getString("NightMode", "night");
        return string == null ? "night" : string;
    }

    /**
     * With no token stored, String.valueOf turns the null into the text "null", so callers get a
     * non-null string.
     */
    public final String getToken() {
        return String.valueOf(this.prefs.getString("com.ixnodex.store_token", null));
    }

    /**
     * apply updates memory at once and writes to disk in the background without reporting
     * failures.
     */
    public final void setNightMode(String mode) {
        prefs.edit().putString("NightMode", mode).apply();
    }

    public final void setShow(String show) {
        prefs.edit().putString("show", show).apply();
    }
}
