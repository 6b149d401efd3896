/*
 * Dispatches a click to one of seven handlers chosen by the constructor's type, casting target to
 * the screen that type expects. Type 1 checks a four-character code and starts password OTP
 * verification through LoginViewModel. Types 2, 3 and 6 and the default branch navigate with the
 * NavController found for the target fragment. Type 4 dismisses a dialog, and type 5 opens the
 * privacy policy dialog. A type and target that do not match fail with a ClassCastException on
 * click.
 */
package app.click2;

import android.view.View;

import app.actions.ProfileFragment;
import app.dialog.FreeGiftUsedDialog;
import app.dialog.PrivacyPolicyDialog;
import app.login.actions.OtpVerifyPasswordActionKt;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;

import androidx.navigation.NavController;

import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.login.LoginPasswordFragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;
import com.ixnodex.store.ui.order.list.OrderListFragment;
import com.ixnodex.store.ui.profile.changePassword.ChangePasswordFragment;
import com.ixnodex.store.ui.ticket.TicketFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 1 to 6 select their own cases; any other value, 0 included, selects the
     * TicketFragment branch.
     */
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                ForgotPasswordStep2Fragment fragment = (ForgotPasswordStep2Fragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The button is disabled before the code is checked, so repeated taps cannot start
                // a second verification. This branch re-enables it only when the code is rejected.
                fragment.getBinding().verifyButton.setEnabled(false);
                // The shared click animation plays on the tapped view whether or not the code is
                // accepted.
                view.startAnimation(AppConfig.clickAnimation);
                JsonObject request = new JsonObject();
                // Only a code of exactly four characters is sent; for example, "123" or "12345"
                // re-enables the button and shows a prompt instead.
                if (String.valueOf(fragment.getBinding().otpView.getOtp()).length() == 4) {
                    fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
                    request.addProperty("mobile", fragment.phoneNumber);
                    request.addProperty("temp", fragment.savedPhone);
                    request.addProperty("code", String.valueOf(fragment.getBinding().otpView.getOtp()));
                    request.addProperty("package", "com.ixnodex.store");
                    LoginViewModel loginViewModel = fragment.loginViewModel;
                    if (loginViewModel != null) {
                        // resendOtpLoading is posted false before the verification coroutine is
                        // launched in the view model's scope.
                        loginViewModel.resendOtpLoading.postValue(Boolean.FALSE);
                        BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> OtpVerifyPasswordActionKt.otpVerifyPasswordAction(loginViewModel, request, c));
                        return;
                    }
                    // loginViewModel is late-initialised; a click before it is set throws after
                    // the progress bar has already been shown.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                fragment.getBinding().verifyButton.setEnabled(true);
                AppUtilsKt.showToast(fragment.requireContext(), "کد ارسال شده را وارد کنید");
                return;
            case 2:
                LoginPasswordFragment loginPasswordFragment = (LoginPasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(loginPasswordFragment, "this$0");
                // When findNavControllerById returns null, the click does nothing.
                NavController loginNavController = AppUtilsKt.findNavControllerById(R.id.loginPasswordFragment, loginPasswordFragment);
                if (loginNavController != null) {
                    loginNavController.navigate(R.id.action_loginPasswordFragment_to_forgotPasswordFragment, null, null);
                    return;
                }
                return;
            case 3:
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                Intrinsics.checkNotNullParameter(orderListFragment, "this$0");
                // This case and the default branch both open the notification screen from the view
                // pager, one for OrderListFragment and the other for TicketFragment.
                NavController orderNavController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, orderListFragment);
                if (orderNavController != null) {
                    orderNavController.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                    return;
                }
                return;
            case 4:
                FreeGiftUsedDialog dialog = (FreeGiftUsedDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                new PrivacyPolicyDialog(profileFragment.requireContext()).show();
                return;
            case 6:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.changePasswordFragment, changePasswordFragment);
                if (findNavControllerById != null) {
                    // navigateUp returns to the previous destination instead of navigating to a
                    // fixed one.
                    findNavControllerById.navigateUp();
                    return;
                }
                return;
            default:
                TicketFragment ticketFragment = (TicketFragment) this.target;
                Intrinsics.checkNotNullParameter(ticketFragment, "this$0");
                NavController findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, ticketFragment);
                if (findNavControllerById2 != null) {
                    findNavControllerById2.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                    return;
                }
                return;
        }
    }

    public ClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
