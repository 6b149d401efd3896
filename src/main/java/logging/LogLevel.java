package logging;

/** The push SDK's log levels, from the manifest meta-data seldanix_log_level. */
public enum LogLevel {
    DEBUG, INFO, WARN, ERROR, FATAL
}
