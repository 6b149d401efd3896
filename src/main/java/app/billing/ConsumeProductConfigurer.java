package app.billing;

import com.google.gson.k_2;
import com.ixnodex.store.MainActivity;

import z9.a_2;

public final class ConsumeProductConfigurer extends sa.k_2 implements ra.l_2 {
    public final MainActivity activity;
    public final a_2 purchase;
    public final boolean submitOrder;
    public final k_2 payload;
    public final boolean isWalletCharge;

    public ConsumeProductConfigurer(MainActivity activity, a_2 purchase, boolean z, k_2 payload, boolean z2) {
        super(1);
        this.activity = activity;
        this.purchase = purchase;
        this.submitOrder = z;
        this.payload = payload;
        this.isWalletCharge = z2;
    }

    @Override
    public final Object m(Object o) {
        x9.h_2 consumeProduct = (x9.h_2) o;
        sa.j_2.f(consumeProduct, "$this$consumeProduct");
        // Only the consume-success slot is set. The flags and payload pass through unchanged to
        // the launcher.
        consumeProduct.a_5 = new PurchaseRequestLauncher(this.activity, this.purchase, this.submitOrder, this.payload, this.isWalletCharge);
        return ga.j_2.a;
    }
}
