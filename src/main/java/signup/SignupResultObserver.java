package signup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.login.signup.NewUser;
import com.ixnodex.store.models.login.signup.SignupResponse;
import com.ixnodex.store.ui.login_register.register.RegisterFragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.dismiss.PrefsUtil;
import app.login.actions.AddUserActionKt;
import app.navigation.AppUtilsKt;
import app.usermodel.UserModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Sign-up result, handled as LoginResponseHandler handles a login: on success the new user's token
 * and invite code are stored, the user is saved and MainActivity replaces the login screens.
 */
public final class SignupResultObserver implements Observer {
    public final RegisterFragment fragment;
    public final String phone;

    public SignupResultObserver(RegisterFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupResponse response = (SignupResponse) obj;
        if (response == null) {
            return;
        }
        fragment.getBinding().btnLogin.setEnabled(true);
        fragment.getBinding().prg.setVisibility(View.GONE);
        LoginViewModel loginViewModel = fragment.loginViewModel;
        loginViewModel.signupResult.setValue(null);
        if (!response.getSuccess()) {
            AppUtilsKt.showToast(fragment.requireContext(), response.getMessage());
            return;
        }
        NewUser newUser = response.getData().getNewUser();
        SharedPreferences sp = PrefsUtil.getPreferences(fragment.requireContext(), new StringBuilder(), "_preferences", 0,
                "getDefaultSharedPreferences(ctx)");
        sp.edit().putString("com.ixnodex.store_" + "token", newUser.getToken()).putString("Invite", newUser.getInvite_code()).apply();
        UserModel user = new UserModel((Integer) 1, String.valueOf(phone), newUser.getToken(), String.valueOf(newUser.getWallet()));
        BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AddUserActionKt.addUserAction(loginViewModel, user, c));
        fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
        fragment.requireActivity().finish();
    }
}
