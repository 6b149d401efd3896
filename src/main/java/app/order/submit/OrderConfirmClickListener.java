/*
 * Handles the order confirm tap. It validates the target field, writes the order target into the
 * request JSON, and then either opens the buy sheet or asks the view model to start a payment. The
 * buy sheet opens when the fragment's inventory covers the service price; otherwise the payment
 * request is made. With the discount flag set, the target also carries the comment label and the
 * comment field text. The submit button is disabled on entry and re-enabled on both toast paths;
 * on the buy-sheet path it stays disabled.
 */
package app.order.submit;

import app.binding.SubmitLayoutBinding;
import app.navigation.AppUtilsKt;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.models.services.ServiceItem;
import com.ixnodex.store.ui.order.OrderViewModel;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmClickListener implements View.OnClickListener{
    public final SubmitFragment fragment;
    public final TextInputEditText inputField;
    /**
     * Only Boolean.TRUE selects the discount format; false and null both send the bare target.
     */
    public final Boolean discountFlag;
    /**
     * Request body that this listener changes in place and then passes on to the fragment's buy
     * sheet.
     */
    public final JsonObject data;
    public final String token;

    public OrderConfirmClickListener(SubmitFragment fragment, TextInputEditText inputField, Boolean discountFlag, JsonObject data, String token) {
        this.fragment = fragment;
        this.inputField = inputField;
        this.discountFlag = discountFlag;
        this.data = data;
        this.token = token;
    }

    @Override
    public final void onClick(View v) {
        SubmitFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        JsonObject _data =  data;
        Intrinsics.checkNotNullParameter(_data, "$data");
        String _token = token;
        Intrinsics.checkNotNullParameter(_token, "$_token");
        // Starts true and is cleared only for an empty target, so it doubles as the value written
        // to loaded below.
        boolean z = true;
        this$0.observeInventory();
        AppCompatEditText appCompatEditText = inputField;
        SubmitLayoutBinding submitLayoutBinding = this$0.binding;
        View view2 = null;
        View view = submitLayoutBinding != null ? submitLayoutBinding.submitButton : null;
        if (view != null) {
            view.setEnabled(false);
        }
        if (String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null).length() <= 0) {
            z = false;
        }
        if (z) {
            String string;
            if (Intrinsics.areEqual(discountFlag, Boolean.TRUE)) {
                // Target, then on a new line the comment label followed by the comment field
                StringBuilder builder = new StringBuilder().append(appCompatEditText != null ? (Object) appCompatEditText.getText() : null).append('\n').append(this$0.getResources().getString(R.string.comment_text));
                SubmitLayoutBinding commentBinding = this$0.binding;
                EditText commentInput;
                Editable comment;
                if (commentBinding != null && (commentInput = commentBinding.commentInput) != null) {
                    comment = commentInput.getText();
                } else {
                    comment = null;
                }
                string = builder.append((Object) comment).toString();
            } else {
                string = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
            }
            // addProperty replaces any earlier order_target, so repeated taps leave only the
            // latest target in the JSON.
            _data.addProperty("order_target", string);
            int i3 = this$0.inventoryCount;
            ServiceItem serviceItem = this$0.serviceItem;
            if (serviceItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            // Equal amounts pass. Inventory 5000 against price 3000 opens the sheet, while 2000
            // against 3000 falls through to the payment request.
            if (i3 >= serviceItem.getPrice()) {
                ServiceItem serviceItem2 = this$0.serviceItem;
                if (serviceItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // loaded becomes true only for a zero or negative price. For example, price 0 with
                // inventory 0 passes the check above and marks the order as free.
                this$0.loaded = serviceItem2.getPrice() <= 0 ? z : false;
                // Returns with the submit button still disabled.
                this$0.showBuyBottomSheet(this$0.inventoryCount, _data);
                return;
            }
            SubmitLayoutBinding submitLayoutBinding2 = this$0.binding;
            View view3 = submitLayoutBinding2 != null ? submitLayoutBinding2.submitButton : null;
            if (view3 != null) {
                view3.setEnabled(true);
            }
            // Not enough inventory: the button is freed, a toast is shown and a payment flow
            // starts with the captured token.
            AppUtilsKt.showToast(this$0.requireContext(), "موجودی شما کافی نمیباشد");
            OrderViewModel orderViewModel = this$0.orderViewModel;
            if (orderViewModel != null) {
                orderViewModel.requestPayment(_token);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("submitViewModel");
                throw null;
            }
        }
        SubmitLayoutBinding submitLayoutBinding3 = this$0.binding;
        if (submitLayoutBinding3 != null) {
            view2 = submitLayoutBinding3.submitButton;
        }
        if (view2 != null) {
            view2.setEnabled(true);
        }
        // Empty target: restore the button and prompt with a toast.
        AppUtilsKt.showToast(this$0.requireContext(), "لطفا لینک یا آیدی را وارد کنید");
    }
}
