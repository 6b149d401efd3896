/*
 * Handles taps on the profile update button. It disables the button and, when the shared flag says
 * a newer version was found, opens the update dialog with the stored update response and enables
 * the button again. The flag and the response come through shared Ref holders written elsewhere,
 * so this listener sees whatever was stored at click time.
 */
package app.actions;

import app.binding.FragmentProfileBinding;

import app.dialog.UpdateDialog;

import android.content.Context;
import android.view.View;

import com.ixnodex.store.models.update.UpdateResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UpdateClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final Ref.BooleanRef state;
    public final Ref.ObjectRef result;

    public UpdateClickListener(ProfileFragment fragment, Ref.BooleanRef state, Ref.ObjectRef result) {
        this.fragment = fragment;
        this.state = state;
        this.result = result;
    }

    @Override
    public void onClick(View view) {

        ProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Ref.BooleanRef state = this.state;
        Intrinsics.checkNotNullParameter(state, "$show");

        Ref.ObjectRef result = this.result;
        Intrinsics.checkNotNullParameter(result, "$ress");

        FragmentProfileBinding binding = fragment.binding;

        View btn = null;
        if (binding != null) {
            btn = binding.updateButton;
        }
        if (btn != null) {
            btn.setEnabled(false);
        }

        // checkNotNull relies on the rule that the flag is set only after a response has been
        // stored; a set flag with a null response throws.
        if (state.element) {
            Context context = fragment.requireContext();
            Object response = result.element;
            Intrinsics.checkNotNull(response);
            UpdateResponse updateResponse = (UpdateResponse) response;
            UpdateDialog updateDialog = new UpdateDialog(context, updateResponse);
            // show returns at once, so the button is enabled while the dialog is still open.
            updateDialog.show();
            binding = fragment.binding;
            btn = null;
            if (binding != null) {
                btn = binding.updateButton;
            }
            if (btn != null) {
                btn.setEnabled(true);
            }
        }
    }
}
