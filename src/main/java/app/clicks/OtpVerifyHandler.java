/*
 * Handles the result of verifying the one-time code on the second forgot-password step. On success
 * it bundles the phone number, the saved temp value and the typed code, then navigates to the
 * set-new-password screen; on failure it toasts the server message. Either way it re-enables the
 * verify button, hides the progress bar and posts null to verifyOtpStatus.
 */
package app.clicks;

import android.view.View;
import android.os.Bundle;

import com.ixnodex.store.R;
import com.ixnodex.store.models.login.otp.verify.OtpVerfyResponse;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OtpVerifyHandler extends Lambda implements Function1 {
    public final ForgotPasswordStep2Fragment fragment;

    public OtpVerifyHandler(ForgotPasswordStep2Fragment forgotPasswordStep2Fragment) {
        super(1);
        this.fragment = forgotPasswordStep2Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OtpVerfyResponse response = (OtpVerfyResponse) obj;
        // A null value, including the one posted at the end, is skipped.
        if (response != null) {
            ForgotPasswordStep2Fragment forgotPasswordStep2Fragment = this.fragment;
            forgotPasswordStep2Fragment.getBinding().verifyButton.setEnabled(true);
            if (response.getSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", forgotPasswordStep2Fragment.phoneNumber);
                // The temp entry comes from savedPhone, which OtpRequestHandler fills in.
                bundle.putString("temp", forgotPasswordStep2Fragment.savedPhone);
                bundle.putString("code", String.valueOf(forgotPasswordStep2Fragment.getBinding().otpView.getOtp()));
                NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.forgotPasswordStep2Fragment, forgotPasswordStep2Fragment);
                // If no controller is found, the success case stays on this screen, but the
                // cleanup below still runs.
                if (findNavControllerById != null) {
                    findNavControllerById.navigate(R.id.action_forgotPasswordStep2Fragment_to_setNewPasswordFragment, bundle, null);
                }
            } else {
                AppUtilsKt.showToast(forgotPasswordStep2Fragment.requireContext(), response.getMessage());
            }
            forgotPasswordStep2Fragment.getBinding().progressBar.setVisibility(View.GONE);
            LoginViewModel loginViewModel = forgotPasswordStep2Fragment.loginViewModel;
            if (loginViewModel != null) {
                // Posting null resets verifyOtpStatus, so an observer added later receives null,
                // which the guard above ignores, instead of this result again.
                loginViewModel.verifyOtpStatus.postValue(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
