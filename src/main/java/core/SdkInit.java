package core;

import android.content.Context;

import app.logging.Logger;
import app.tasks.JobScheduler;
import storage.PreferenceStore;

/** Sets up the SDK once per process: logger, preferences, and the job manager with the SDK's tasks. */
public final class SdkInit {
    private static boolean initialized;

    public static synchronized void initialize(Context context) {
        if (initialized) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Logger.initialize(app);
        PreferenceStore.getInstance(app);
        JobScheduler.register(app);
        initialized = true;
    }
}
