/*
 * Sends the order once the user confirms in the bottom sheet. It frees the submit button, closes
 * the sheet, shows the progress bar and launches the view model's request coroutine with the order
 * JSON. The JSON is the object captured at construction, so any properties added to it before the
 * tap go into the request.
 */
package app.order.submit;

import app.binding.SubmitLayoutBinding;
import app.order.coroutines.RequestsCoroutineKt;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.ixnodex.store.ui.order.OrderViewModel;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSheetClickListener implements View.OnClickListener {
    public final SubmitFragment fragment;
    public final BottomSheetDialog bottomSheet;
    public final JsonObject data;

    public PaymentSheetClickListener(SubmitFragment fragment, BottomSheetDialog bottomSheet, JsonObject data) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        SubmitFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatDialog bottomSheetDialog = bottomSheet;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        JsonObject _data =  data;
        Intrinsics.checkNotNullParameter(_data, "$data");
        SubmitLayoutBinding submitLayoutBinding = this$0.binding;
        // The button is enabled before the request starts, so it is usable again while the
        // progress bar is showing.
        View view2 = submitLayoutBinding != null ? submitLayoutBinding.submitButton : null;
        if (view2 != null) {
            view2.setEnabled(true);
        }
        bottomSheetDialog.dismiss();
        SubmitLayoutBinding submitLayoutBinding2 = this$0.binding;
        View view3 = submitLayoutBinding2 != null ? submitLayoutBinding2.progressBar : null;
        if (view3 != null) {
            // The response handlers set it back to GONE.
            view3.setVisibility(View.VISIBLE);
        }
        // The request runs on the IO dispatcher in the view model's scope. An unassigned view
        // model throws here, after the sheet is already dismissed and the progress bar shown.
        OrderViewModel orderViewModel = this$0.orderViewModel;
        if (orderViewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestsCoroutineKt.requests(orderViewModel, _data, continuation));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
            throw null;
        }
    }
}
