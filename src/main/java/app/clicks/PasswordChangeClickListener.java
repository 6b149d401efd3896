/*
 * Validates the two new-password fields on click and, when they pass, sends a change-password
 * request. The save button is turned off first; an empty field, a too-short pair or a mismatch
 * each turn it back on and show a toast. A passing pair becomes a JSON body with the phone,
 * password, temp value, code and a package name. That body is handed to changePasswordAction in a
 * coroutine on the view model's scope, and SetNewPasswordObserver is attached to
 * changePasswordResult to handle the reply.
 */
package app.clicks;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.login.actions.ChangePasswordActionKt;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PasswordChangeClickListener implements View.OnClickListener {
    public final SetNewPasswordFragment fragment;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    /**
     * phone, temp and code are fixed when the listener is built and go into the request body
     * unchanged, except that phone passes through String.valueOf.
     */
    public final String phone;
    public final String temp;
    public final String code;

    public PasswordChangeClickListener(SetNewPasswordFragment setNewPasswordFragment, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, String phone, String temp, String code) {
        this.fragment = setNewPasswordFragment;
        this.passwordInput = textInputEditText;
        this.confirmInput = textInputEditText2;
        this.phone = phone;
        this.temp = temp;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        SetNewPasswordFragment setNewPasswordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(setNewPasswordFragment, "this$0");
        TextInputEditText textInputEditText = this.passwordInput;
        Intrinsics.checkNotNullParameter(textInputEditText, "$passwd1");
        TextInputEditText textInputEditText2 = this.confirmInput;
        Intrinsics.checkNotNullParameter(textInputEditText2, "$passwd2");
        // The button is disabled up front; each refusal below enables it again.
        setNewPasswordFragment.getBinding().btnLogin.setEnabled(false);
        view.startAnimation(AppConfig.fadeAnimation);
        JsonObject requestBody = new JsonObject();
        Editable text = textInputEditText.getText();
        // Null text and zero length count the same, so a field the user never typed in is treated
        // as empty.
        boolean passwordEmpty = text == null || text.length() == 0;
        Editable text2 = textInputEditText2.getText();
        boolean confirmEmpty = text2 == null || text2.length() == 0;
        if (passwordEmpty || confirmEmpty) {
            setNewPasswordFragment.getBinding().btnLogin.setEnabled(true);
            Context context = setNewPasswordFragment.getContext();
            if (context == null) {
                return;
            }
            AppUtilsKt.showToast(context, "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u062e\u0627\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            return;
        }
        Editable passwordText = textInputEditText.getText();
        Intrinsics.checkNotNull(passwordText);
        // tooShort is true only when both fields are under 7 characters. With lengths 5 and 5 it
        // is true and the better-password toast shows; with 5 and 8 it is false and the pair goes
        // on to the equality check.
        boolean tooShort = false;
        if (passwordText.length() < 7) {
            Editable confirmText = textInputEditText2.getText();
            Intrinsics.checkNotNull(confirmText);
            tooShort = confirmText.length() < 7;
        }
        if (!tooShort) {
            // Both sides go through String.valueOf, so the comparison is on text content, not on
            // the Editable objects.
            boolean samePassword = Intrinsics.areEqual(String.valueOf(textInputEditText.getText()), String.valueOf(textInputEditText2.getText()));
            if (samePassword) {
                // String.valueOf turns a null phone into the text "null" rather than throwing.
                requestBody.addProperty("mobile", String.valueOf(this.phone));
                requestBody.addProperty("password", String.valueOf(textInputEditText.getText()));
                requestBody.addProperty("temp", this.temp);
                requestBody.addProperty("code", this.code);
                // The package entry is a fixed literal, not read from the running app.
                requestBody.addProperty("package", "com.ixnodex.store");
                LoginViewModel loginViewModel = setNewPasswordFragment.loginViewModel;
                if (loginViewModel != null) {
                    // launch returns without waiting; the reply reaches the fragment only through
                    // changePasswordResult, which is observed next.
                    BuildersKt.launch(loginViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ChangePasswordActionKt.changePasswordAction(loginViewModel, requestBody, c));
                    LoginViewModel loginViewModel2 = setNewPasswordFragment.loginViewModel;
                    if (loginViewModel2 != null) {
                        // The observer is tied to the view's lifecycle owner, so LiveData stops
                        // delivering once the fragment's view is destroyed.
                        loginViewModel2.changePasswordResult.observe(setNewPasswordFragment.getViewLifecycleOwner(), new SetNewPasswordObserver(setNewPasswordFragment));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                }
                // Reached only when loginViewModel is null.
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
            }
            // Unlike the branches above, this one uses requireContext() without a null check.
            setNewPasswordFragment.getBinding().btnLogin.setEnabled(true);
            Context context = setNewPasswordFragment.requireContext();
            AppUtilsKt.showToast(context, "\u067e\u0633\u0648\u0648\u0631\u062f\u0647\u0627 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f");
            return;
        }
        // Reached when tooShort is true.
        setNewPasswordFragment.getBinding().btnLogin.setEnabled(true);
        Context context = setNewPasswordFragment.getContext();
        if (context == null) {
            return;
        }
        String message = setNewPasswordFragment.getString(R.string.choose_better_password);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.choose_better_password)");
        AppUtilsKt.showToast(context, message);
    }

}
