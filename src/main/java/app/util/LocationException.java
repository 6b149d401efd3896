package app.util;

/** The network state can not be read. */
public final class LocationException extends Exception {
    public LocationException(String message) {
        super(message);
    }
}
