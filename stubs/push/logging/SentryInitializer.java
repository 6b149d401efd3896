package logging;

import android.content.Context;

/** Stand-in for starting the Sentry SDK (not part of this build). */
public final class SentryInitializer {
    public static void initialize(Context context) {
    }
}
