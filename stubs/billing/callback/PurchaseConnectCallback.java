package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses: the block given to connectionSucceed {}, run once the connection stands. */
public final class PurchaseConnectCallback implements Function0<Unit> {
    private final ClientHolder holder;
    private final Function0<Unit> block;

    public PurchaseConnectCallback(ClientHolder holder, Function0<Unit> block) {
        this.holder = holder;
        this.block = block;
    }

    @Override
    public Unit invoke() {
        holder.connected = true;
        return block.invoke();
    }
}
