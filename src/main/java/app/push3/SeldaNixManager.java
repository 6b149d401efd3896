/*
 * A process-wide singleton that reads push configuration. The stored token, token state and
 * instance id come from PreferenceStore under $-prefixed keys, while the log level and sender id
 * come from the app manifest's meta-data. getSenderId uses the stored sender id if there is one;
 * when it is absent or empty, it parses one out of the manifest token, writes it to the store and
 * reads it back. Each getInstance call replaces the held context with the application context.
 */
package app.push3;

import logging.LogLevel;
import app.logging.LogParams;
import app.logging.Logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import errors.PushConfigException;

import storage.PreferenceStore;

public final class SeldaNixManager {

    public static LogLevel logLevel;
    /**
     * Marked volatile for the double-checked locking in getInstance, so a thread that sees a
     * non-null instance also sees it fully constructed.
     */
    public static volatile SeldaNixManager instance;
    public Context context;

    public static SeldaNixManager getInstance(final Context context) {
        if (SeldaNixManager.instance == null) {
            synchronized (SeldaNixManager.class) {
                if (SeldaNixManager.instance == null)
                    SeldaNixManager.instance = new SeldaNixManager(context);
            }
        }
        // Runs on every getInstance call, so after the call the instance holds the application
        // context rather than the caller's context, such as an Activity.
        SeldaNixManager.instance.context = context.getApplicationContext();
        return SeldaNixManager.instance;
    }

    public SeldaNixManager(Context context) throws NullPointerException {
        this.context = context;
    }

    public final String getToken() {
        return PreferenceStore.getInstance(context)
                .getString("$token", null);
    }

    public final int getTokenState() {
        return PreferenceStore.getInstance(context)
                .getInt("$token_state", 0);
    }

    public final String getInstanceId() {
        return PreferenceStore.getInstance(context)
                .getString("$instance_id", null);
    }

    /**
     * The meta-data value is lower-cased and matched against five names, with "warning" mapping to
     * WARN. A value that is missing or matches none of them leaves the static logLevel unchanged,
     * so the result is the level set earlier, or null if none was ever set.
     */
    public final LogLevel loadLogLevel() {
        try {
            String level;
            final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            level = applicationInfo.metaData.getString("seldanix_log_level", "").toLowerCase();
            if ("debug".equals(level)) {
                SeldaNixManager.logLevel = LogLevel.DEBUG;
            } else if ("info".equals(level)) {
                SeldaNixManager.logLevel = LogLevel.INFO;
            } else if ("warning".equals(level)) {
                SeldaNixManager.logLevel = LogLevel.WARN;
            } else if ("error".equals(level)) {
                SeldaNixManager.logLevel = LogLevel.ERROR;
            } else if ("fatal".equals(level)) {
                SeldaNixManager.logLevel = LogLevel.FATAL;
            }
            return SeldaNixManager.logLevel;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 1) Retrieve senderId from sharedPref<p>
     * 2) if senderId is null or empty call #readSenderIdFromManifest<p>
     * 3) save the senderId from manifest to sharedPref and read it again<p>
     * 4) if senderId is still null or empty, use the senderId from manifest
     *
     * @return senderId
     * @throws PushConfigException if senderId not provided/valid
     */
    public final String getSenderId() throws PushConfigException {
        String senderId = PreferenceStore.getInstance(context)
                .getString("$sender_id", null);

        if (senderId == null || senderId.isEmpty()) {
            // readSenderIdFromManifest throws PushConfigException instead of returning an empty
            // value, so a bad manifest token leaves getSenderId with that exception before
            // anything is written to the store.
            String senderIdFromManifest = readSenderIdFromManifest(context);
            PreferenceStore.getInstance(context)
                    .putString2("$sender_id", senderIdFromManifest);

            senderId = PreferenceStore.getInstance(context)
                    .getString("$sender_id", null);

            if (senderId == null || senderId.isEmpty()) {
                Logger.warn("Check format of senderId from sharedPref failed - senderId is: " + senderId + " - set senderId with senderIdFromManifest", new LogParams("senderIdFromManifest", senderIdFromManifest));
                senderId = senderIdFromManifest;
            } else {
                Logger.debug("senderId successfully retrieved from manifest and sharedPref");
            }

        }

        return senderId;

    }

    public static String readSenderIdFromManifest(final Context context) throws PushConfigException {

        String senderIdString;

        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new PushConfigException("packageName " + context.getPackageName() + " can not be found");
        }

        // The token meta-data entry must be present and non-empty; a missing or empty entry is
        // reported as a PushConfigException.
        String providedTokenString = info.metaData.getString("com.seldanix.sdk.token");
        if (providedTokenString == null) {
            throw new PushConfigException("provided token is null");
        } else if (providedTokenString.isEmpty()) {
            throw new PushConfigException("provided token is empty");
        }

        try {
            // The sender id is the second underscore-separated segment: "abc_12345_xyz" gives
            // "12345". A token with no underscore gives null. "abc_" splits to a single element,
            // because trailing empty strings are dropped, so index 1 throws and the error is
            // rethrown as a bad-token PushConfigException.
            senderIdString = providedTokenString.contains("_") ? providedTokenString.split("_")[1] : null;

        } catch (Exception e) {
            throw new PushConfigException("provided token problem - bad token - " + e.getLocalizedMessage());
        }

        if (senderIdString == null) {
            throw new PushConfigException("provided senderId is null");
        } else if (senderIdString.isEmpty()) {
            throw new PushConfigException("provided senderId is empty");
        }

        // remove all whitespace
        senderIdString = senderIdString.replaceAll("\\s+", "");

        try {
            // Parsing only checks that the id is a valid long, meaning digits with an optional
            // sign, and rejects values outside the long range. After whitespace removal "12 345"
            // becomes "12345" and passes. The string is returned, not the parsed number.
            Long.parseLong(senderIdString);
        } catch (NumberFormatException e) {
            throw new PushConfigException("provided senderId is not a valid integer");
        }

        return senderIdString;
    }

}
