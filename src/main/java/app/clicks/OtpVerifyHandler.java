package app.clicks;

import android.os.Bundle;

import com.ixnodex.store.R;
import com.ixnodex.store.models.login.otp.verify.OtpVerfyResponse;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.navigation.AppUtilsKt;

/**
 * Handles the OTP verification result. On success it passes phone, temp and the entered code to
 * the set-new-password screen.
 */
public final class OtpVerifyHandler extends sa.k_2 implements ra.l_2 {
    public final ForgotPasswordStep2Fragment fragment;

    public OtpVerifyHandler(ForgotPasswordStep2Fragment forgotPasswordStep2Fragment) {
        super(1);
        this.fragment = forgotPasswordStep2Fragment;
    }

    @Override
    public final Object m(Object obj) {
        OtpVerfyResponse response = (OtpVerfyResponse) obj;
        if (response != null) {
            int initialStep = ForgotPasswordStep2Fragment.initialStep;
            ForgotPasswordStep2Fragment forgotPasswordStep2Fragment = this.fragment;
            // The button is re-enabled before the outcome is checked, so it is usable again after
            // both success and failure.
            forgotPasswordStep2Fragment.getBinding().verifyButton.setEnabled(true);
            if (response.getSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", forgotPasswordStep2Fragment.phoneNumber);
                // savedPhone holds the temp value stored by OtpRequestHandler.
                bundle.putString("temp", forgotPasswordStep2Fragment.savedPhone);
                // The code is read back from otpView at this moment, not taken from the response.
                bundle.putString("code", String.valueOf(forgotPasswordStep2Fragment.getBinding().otpView.getOtp()));
                c2.h_2 findNavControllerById = AppUtilsKt.findNavControllerById(R.id.forgotPasswordStep2Fragment, forgotPasswordStep2Fragment);
                // If no controller is found, the screen stays put. The progress bar and status
                // below are still reset.
                if (findNavControllerById != null) {
                    findNavControllerById.h(R.id.action_forgotPasswordStep2Fragment_to_setNewPasswordFragment, bundle, null);
                }
            } else {
                AppUtilsKt.showToast(forgotPasswordStep2Fragment.V(), response.getMessage());
            }
            forgotPasswordStep2Fragment.getBinding().progressBar.setVisibility(8);
            LoginViewModel loginViewModel = forgotPasswordStep2Fragment.loginViewModel;
            if (loginViewModel != null) {
                loginViewModel.verifyOtpStatus.j(null);
            } else {
                sa.j_2.k("loginViewModel");
                throw null;
            }
        }
        return ga.j_2.a;
    }
}
