package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses: BillingConnection::disconnect, run when the bound service goes away. */
public final class ServiceDisconnectAction implements Function0<Unit> {
    private final BillingConnection client;

    public ServiceDisconnectAction(BillingConnection client) {
        this.client = client;
    }

    @Override
    public Unit invoke() {
        client.disconnect();
        return Unit.INSTANCE;
    }
}
