package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses: the block given to connectionFailed {}. */
public final class ErrorConnectCallback implements Function1<Throwable, Unit> {
    private final ClientHolder holder;
    private final Function1<? super Throwable, Unit> block;

    public ErrorConnectCallback(ClientHolder holder, Function1<? super Throwable, Unit> block) {
        this.holder = holder;
        this.block = block;
    }

    @Override
    public Unit invoke(Throwable error) {
        holder.connected = false;
        return block.invoke(error);
    }
}
