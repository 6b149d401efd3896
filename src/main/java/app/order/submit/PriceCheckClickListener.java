/*
 * Handles the submit tap for orders whose price is passed in. It validates the target field,
 * stores it as order_target in the request JSON and compares the fragment's inventory with that
 * price. Enough inventory opens the buy sheet with the JSON and leaves the submit button disabled.
 * Too little re-enables the button, shows a toast and asks the view model to request a payment
 * with the token. An empty field re-enables the button and shows a toast.
 */
package app.order.submit;

import app.binding.SubmitLayoutBinding;
import app.navigation.AppUtilsKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.ixnodex.store.ui.order.OrderViewModel;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PriceCheckClickListener implements View.OnClickListener {
    public final SubmitFragment fragment;
    public final TextInputEditText inputField;
    public final JsonObject data;
    /**
     * Price checked against the inventory; it is fixed when the listener is created rather than
     * read from the fragment's service item.
     */
    public final int price;
    public final String token;

    public PriceCheckClickListener(SubmitFragment fragment, TextInputEditText inputField, JsonObject data, int price, String token) {
        this.fragment = fragment;
        this.inputField = inputField;
        this.data = data;
        this.price = price;
        this.token = token;
    }

    @Override
    public final void onClick(View v) {
        SubmitFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        JsonObject _data =  data;
        Intrinsics.checkNotNullParameter(_data, "$data");
        int i2 = this.price;
        String _token = token;
        Intrinsics.checkNotNullParameter(_token, "$_token");
        this$0.observeInventory();
        AppCompatEditText appCompatEditText = inputField;
        SubmitLayoutBinding submitLayoutBinding = this$0.binding;
        View view = null;
        View view2 = submitLayoutBinding != null ? submitLayoutBinding.submitButton : null;
        if (view2 != null) {
            view2.setEnabled(false);
        }

        if (String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null).length() > 0) {
            _data.addProperty("order_target", String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null));
            int i3 = this$0.inventoryCount;
            // Equal amounts pass: inventory 3000 against price 3000 opens the sheet, while 2999
            // does not.
            if (i3 >= i2) {
                // Unlike the confirm listener, this path never sets the fragment's loaded flag.
                this$0.showBuyBottomSheet(i3, _data);
                return;
            }
            SubmitLayoutBinding submitLayoutBinding2 = this$0.binding;
            View view3 = submitLayoutBinding2 != null ? submitLayoutBinding2.submitButton : null;
            if (view3 != null) {
                view3.setEnabled(true);
            }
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
            view = submitLayoutBinding3.submitButton;
        }
        if (view != null) {
            view.setEnabled(true);
        }
        AppUtilsKt.showToast(this$0.requireContext(), "لطفا لینک یا آیدی را وارد کنید");
    }
}
