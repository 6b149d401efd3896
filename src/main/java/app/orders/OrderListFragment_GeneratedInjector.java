package app.orders;

/**
 * Injects OrderListFragment; BaseHiltFragment calls it on the first attach.
 */
public interface OrderListFragment_GeneratedInjector {
    void injectOrderListFragment();
}
