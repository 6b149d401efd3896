package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses: BillingConnection::stopConnection. */
public final class DisconnectAction implements Function0<Unit> {
    private final BillingConnection client;

    public DisconnectAction(BillingConnection client) {
        this.client = client;
    }

    @Override
    public Unit invoke() {
        client.stopConnection();
        return Unit.INSTANCE;
    }
}
