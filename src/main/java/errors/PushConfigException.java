package errors;

/** The SDK's configuration (the sender id in the manifest) is missing or wrong. */
public final class PushConfigException extends Exception {
    public PushConfigException(String message) {
        super(message);
    }
}
