/*
 * Re-enables the fragment's submit button whenever the dialog it is attached to is dismissed,
 * whether by the user or by a dismiss() call; with no binding or no button it does nothing.
 */
package app.order.submit;

import app.binding.SubmitLayoutBinding;

import android.content.DialogInterface;

import com.ixnodex.store.ui.order.submit.SubmitFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final SubmitFragment fragment;

    public SheetDismissListener(SubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SubmitFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SubmitLayoutBinding submitLayoutBinding = this$0.binding;
        // The binding is read once, so the null test and the enable act on the same object.
        if ((submitLayoutBinding != null ? submitLayoutBinding.submitButton : null) != null) {
            submitLayoutBinding.submitButton.setEnabled(true);
        }
    }
}
