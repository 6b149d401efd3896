package observers;

import android.view.View;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.ixnodex.store.R;
import com.ixnodex.store.models.login.otp.verify.OtpVerfyResponse;
import com.ixnodex.store.ui.login_register.register.RegisterVerifyFragment;

import app.navigation.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the sign-up OTP verification result, as OtpVerifyHandler does for the forgotten-password
 * screen: on success the register form gets phone, temp and the entered code.
 */
public final class VerifyOtpHandler extends Lambda implements Function1 {
    public final RegisterVerifyFragment fragment;

    public VerifyOtpHandler(RegisterVerifyFragment registerVerifyFragment) {
        super(1);
        this.fragment = registerVerifyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OtpVerfyResponse response = (OtpVerfyResponse) obj;
        if (response != null) {
            fragment.getBinding().verifyButton.setEnabled(true);
            if (response.getSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", fragment.savedPhone);
                bundle.putString("temp", fragment.phoneNumber);
                bundle.putString("code", String.valueOf(fragment.getBinding().otpView.getOtp()));
                NavController navController = AppUtilsKt.findNavControllerById(R.id.registerVerifyFragment, fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_registerVerifyFragment_to_registerFragment, bundle, null);
                }
            } else {
                AppUtilsKt.showToast(fragment.requireContext(), response.getMessage());
            }
            fragment.getBinding().prg.setVisibility(View.GONE);
            fragment.loginViewModel.verifyOtpResult.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
