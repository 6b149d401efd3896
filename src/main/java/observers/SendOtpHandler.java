package observers;

import android.view.View;

import com.ixnodex.store.models.login.otp.req.OtpReqResponse;
import com.ixnodex.store.ui.login_register.register.RegisterVerifyFragment;

import app.navigation.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the result of the sign-up OTP request for RegisterVerifyFragment, as OtpRequestHandler
 * does for the forgotten-password screen. The temp goes into phoneNumber, which ClickHandler sends
 * as "temp".
 */
public final class SendOtpHandler extends Lambda implements Function1 {
    public final RegisterVerifyFragment fragment;

    public SendOtpHandler(RegisterVerifyFragment registerVerifyFragment) {
        super(1);
        this.fragment = registerVerifyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OtpReqResponse response = (OtpReqResponse) obj;
        if (response != null) {
            fragment.getBinding().sendAgain.setEnabled(true);
            fragment.getBinding().prg.setVisibility(View.GONE);
            if (response.getSuccess()) {
                String temp = response.getData().getNewOtp().getTemp();
                fragment.phoneNumber = temp;
                fragment.loginActivity.setSharedPhone(temp);
            } else {
                AppUtilsKt.showToast(fragment.requireContext(), response.getMessage());
            }
            fragment.loginViewModel.sendOtpResult.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
