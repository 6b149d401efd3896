package app.logging;

import android.content.Context;
import android.util.Log;

import app.push3.SeldaNixManager;
import logging.LogLevel;

/**
 * The push SDK's logger (logcat tag "SeldaNix"). Each level takes a message and optionally
 * {@link LogParams}, a Throwable, or format arguments.
 */
public final class Logger {
    public static final String TAG = "SeldaNix";

    /** Reads the level from the manifest once. */
    public static void initialize(Context context) {
        if (SeldaNixManager.logLevel == null) {
            SeldaNixManager.getInstance(context).loadLogLevel();
        }
    }

    public static void trace(String msg, Object... args) { write(Log.VERBOSE, LogLevel.DEBUG, msg, args); }
    public static void verbose(String msg, Object... args) { write(Log.VERBOSE, LogLevel.DEBUG, msg, args); }
    public static void debug(String msg, Object... args) { write(Log.DEBUG, LogLevel.DEBUG, msg, args); }
    public static void info(String msg, Object... args) { write(Log.INFO, LogLevel.INFO, msg, args); }
    public static void event(String msg, Object... args) { write(Log.INFO, LogLevel.INFO, msg, args); }
    public static void notice(String msg, Object... args) { write(Log.INFO, LogLevel.INFO, msg, args); }
    public static void warning(String msg, Object... args) { write(Log.WARN, LogLevel.WARN, msg, args); }
    public static void warn(String msg, Object... args) { write(Log.WARN, LogLevel.WARN, msg, args); }
    public static void error(String msg, Object... args) { write(Log.ERROR, LogLevel.ERROR, msg, args); }
    public static void failure(String msg, Object... args) { write(Log.ERROR, LogLevel.ERROR, msg, args); }
    public static void critical(String msg, Object... args) { write(Log.ERROR, LogLevel.FATAL, msg, args); }

    public static void log(String msg) {
        write(Log.INFO, LogLevel.INFO, msg);
    }

    public static void log(String tag, String msg) {
        write(Log.INFO, LogLevel.INFO, tag + " " + msg);
    }

    private static void write(int priority, LogLevel level, String msg, Object... args) {
        LogLevel min = SeldaNixManager.logLevel;
        if (min != null && level.ordinal() < min.ordinal()) return;
        Throwable error = null;
        StringBuilder text = new StringBuilder(String.valueOf(msg));
        if (args.length == 1 && args[0] instanceof LogParams) {
            text.append(args[0]);
        } else if (args.length == 1 && args[0] instanceof Throwable) {
            error = (Throwable) args[0];
        } else if (args.length > 0) {
            text = new StringBuilder(String.format(msg, args));
        }
        Log.println(priority, TAG, error == null ? text.toString() : text + "\n" + Log.getStackTraceString(error));
    }
}
