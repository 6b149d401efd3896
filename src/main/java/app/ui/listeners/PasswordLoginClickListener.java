/*
 * Handles the submit click on the password login screen. It shows the loading view and disables
 * submit, then either rejects an empty password with a toast or sends mobile, password and package
 * name to the view model. The login request runs as a coroutine in the view model's scope. The
 * fragment then observes loginResult through a FunctionObserver that wraps a LoginResponseHandler,
 * which is given the phone number.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.ixnodex.store.ui.login_register.login.LoginPasswordFragment;
import com.ixnodex.store.ui.login_register.login.LoginResponseHandler;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.login.actions.LoginPasswordActionKt;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PasswordLoginClickListener implements View.OnClickListener {
    public final LoginPasswordFragment fragment;
    public final TextInputEditText passwordInput;
    public final String phone;

    public PasswordLoginClickListener(LoginPasswordFragment loginPasswordFragment, TextInputEditText editText, String phone) {
        this.fragment = loginPasswordFragment;
        this.passwordInput = editText;
        this.phone = phone;
    }

    @Override
    public final void onClick(View view) {
        LoginPasswordFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.passwordInput, "$passwd");
        fragment.getBinding().loadingView.setVisibility(View.VISIBLE);
        fragment.getBinding().submitButton.setEnabled(false);
        view.startAnimation(AppConfig.fadeAnimation);
        JsonObject jsonObject = new JsonObject();
        CharSequence charSequence = this.passwordInput.getText();
        // An empty or null password undoes the busy state set above so the button can be pressed
        // again, and no request is sent.
        if (charSequence == null || charSequence.length() == 0) {
            Context context = fragment.getContext();
            if (context != null) {
                AppUtilsKt.showToast(context, "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u062e\u0627\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            }
            fragment.getBinding().submitButton.setEnabled(true);
            fragment.getBinding().loadingView.setVisibility(View.GONE);
        } else {
            fragment.getBinding().loadingView.setVisibility(View.VISIBLE);
            String phone = this.phone;
            jsonObject.addProperty("mobile", String.valueOf(phone));
            jsonObject.addProperty("password", String.valueOf(this.passwordInput.getText()));
            jsonObject.addProperty("package", "org.example.app");
            LoginViewModel loginViewModel = fragment.loginViewModel;
            if (loginViewModel != null) {
                // launch returns without waiting; the coroutine calls loginPasswordAction with the
                // JSON body while this method goes on to register the result observer.
                BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoginPasswordActionKt.loginPasswordAction(loginViewModel, jsonObject, c));
                LoginViewModel resultViewModel = fragment.loginViewModel;
                if (resultViewModel != null) {
                    // A new observer is added on each click. It is bound to the view lifecycle
                    // owner, so LiveData drops it when the fragment's view is destroyed.
                    resultViewModel.loginResult.observe(fragment.getViewLifecycleOwner(), new FunctionObserver(new LoginResponseHandler(fragment, phone)));
                } else {
                    // A loginViewModel that was never set raises Kotlin's
                    // UninitializedPropertyAccessException; the throw null after it is only there
                    // for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
            }
        }
    }
}
