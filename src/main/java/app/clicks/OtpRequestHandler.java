/*
 * Handles the result of a request for a new one-time code on the second forgot-password step. On
 * success it stores the response's temp value in the fragment's savedPhone and in the login
 * activity; on failure it toasts the server message. Either way it re-enables the resend control,
 * hides the progress bar and posts null back to resendOtpResult.
 */
package app.clicks;

import android.view.View;

import com.ixnodex.store.models.login.otp.req.OtpReqResponse;
import com.ixnodex.store.ui.login_register.LoginActivity;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OtpRequestHandler extends Lambda implements Function1 {
    public final ForgotPasswordStep2Fragment fragment;

    public OtpRequestHandler(ForgotPasswordStep2Fragment forgotPasswordStep2Fragment) {
        super(1);
        this.fragment = forgotPasswordStep2Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OtpReqResponse response = (OtpReqResponse) obj;
        // A null value, such as the one this handler posts at the end, does nothing.
        if (response != null) {
            ForgotPasswordStep2Fragment forgotPasswordStep2Fragment = this.fragment;
            forgotPasswordStep2Fragment.getBinding().sendAgain.setEnabled(true);
            forgotPasswordStep2Fragment.getBinding().progressBar.setVisibility(View.GONE);
            if (response.getSuccess()) {
                String temp = response.getData().getNewOtp().getTemp();
                // savedPhone is later read by OtpVerifyHandler and passed on as the temp bundle
                // entry.
                forgotPasswordStep2Fragment.savedPhone = temp;
                LoginActivity loginActivity = forgotPasswordStep2Fragment.loginActivity;
                if (loginActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginActivity");
                    throw null;
                }
                // Throws if the response carried no temp value, after savedPhone was already set.
                Intrinsics.checkNotNullParameter(temp, "temp");
                loginActivity.setSharedPhone(temp);
            } else {
                AppUtilsKt.showToast(forgotPasswordStep2Fragment.requireContext(), response.getMessage());
            }
            LoginViewModel loginViewModel = forgotPasswordStep2Fragment.loginViewModel;
            if (loginViewModel != null) {
                loginViewModel.resendOtpResult.postValue(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
