package core;

import android.content.Context;

import app.logging.Logger;
import app.tasks.JobScheduler;
import storage.PreferenceStore;

/** Sets up the SDK once per process: logger, preferences, and the job manager with the SDK's tasks. */
public final class SdkInit {
    private static Context initialized;

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (initialized == app) return;
        Logger.initialize(app);
        PreferenceStore.getInstance(app);
        JobScheduler.register(app);
        initialized = app;
    }
}
