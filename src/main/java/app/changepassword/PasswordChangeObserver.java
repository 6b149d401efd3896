/*
 * Receives the change-password result from the view model's default-result LiveData and shows its
 * message. On success it navigates up from the change-password screen. In both cases it then
 * re-enables the submit button and clears the LiveData.
 */
package app.changepassword;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.ixnodex.store.R;
import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.profile.changePassword.ChangePasswordFragment;

import app.navigation.AppUtilsKt;

public final class PasswordChangeObserver implements Observer {
    public final ChangePasswordFragment fragment;

    public PasswordChangeObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DefualtResponse defualtResponse = (DefualtResponse) obj;
        // A null value is ignored, which includes the null this observer stores at the end.
        if (defualtResponse == null) return;
        if (defualtResponse.getSuccess()) {
            AppUtilsKt.showToast(this.fragment.requireContext(), defualtResponse.getMessage());
            NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.changePasswordFragment, this.fragment);
            if (findNavControllerById != null) {
                findNavControllerById.navigateUp();
            }
        } else {
            AppUtilsKt.showToast(this.fragment.requireContext(), defualtResponse.getMessage());
        }
        this.fragment.getBinding().submitButton.setEnabled(true);
        // Clearing the value keeps an old response from being delivered again to a later observer,
        // such as one registered by the next click.
        this.fragment.profileViewModel.getDefaultResult().setValue(null);
    }
}
