package logging;

import android.content.Context;

import app.logging.Logger;

/**
 * Stand-in for the Sentry SDK's setup (io.sentry.android.core.SentryAndroid.init with the DSN),
 * which is not part of this build: the DSN a push sends is kept in the preferences by its handler.
 */
public final class SentryConfigurator {
    public static void configure(Context context, String dsn) {
        Logger.info("Sentry is not part of this build; DSN kept: " + dsn);
    }
}
