/*
 * Acts on the pay-check result that PurchaseRequestLauncher observes on OrderViewModel's checkPay
 * LiveData. On success it does one of three things: submits the pending order through
 * PaymentSubmitCoroutine, navigates to the view pager after a wallet charge, or simply shows a
 * success dialog. After any of these it calls sendTokenRequest on the activity. On failure it
 * shows the server's message. For every non-null result it then detaches the activity's observers,
 * so each launched purchase is handled once.
 */
package app.billing;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilderKt;

import app.dialog.PaymentSuccessDialog;
import app.navigation.AppUtilsKt;

import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;
import com.ixnodex.store.models.paycheck.CheckPayResponse;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class PaymentResultHandler extends Lambda implements Function1 {
    public final boolean submitOrder;
    public final boolean isWalletCharge;
    public final MainActivity activity;
    public final JsonObject payload;

    public PaymentResultHandler(JsonObject payload, MainActivity activity, boolean z, boolean z2) {
        super(1);
        this.submitOrder = z;
        this.isWalletCharge = z2;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        Dialog paymentSuccessDialog;
        CheckPayResponse data = (CheckPayResponse) o;
        // PurchaseRequestLauncher sets null before it starts the request, so a null value is
        // skipped and the observer stays attached for the real result.
        if (data != null) {
            boolean success = data.getSuccess();
            MainActivity mainActivity = this.activity;
            if (success) {
                if (this.submitOrder) {
                    try {
                        // runBlocking waits for the submit coroutine to finish before
                        // sendTokenRequest runs; an interrupt only restores the thread's interrupt
                        // flag.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new PaymentSubmitCoroutine(mainActivity, this.payload).run(continuation));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                } else {
                    if (this.isWalletCharge) {
                        // The destination receives 3 as startingFragmentIndex, and
                        // ViewPagerNavOptions pops the back stack down to the existing
                        // viewPagerFragment entry.
                        Bundle bundle = new Bundle();
                        bundle.putInt("startingFragmentIndex", 3);
                        // navController is late-initialised; if it is unset, this branch throws
                        // before any dialog is created.
                        NavController navController = mainActivity.navController;
                        if (navController != null) {
                            navController.navigate(R.id.action_submitFragment_to_viewPagerFragment, bundle, NavOptionsBuilderKt.navOptions(ViewPagerNavOptions.INSTANCE));
                            paymentSuccessDialog = new PaymentSuccessDialog(mainActivity, "کیف پول شما با موفقیت شارژ شد");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        paymentSuccessDialog = new PaymentSuccessDialog(mainActivity, "پرداخت با موفقیت انجام شد");
                    }
                    paymentSuccessDialog.show();
                }
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                mainActivity.sendTokenRequest();
            } else {
                AppUtilsKt.showToast(mainActivity, data.getMessage());
            }
            // Stop observing the pay-check result for this activity.
            LiveData liveData = mainActivity.getOrderViewModel().getCheckPayLiveData();
            liveData.removeObservers(mainActivity);
        }
        return Unit.INSTANCE;
    }
}
