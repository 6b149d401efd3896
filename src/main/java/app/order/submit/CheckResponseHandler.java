/*
 * Handles the result of an account check. On success it builds a UserModel from the response data
 * and stores it through the view model on a background coroutine; on failure it shows the server
 * message in a failure dialog. In both cases it then returns the submit form to idle by enabling
 * the submit button and hiding the progress bar. The fragment's view model and binding are read
 * when a result arrives, not when the handler is created.
 */
package app.order.submit;

import app.binding.SubmitLayoutBinding;
import app.dialog.PaymentFailureDialog;
import app.order.coroutines.AddUserCoroutineKt;
import app.usermodel.UserModel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.ixnodex.store.models.check.CheckResponse;
import com.ixnodex.store.ui.order.OrderViewModel;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin one-argument function object; invoke expects a CheckResponse and returns Unit on every
 * path that does not throw.
 */
public final class CheckResponseHandler extends Lambda implements Function1 {
    public final SubmitFragment fragment;

    public CheckResponseHandler(SubmitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        CheckResponse response = (CheckResponse) result;
        boolean success = response.getSuccess();
        SubmitFragment this$0 = fragment;
        if (success) {
            // The first UserModel field is fixed at 0 and the wallet is passed as text, so a
            // wallet of 1500 becomes "1500".
            Integer valueOf = 0;
            String mobile = response.getData().getMobile();
            String token = response.getData().getToken();
            String valueOf2 = String.valueOf(response.getData().getWallet());
            UserModel user = new UserModel(valueOf, mobile, token, valueOf2);
            OrderViewModel orderViewModel = this$0.orderViewModel;
            // If the view model was never assigned, this throws before any coroutine is launched.
            if (orderViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                throw null;
            }
            // The add-user call runs on the IO dispatcher in the view model's scope, so its
            // lifetime follows the view model rather than the fragment's views.
            BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddUserCoroutineKt.addUser(orderViewModel, user, continuation));
        } else {
            new PaymentFailureDialog(this$0.requireContext(), response.getMessage()).show();
        }
        // Runs after both outcomes; a null binding skips the UI reset without error.
        SubmitLayoutBinding submitLayoutBinding = this$0.binding;
        View progress = null;
        View view = submitLayoutBinding != null ? submitLayoutBinding.submitButton : null;
        if (view != null) {
            view.setEnabled(true);
        }
        SubmitLayoutBinding submitLayoutBinding2 = this$0.binding;
        if (submitLayoutBinding2 != null) {
            progress = submitLayoutBinding2.progressBar;
        }
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

}
