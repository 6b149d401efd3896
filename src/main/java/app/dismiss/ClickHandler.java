/*
 * Routes clicks from several screens through one listener. The integer action chosen at
 * construction picks a branch, and target is cast to the type that branch expects. Action 0
 * toggles password masking for a PasswordToggleDelegate, 1 submits an OTP from the registration
 * verify screen, 2 and the default branch navigate, and 3 dismisses the privacy policy dialog. A
 * target of the wrong type for its action fails with ClassCastException when clicked.
 */
package app.dismiss;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.actions.ProfileFragment;
import app.dialog.PrivacyPolicyDialog;
import app.login.actions.OtpVerifyActionKt;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.register.RegisterVerifyFragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector; any value other than 0 to 3 falls to the default branch, which expects a
     * ProfileFragment.
     */
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless the field is currently unmasked; applying a null transformation shows
        // the text in plain form.
        PasswordTransformationMethod passwordTransformationMethodInstance = null;
        switch (this.action) {
            case 0:
                // Toggle between showing and masking the password, keeping the cursor position.
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // Read before the transformation changes so the cursor can be put back
                    // afterwards; a negative value, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    // True when the field is masked now. In that case the null method is applied
                    // to reveal it; otherwise the password method is applied to mask it.
                    if (((textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) ? 0 : 1) != 0) {
                        textView2 = passwordToggleDelegate.editText;
                    } else {
                        textView2 = passwordToggleDelegate.editText;
                        passwordTransformationMethodInstance = PasswordTransformationMethod.getInstance();
                    }
                    textView2.setTransformationMethod(passwordTransformationMethodInstance);
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
            case 1:
                RegisterVerifyFragment registerVerifyFragment = (RegisterVerifyFragment) this.target;
                Intrinsics.checkNotNullParameter(registerVerifyFragment, "this$0");
                // Disabled before validation; this method re-enables it only when the length check
                // fails, so on the submit path it stays off.
                registerVerifyFragment.getBinding().verifyButton.setEnabled(false);
                view.startAnimation(AppConfig.fadeAnimation);
                // The code must be exactly four characters: 1234 passes, while 123 shows a toast
                // and returns without sending a request.
                if (String.valueOf(registerVerifyFragment.getBinding().otpView.getOtp()).length() != 4) {
                    registerVerifyFragment.getBinding().verifyButton.setEnabled(true);
                    AppUtilsKt.showToast(registerVerifyFragment.requireContext(), "کد ارسال شده را وارد کنید");
                    return;
                }
                // The request body carries the saved phone, the phoneNumber field as temp, a fixed
                // package name and the entered code.
                JsonObject jsonObject = new JsonObject();
                registerVerifyFragment.getBinding().prg.setVisibility(View.VISIBLE);
                jsonObject.addProperty("mobile", registerVerifyFragment.savedPhone);
                jsonObject.addProperty("temp", registerVerifyFragment.phoneNumber);
                jsonObject.addProperty("package", "com.example.store");
                jsonObject.addProperty("code", String.valueOf(registerVerifyFragment.getBinding().otpView.getOtp()));
                LoginViewModel loginViewModel = registerVerifyFragment.loginViewModel;
                if (loginViewModel == null) {
                    // Kotlin lateinit check: an unset loginViewModel throws
                    // UninitializedPropertyAccessException here, so the following throw null is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                // postValue may be called from any thread, and observers receive the value on the
                // main thread.
                loginViewModel.resendOtpLoading.postValue(Boolean.FALSE);
                // The verify request runs as a coroutine in the view model's scope, so the click
                // returns before the request finishes.
                BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> OtpVerifyActionKt.otpVerifyAction(loginViewModel, jsonObject, c));
                return;
            case 2:
                SubmitFragment submitFragment = (SubmitFragment) this.target;
                Intrinsics.checkNotNullParameter(submitFragment, "this$0");
                // Looks up the controller by the submit destination ID; when none is found, the
                // click does nothing.
                NavController navController = AppUtilsKt.findNavControllerById(R.id.submitFragment, submitFragment);
                if (navController != null) {
                    navController.navigate(R.id.action_submitFragment_to_helpFragment, null, null);
                    return;
                }
                return;
            case 3:
                PrivacyPolicyDialog privacyPolicyDialog = (PrivacyPolicyDialog) this.target;
                Intrinsics.checkNotNullParameter(privacyPolicyDialog, "this$0");
                privacyPolicyDialog.dismiss();
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Same pattern for the profile screen: navigation to payment history happens only
                // when a controller is found for viewPagerFragment.
                NavController profileNavController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, profileFragment);
                if (profileNavController != null) {
                    profileNavController.navigate(R.id.action_viewPagerFragment_to_paymentHistoryFragment, null, null);
                    return;
                }
                return;
        }
    }
}
