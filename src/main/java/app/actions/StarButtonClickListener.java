/*
 * Handles taps on the profile star button. It disables the button, then shows a toast when the
 * shared flag is set or opens the rating dialog when it is not, and finally enables the button
 * again.
 */
package app.actions;

import app.binding.FragmentProfileBinding;

import app.dialog.RatingDialog;

import app.navigation.AppUtilsKt;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StarButtonClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final Ref.BooleanRef button;

    public StarButtonClickListener(ProfileFragment fragment, Ref.BooleanRef button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {

        ProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Ref.BooleanRef button = this.button;
        Intrinsics.checkNotNullParameter(button, "$btn_star_disable");

        FragmentProfileBinding binding = fragment.binding;
        View btn = null;
        if (binding != null) {
            btn = binding.starButton;
        }

        if (btn != null) {
            btn.setEnabled(false);
        }

        // The flag lives in a Ref.BooleanRef so other code can change it after this listener is
        // built; its value is read at click time.
        if (button.element) {
            AppUtilsKt.showToast(fragment.requireContext(), "\u0646\u0638\u0631\u062f\u0647\u06cc \u0641\u0639\u0644\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc\u0628\u0627\u0634\u062f");
        } else {
            RatingDialog ratingDialog = new RatingDialog(fragment.requireContext(), fragment.requireActivity());
            ratingDialog.show();
        }

        // Dialog.show returns without waiting, so the button is enabled again right after the
        // dialog opens. The disabled span covers only this handler.
        btn = null;
        binding = fragment.binding;
        if (binding != null) {
            btn = binding.starButton;
        }

        if (btn != null) {
            btn.setEnabled(true);
        }
    }
}
