/*
 * Handles the confirm click of a payment bottom sheet. It restores the profile screen's scroll
 * view to full opacity and closes the sheet. It then starts a purchase for the item held in a
 * shared reference, or shows a snackbar if nothing was chosen. The chosen item arrives through a
 * Ref.ObjectRef that is written when a row is tapped, so this click reads whatever was stored
 * last.
 */
package app.actions;

import app.binding.FragmentProfileBinding;

import app.navigation.AppUtilsKt;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.payment.Data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final BottomSheetDialog bottomSheetDialog;
    public final Ref.ObjectRef selectedItem;
    public final MainActivity mainActivity;

    public BottomSheetItemClickListener(
            ProfileFragment fragment,
            BottomSheetDialog bottomSheetDialog,
            Ref.ObjectRef selectedItem,
            MainActivity mainActivity
    ) {
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
        this.selectedItem = selectedItem;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Ref.ObjectRef selectedItem = this.selectedItem;
        Intrinsics.checkNotNullParameter(selectedItem, "$_selected_item");
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "$mainActivity");

        // The binding is null once the fragment's view is gone, so each view lookup is guarded and
        // skipped in that case.
        View view1 = null;
        FragmentProfileBinding binding =
                fragment.binding;
        if (binding != null) {
            view1 = binding.scrollView;
        }
        if (view1 != null) {
            view1.setAlpha(1.0f);
        }

        bottomSheetDialog.dismiss();

        // With no selection, a snackbar is shown on the scroll view. The null check below then
        // skips the purchase, so the method ends without starting one.
        if (selectedItem.element == null) {
            view1 = null;
            binding = fragment.binding;
            if (binding != null) {
                view1 = binding.scrollView;
            }
            if (view1 != null) {
                AppUtilsKt.showSnackbar(
                        view1,
                        "\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"
                );
            }
        }

        Data selected = (Data) selectedItem.element;
        if (selected != null) {
            // The threshold is inclusive: a price of 50000 passes true as the third startPurchase
            // argument, while 49999 passes false.
            boolean isHigh = selected.getPrice() >= 50000;
            mainActivity.startPurchase(
                    selected.getBsku(),
                    selected.getId(),
                    isHigh,
                    false,
                    null,
                    false
            );
        }
    }
}
