package app.util4;

/**
 * Exception thrown when a null context is passed to a function that requires a non-null context.
 */
public final class NullContextException extends RuntimeException {

    /**
     * Constructs a new NullContextException with a default message.
     */
    @SuppressWarnings("unused")
    public NullContextException() {
        // Unchecked, so callers need not declare it; this constructor always uses the fixed
        // message.
        super("Context cannot be null");
    }

    /**
     * Constructs a new NullContextException with the specified cause.
     *
     * @param cause The cause of the exception.
     */
    @SuppressWarnings("unused")
    public NullContextException(Throwable cause) {
        // The message comes from the cause, so it is null when the cause is null.
        super(cause);
    }
}
