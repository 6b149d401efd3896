/*
 * Receives each payment response from the observed LiveData and keeps it on the fragment only when
 * it is non-null and reports success. A failed or null response leaves any earlier stored response
 * in place.
 */
package app.actions;

import com.ixnodex.store.models.payment.PaymentResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentResponseCallback extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public PaymentResponseCallback(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        PaymentResponse paymentResponse = (PaymentResponse) p1;
        if (paymentResponse != null) {
            if (paymentResponse.getSuccess()) {
                this.fragment.paymentResponse = paymentResponse;
            }
        }
        return Unit.INSTANCE;
    }
}
