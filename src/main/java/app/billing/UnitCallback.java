/*
 * A no-op callback shared through INSTANCE; PurchaseProductConfigurer uses it for the flow-began
 * hook, which therefore does nothing.
 */
package app.billing;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
