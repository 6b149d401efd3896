package com.seldanix.sdk;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import app.logging.Logger;
import app.push2.FcmRegisterTask;
import app.tasks.JobScheduler;
import core.SdkInit;

/** The push SDK's entry point. */
public final class SeldaNix {
    /**
     * Starts the SDK: logger and level, preferences, the job manager with the SDK's tasks; with
     * register, also schedules the FCM registration. Failures are logged, never thrown.
     */
    public static void initialize(Context context, boolean register) {
        try {
            SdkInit.initialize(context);
            if (register) {
                JobScheduler.getInstance(context).schedule(FcmRegisterTask.class, null, null);
            }
        } catch (Exception e) {
            Logger.error("SeldaNix initialization failed", e);
        }
    }

    /**
     * The FirebaseApp of the SDK for the sender id: the app's Firebase options (its google-services
     * values) with the SDK's sender id.
     *
     * @throws IllegalStateException when the app has no Firebase options
     */
    public static FirebaseApp a(Context context, String senderId, String packageName) {
        String name = "seldanix_" + packageName;
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            if (app.getName().equals(name)) return app;
        }
        FirebaseOptions defaults = FirebaseOptions.fromResource(context);
        if (defaults == null) {
            throw new IllegalStateException("No Firebase options in the app's resources");
        }
        FirebaseOptions options = new FirebaseOptions.Builder(defaults).setGcmSenderId(senderId).build();
        return FirebaseApp.initializeApp(context, options, name);
    }
}
