package app.clicks;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.ixnodex.store.R;
import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.login_register.forgotpassword.SetNewPasswordFragment;

import app.navigation.AppUtilsKt;

/**
 * Result of the new-password request: shows the server's message and, on success, goes back to
 * the login screen.
 */
public final class SetNewPasswordObserver implements Observer {
    public final SetNewPasswordFragment fragment;

    public SetNewPasswordObserver(SetNewPasswordFragment setNewPasswordFragment) {
        this.fragment = setNewPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DefualtResponse response = (DefualtResponse) obj;
        if (response == null) {
            return;
        }
        fragment.getBinding().btnLogin.setEnabled(true);
        AppUtilsKt.showToast(fragment.requireContext(), response.getMessage());
        // Cleared so a later visit does not act on this result again.
        fragment.loginViewModel.changePasswordResult.setValue(null);
        if (response.getSuccess()) {
            NavController navController = AppUtilsKt.findNavControllerById(R.id.setNewPasswordFragment, fragment);
            if (navController != null) {
                navController.navigate(R.id.action_setNewPasswordFragment_to_loginFragment, null, null);
            }
        }
    }
}
