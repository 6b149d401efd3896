/*
 * Records a suppressed exception directly on the primary throwable through
 * Throwable.addSuppressed.
 */
package app.runtime;

public final class AddSuppressedStrategy extends SuppressionStrategy {
    @Override // SuppressionStrategy
    public final void addSuppressed(Throwable th, Throwable th2) {
        th.addSuppressed(th2);
    }
}
