/*
 * Handles a LoginResponse for the password screen, reached through the fragment's activity-scoped
 * LoginViewModel. On success it stores the token and invite code in preferences, saves a UserModel
 * built from the phone and response data through a coroutine, and replaces the activity with
 * MainActivity. On failure it shows the response message as a toast. Either way it re-enables the
 * login button, hides the progress bar and resets loginResult to null.
 */
package com.ixnodex.store.ui.login_register.login;

import app.dismiss.PrefsUtil;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.login.login.LoginResponse;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.login.actions.AddUserActionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.usermodel.UserModel;

import app.navigation.AppUtilsKt;

import kotlin.Unit;

public final class LoginResponseHandler extends Lambda implements Function1 {
    /**
     * Used for the binding, context, activity and view model; requireContext and requireActivity
     * throw if the fragment is detached when a result arrives.
     */
    public final LoginPasswordFragment fragment;
    /**
     * May be null; String.valueOf then turns it into the text "null" in the user model.
     */
    public final String phone;

    public LoginResponseHandler(LoginPasswordFragment fragment, String phone) {
        super(1);
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object t) {
        LoginResponse resource = (LoginResponse) t;
        // Null is ignored. setValue(null) at the end passes exactly that to the handlers still to
        // run (each tap adds one), so one result is handled only once.
        if (resource != null) {
            fragment.getBinding().btnLogin.setEnabled(true);
            if (resource.getSuccess()) {
                fragment.getBinding().prg.setVisibility(View.GONE);
                SharedPreferences sp = PrefsUtil.getPreferences(fragment.requireContext(), new StringBuilder(), "_preferences", 0,
                        "getDefaultSharedPreferences(ctx)");
                SharedPreferences.Editor spe = sp.edit();
                // The same key that LoginPasswordFragment removes each time its view is created.
                spe.putString("com.ixnodex.store_" + "token", resource.getData().getToken().toString()).apply();

                SharedPreferences sp2 = PrefsUtil.getPreferences(fragment.requireContext(), new StringBuilder(), "_preferences", 0,
                        "getDefaultSharedPreferences(ctx)");
                SharedPreferences.Editor spe2 = sp2.edit();
                spe2.putString("Invite", resource.getData().getInvite_code().toString()).apply();


                // The wallet is stored as its String.valueOf text, e.g. 12.5 becomes "12.5".
                final UserModel user = new UserModel((Integer) 1, String.valueOf(this.phone), resource.getData().getToken().toString(), String.valueOf(resource.getData().getWallet()));
                LoginViewModel loginViewModel = fragment.loginViewModel;
                // The save runs asynchronously on the view model's scope and is not awaited before
                // the activity switch below.
                BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AddUserActionKt.addUserAction(loginViewModel, user, c));
                Intent mainIntent = new Intent(fragment.requireActivity(), MainActivity.class);
                fragment.requireActivity().startActivity(mainIntent);
                // finish closes the current activity after MainActivity is started; the lines
                // after this if still run during this call.
                fragment.requireActivity().finish();
            } else {
                AppUtilsKt.showToast(fragment.requireContext(), resource.getMessage());
            }

            fragment.getBinding().prg.setVisibility(View.GONE);
            LoginViewModel loginViewModel = fragment.loginViewModel;
            // setValue, unlike postValue, takes effect immediately and must be called on the main
            // thread, where LiveData observers run.
            loginViewModel.loginResult.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
