package app.billing;

import com.google.gson.k_2;
import com.ixnodex.store.MainActivity;

public final class PurchaseProductConfigurer extends sa.k_2 implements ra.l_2 {
    public final MainActivity activity;
    public final boolean markPurchasedFifty;
    public final boolean submitOrder;
    public final k_2 payload;
    public final boolean isWalletCharge;

    /**
     * z, z2 and z3 are markPurchasedFifty, submitOrder and isWalletCharge, and they are handed to
     * PurchaseSuccessHandler in that order.
     */
    public PurchaseProductConfigurer(k_2 payload, MainActivity activity, boolean z, boolean z2, boolean z3) {
        super(1);
        this.activity = activity;
        this.markPurchasedFifty = z;
        this.submitOrder = z2;
        this.payload = payload;
        this.isWalletCharge = z3;
    }

    @Override
    public final Object m(Object o) {
        x9.i_2 purchaseProduct = (x9.i_2) o;
        sa.j_2.f(purchaseProduct, "$this$purchaseProduct");
        // A successful start needs no action. Only a start failure is reported.
        purchaseProduct.d_4 = UnitCallback.INSTANCE;
        MainActivity mainActivity = this.activity;
        purchaseProduct.e_4 = new PaymentStartErrorHandler(mainActivity);
        boolean markPurchased = this.markPurchasedFifty;
        boolean submit = this.submitOrder;
        k_2 request = this.payload;
        boolean walletCharge = this.isWalletCharge;
        purchaseProduct.a_5 = new PurchaseSuccessHandler(request, mainActivity, markPurchased, submit, walletCharge);
        purchaseProduct.b_4 = new PurchaseCanceledCallback(mainActivity);
        purchaseProduct.c_4 = new PurchaseErrorCallback(mainActivity);
        return ga.j_2.a;
    }
}
