package app.changepassword;

import androidx.lifecycle.e0_2;

import c2.h_2;

import com.ixnodex.store.R;
import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.profile.changePassword.ChangePasswordFragment;

import app.navigation.AppUtilsKt;

public final class PasswordChangeObserver implements e0_2 {
    public final ChangePasswordFragment fragment;

    public PasswordChangeObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void b(Object obj) {
        DefualtResponse defualtResponse = (DefualtResponse) obj;
        if (defualtResponse.getSuccess()) {
            AppUtilsKt.showToast(this.fragment.V(), defualtResponse.getMessage());
            h_2 findNavControllerById = AppUtilsKt.findNavControllerById(R.id.changePasswordFragment, this.fragment);
            if (findNavControllerById != null) {
                findNavControllerById.j();
            }
        } else {
            AppUtilsKt.showToast(this.fragment.V(), defualtResponse.getMessage());
        }
        this.fragment.getBinding().submitButton.setEnabled(true);
    }
}
