package app.billing;

/**
 * Injects MainActivity; InjectionCallback calls it once the activity's context is ready.
 */
public interface PurchaseCallback_GeneratedInjector {
    void injectPurchaseCallback();
}
