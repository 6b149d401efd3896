/*
 * Reacts to the order submission result. A successful free order (loaded set) stores a timestamp,
 * clears the flag and resets the form. A successful paid order instead sends a check request
 * carrying the stored token. Both success paths then show the success dialog and run
 * OrderResponseCoroutine to completion on the calling thread. A failure hides the progress bar and
 * shows the server message. After any non-null result the view model's default response is set
 * back to null, and the submit button is enabled at the end unless something throws.
 */
package app.order.submit;

import app.binding.SubmitLayoutBinding;
import app.dismiss.PrefsUtil;
import app.dialog.PaymentFailureDialog;
import app.dialog.PaymentSuccessDialog;
import app.order.coroutines.RequestsCheckCoroutineKt;
import user.storage.AppPreferences;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.gson.JsonObject;
import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.order.OrderViewModel;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitResponseHandler extends Lambda implements Function1 {
    public final SubmitFragment fragment;

    public SubmitResponseHandler(SubmitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        DefualtResponse defualtResponse = (DefualtResponse) result;
        View view = null;
        SubmitFragment this$0 = fragment;
        // A null result skips all handling and only re-enables the submit button.
        if (defualtResponse != null) {
            if (defualtResponse.getSuccess()) {
                if (this$0.loaded) {
                    // Free order: remember when the free gift was used
                    AppPreferences appPreferences = this$0.localStore;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("token");
                        throw null;
                    }
                    // The Date round trip gives the same value as System.currentTimeMillis();
                    // apply() writes the preference asynchronously.
                    appPreferences.prefs.edit().putLong("LastFreeGiftUsingTime", new Date(System.currentTimeMillis()).getTime()).apply();
                    // Cleared so the next successful order is handled as paid unless the confirm
                    // listener sets it again.
                    this$0.loaded = false;
                    SubmitLayoutBinding submitLayoutBinding = this$0.binding;
                    View view2 = submitLayoutBinding != null ? submitLayoutBinding.submitButton : null;
                    if (view2 != null) {
                        view2.setEnabled(true);
                    }
                    SubmitLayoutBinding submitLayoutBinding2 = this$0.binding;
                    View view3 = submitLayoutBinding2 != null ? submitLayoutBinding2.progressBar : null;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                } else {
                    JsonObject data = new JsonObject();
                    // The token is read from the app's default shared preferences, and it is the
                    // only property in this request JSON.
                    data.addProperty("token", String.valueOf(PrefsUtil.getPreferences(this$0.requireContext(), new StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)").getString("com.ixnodex.store_token", null)));
                    OrderViewModel orderViewModel = this$0.orderViewModel;
                    if (orderViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                        throw null;
                    }
                    // launch returns at once, so the success dialog below appears before the check
                    // request finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestsCheckCoroutineKt.requestsCheck(orderViewModel, data, continuation));
                }
                new PaymentSuccessDialog(this$0.requireActivity(), "سفارش شما با موفقیت ایجاد شد").show();
                try {
                    // runBlocking waits for OrderResponseCoroutine on the current thread, so this
                    // handler returns only after that coroutine completes.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new OrderResponseCoroutine(this$0).run(continuation));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that InterruptedException clears, so callers up
                    // the stack can still see it.
                    Thread.currentThread().interrupt();
                }
            } else {
                SubmitLayoutBinding submitLayoutBinding3 = this$0.binding;
                View view4 = submitLayoutBinding3 != null ? submitLayoutBinding3.progressBar : null;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                new PaymentFailureDialog(this$0.requireContext(), defualtResponse.getMessage()).show();
            }
            OrderViewModel orderViewModel2 = this$0.orderViewModel;
            if (orderViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                throw null;
            }
            // postValue delivers later on the main thread, so observers do not receive the null
            // during this call.
            orderViewModel2.getDefaultResponse().postValue(null);
        }
        SubmitLayoutBinding submitLayoutBinding4 = this$0.binding;
        if (submitLayoutBinding4 != null) {
            view = submitLayoutBinding4.submitButton;
        }
        if (view != null) {
            view.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

}
