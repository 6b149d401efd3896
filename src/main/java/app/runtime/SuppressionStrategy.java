package app.runtime;

/** How a suppressed throwable is recorded on its primary. */
public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable primary, Throwable suppressed);
}
