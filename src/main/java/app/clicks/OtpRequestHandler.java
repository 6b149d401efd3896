package app.clicks;

import com.ixnodex.store.models.login.otp.req.OtpReqResponse;
import com.ixnodex.store.ui.login_register.LoginActivity;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.navigation.AppUtilsKt;

/**
 * Receives the result of an OTP resend request for ForgotPasswordStep2Fragment through m.
 */
public final class OtpRequestHandler extends sa.k_2 implements ra.l_2 {
    public final ForgotPasswordStep2Fragment fragment;

    public OtpRequestHandler(ForgotPasswordStep2Fragment forgotPasswordStep2Fragment) {
        super(1);
        this.fragment = forgotPasswordStep2Fragment;
    }

    @Override
    public final Object m(Object obj) {
        OtpReqResponse response = (OtpReqResponse) obj;
        // A null response is skipped entirely. The button, progress bar and view model are all
        // left untouched.
        if (response != null) {
            int initialStep = ForgotPasswordStep2Fragment.initialStep;
            ForgotPasswordStep2Fragment forgotPasswordStep2Fragment = this.fragment;
            // The button is re-enabled and the progress bar hidden (8 is GONE) whether the request
            // succeeded or not.
            forgotPasswordStep2Fragment.getBinding().sendAgain.setEnabled(true);
            forgotPasswordStep2Fragment.getBinding().progressBar.setVisibility(8);
            if (response.getSuccess()) {
                String temp = response.getData().getNewOtp().getTemp();
                // The temp value is stored in the field savedPhone, and OtpVerifyHandler later
                // sends it as "temp". It is also copied into loginActivity.sharedPhone.
                forgotPasswordStep2Fragment.savedPhone = temp;
                LoginActivity loginActivity = forgotPasswordStep2Fragment.loginActivity;
                if (loginActivity == null) {
                    sa.j_2.k("loginActivity");
                    throw null;
                }
                sa.j_2.f(temp, "temp");
                loginActivity.sharedPhone = temp;
            } else {
                AppUtilsKt.showToast(forgotPasswordStep2Fragment.V(), response.getMessage());
            }
            LoginViewModel loginViewModel = forgotPasswordStep2Fragment.loginViewModel;
            if (loginViewModel != null) {
                // This is cleared after every non-null response, success or failure.
                loginViewModel.sendOtpResult.j(null);
            } else {
                sa.j_2.k("loginViewModel");
                throw null;
            }
        }
        return ga.j_2.a;
    }
}
