package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import payment.PaymentConnection;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (ConnectionCallback): onSucceed, onFailed, onDisconnected are connectionSucceed, connectionFailed, disconnected. */
public final class ClientHolder implements PaymentConnection {
    private final Function0<Unit> disconnect;
    public boolean connected;
    public Function0<Unit> onSucceed = () -> Unit.INSTANCE;
    public Function1<? super Throwable, Unit> onFailed = e -> Unit.INSTANCE;
    public Function0<Unit> onDisconnected = () -> Unit.INSTANCE;

    public ClientHolder(Function0<Unit> disconnect) {
        this.disconnect = disconnect;
    }

    @Override
    public void disconnect() {
        connected = false;
        disconnect.invoke();
    }
}
