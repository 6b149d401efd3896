/*
 * Handles the submit click on the phone login screen. It disables submit and checks the typed
 * number; if the number begins with 09, it sends the phone and package name to the view model's
 * mobile check action on a coroutine. Input that is empty, or that does not start with 09, gets a
 * toast instead and sends no request.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.JsonObject;
import com.ixnodex.store.ui.login_register.login.LoginFragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.login.actions.MobileCheckActionKt;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings("unused")
public final class PhoneLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final AppCompatEditText phoneInput;

    public PhoneLoginClickListener(LoginFragment loginFragment, AppCompatEditText editText) {
        this.fragment = loginFragment;
        this.phoneInput = editText;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.phoneInput, "$phone");
        this.fragment.getBinding().submitButton.setEnabled(false);
        view.startAnimation(AppConfig.fadeAnimation);
        JsonObject json = new JsonObject();
        CharSequence charSequence = this.phoneInput.getText();
        String message;
        // Empty or null text goes to the outer else, and checkNotNull below guards the repeated
        // getText call.
        if (!(charSequence == null || charSequence.length() == 0)) {
            Editable phoneText = this.phoneInput.getText();
            Intrinsics.checkNotNull(phoneText);
            // Only the ASCII prefix 09 is accepted, so 0912 passes while 912 goes to the else
            // branch.
            if (StringsKt.startsWith(phoneText, "09", false)) {

                this.fragment.getBinding().prg.setVisibility(View.VISIBLE);
                json.addProperty("phone", String.valueOf(this.phoneInput.getText()));
                json.addProperty("package", "org.example.app");
                LoginViewModel viewModel = this.fragment.loginViewModel;
                if (viewModel != null) {
                    BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MobileCheckActionKt.mobileCheckAction(viewModel, json, c));
                    // Returning here skips the re-enable at the end, so once a request starts this
                    // method leaves the button disabled and the progress bar shown.
                    return;
                } else {
                    // Same failure as in the password screen when loginViewModel is unset.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }

            } else {
                Editable enteredText = this.phoneInput.getText();
                Intrinsics.checkNotNull(enteredText);
                // A number typed with Persian digits gets a hint to switch the keyboard
                if (StringsKt.startsWith(enteredText, "\u06f0\u06f9", false)) {
                    // requireContext throws IllegalStateException if the fragment is detached,
                    // unlike the getContext null check in the empty-input branch.
                    context = this.fragment.requireContext();
                    message = "\u0644\u0637\u0641\u0627 \u06a9\u06cc\u0628\u0648\u0631\u062f \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u06a9\u0646\u06cc\u062f";
                } else {
                    context = this.fragment.requireContext();
                    message = "\u0641\u0631\u0645\u062a \u0634\u0645\u0627\u0631\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
                }
                AppUtilsKt.showToast(context, message);
            }
        } else {
            context = this.fragment.getContext();
            if (context != null) {
                message = "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u062e\u0627\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
                AppUtilsKt.showToast(context, message);
            }
        }
        // Reached on every path that sent no request, so the button works again after the toast.
        this.fragment.getBinding().submitButton.setEnabled(true);
    }
}
