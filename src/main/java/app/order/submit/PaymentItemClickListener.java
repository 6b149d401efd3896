/*
 * Handles the confirm tap on the payment package sheet. It closes the sheet, checks that a package
 * was chosen and works out what the order costs. It then either shows a payment popup or starts a
 * purchase directly through the activity. The chosen package comes from a Ref holder that a
 * selection callback fills. The cost comes from the service item for "normal" orders and from the
 * discounted price otherwise.
 */
package app.order.submit;

import app.binding.SubmitLayoutBinding;
import app.dialog.PaymentPopupDialog;
import app.navigation.AppUtilsKt;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.payment.Data;
import com.ixnodex.store.models.services.ServiceItem;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PaymentItemClickListener implements View.OnClickListener{
    public final BottomSheetDialog bottomSheet;
    public final Ref.ObjectRef selectedItem;
    public final SubmitFragment fragment;
    public final MainActivity activity;
    public final JsonObject data;

    public PaymentItemClickListener(BottomSheetDialog bottomSheet, Ref.ObjectRef selectedItem, SubmitFragment fragment, MainActivity activity, JsonObject data) {
        this.bottomSheet = bottomSheet;
        this.selectedItem = selectedItem;
        this.fragment = fragment;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        AppCompatDialog bottomSheetDialog = bottomSheet;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Ref.ObjectRef selectedItem = this.selectedItem;
        Intrinsics.checkNotNullParameter(selectedItem, "$_selected_item");
        SubmitFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$mainActivity");
        JsonObject _data = data;
        Intrinsics.checkNotNullParameter(_data, "$data");
        bottomSheetDialog.dismiss();
        // No selection: a snackbar appears on the root view, and the null check below then skips
        // the rest.
        if (selectedItem.element == null) {
            SubmitLayoutBinding submitLayoutBinding = this$0.binding;
            if (submitLayoutBinding != null) {
                FrameLayout frameLayout = submitLayoutBinding.root;
                if (frameLayout != null) {
                    AppUtilsKt.showSnackbar(frameLayout, "لطفا یک گزینه انتخاب کنید");
                }
            }
        }
        Object obj = selectedItem.element;
        if (((Data) obj) != null) {
            int i2 = 0;
            BaseBundle arguments = this$0.getArguments();
            // Any type other than "normal", including missing arguments, takes the discount
            // branch.
            if (Intrinsics.areEqual(arguments != null ? arguments.getString("type") : null, "normal")) {
                ServiceItem serviceItem = this$0.serviceItem;
                if (serviceItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                i2 = serviceItem.getPrice();
            } else {
                com.ixnodex.store.models.discount.Data discountData = this$0.discountData;
                if (discountData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model_discount");
                    throw null;
                }
                // Integer math: price 12000 with discount 25 gives 12000 - 300000/100 = 9000.
                // Division truncates, so 999 at 10 percent gives 999 - 99 = 900.
                i2 = discountData.getPrice() - (discountData.getDiscount() * discountData.getPrice()) / 100;
            }
            Data payment = (Data) obj;
            // Flag passed to both paths, true for packages priced at 50000 or more.
            boolean z = payment.getPrice() >= 50000;
            // If the package plus current inventory still falls short of the cost, the popup is
            // shown. For example, 5000 + 2000 < 9000 shows it, while 5000 + 4000 reaches 9000 and
            // starts the purchase with the order JSON.
            if (payment.getPrice() + this$0.inventoryCount < i2) {
                new PaymentPopupDialog(this$0.requireContext(), activity, payment.getBsku(), payment.getId(), z).show();
            } else {
                activity.startPurchase(payment.getBsku(), payment.getId(), z, true, _data, false);
            }
        }
    }
}
