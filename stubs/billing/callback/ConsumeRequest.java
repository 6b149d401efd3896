package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (ConsumeCallback): successSupplier is consumeSucceed, successCallback is consumeFailed. */
public final class ConsumeRequest {
    public Function0<Unit> successSupplier = () -> Unit.INSTANCE;
    public Function1<? super Throwable, Unit> successCallback = e -> Unit.INSTANCE;
}
