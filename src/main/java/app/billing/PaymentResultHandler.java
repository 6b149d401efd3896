package app.billing;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;

import app.dialog.PaymentSuccessDialog;
import app.navigation.AppUtilsKt;

import com.google.gson.k_2;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;
import com.ixnodex.store.models.paycheck.CheckPayResponse;

import java.util.Map;

public final class PaymentResultHandler extends sa.k_2 implements ra.l_2 {
    public final boolean submitOrder;
    public final boolean isWalletCharge;
    public final MainActivity activity;
    public final k_2 payload;

    public PaymentResultHandler(k_2 payload, MainActivity activity, boolean z, boolean z2) {
        super(1);
        this.submitOrder = z;
        this.isWalletCharge = z2;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Object m(Object o) {
        Dialog paymentSuccessDialog;
        CheckPayResponse data = (CheckPayResponse) o;
        // A null result does nothing, and the observer stays attached.
        if (data != null) {
            boolean success = data.getSuccess();
            MainActivity mainActivity = this.activity;
            if (success) {
                // submitOrder takes priority: it launches submission and shows no dialog, even
                // when isWalletCharge is also set.
                if (this.submitOrder) {
                    ab.f_2.c(ka.g_2.i, new PaymentSubmitCoroutine(mainActivity, this.payload, null));
                } else {
                    if (this.isWalletCharge) {
                        Bundle bundle = new Bundle();
                        // Index 3 chooses which view pager page opens first.
                        bundle.putInt("startingFragmentIndex", 3);
                        c2.h_2 navController = mainActivity.navController;
                        if (navController != null) {
                            navController.h(R.id.action_submitFragment_to_viewPagerFragment, bundle, b0.o_2.v(ViewPagerNavOptions.INSTANCE));
                            paymentSuccessDialog = new PaymentSuccessDialog(mainActivity, "کیف پول شما با موفقیت شارژ شد");
                        } else {
                            sa.j_2.k("navController");
                            throw null;
                        }
                    } else {
                        paymentSuccessDialog = new PaymentSuccessDialog(mainActivity, "پرداخت با موفقیت انجام شد");
                    }
                    paymentSuccessDialog.show();
                }
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // Every successful result ends here, whichever branch ran.
                mainActivity.sendTokenRequest();
            } else {
                AppUtilsKt.showToast(mainActivity, data.getMessage());
            }
            // Stop observing the pay-check result for this activity.
            LiveData liveData = mainActivity.getOrderViewModel().checkPayLiveData;
            liveData.getClass();
            LiveData.a("removeObservers");
            // Only observers owned by this activity are removed. Observers of other owners keep
            // receiving updates.
            for (Object item : liveData.b) {
                Map.Entry entry = (Map.Entry) item;
                if (((LiveData.c_2) entry.getValue()).g(mainActivity)) {
                    liveData.h((e0_2) entry.getKey());
                }
            }
        }
        return ga.j_2.a;
    }
}
