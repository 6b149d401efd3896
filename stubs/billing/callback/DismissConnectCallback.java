package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses: disconnected {} with an empty block. */
public final class DismissConnectCallback implements Function0<Unit> {
    private final ClientHolder holder;

    public DismissConnectCallback(ClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        holder.connected = false;
        return Unit.INSTANCE;
    }
}
