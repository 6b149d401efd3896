package app.click2;

import android.view.View;

import app.actions.ProfileFragment;
import app.dialog.FreeGiftUsedDialog;
import app.dialog.PrivacyPolicyDialog;
import app.login.actions.OtpVerifyPasswordAction;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;

import c2.h_2;

import com.google.gson.k_2;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.login.LoginPasswordFragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;
import com.ixnodex.store.ui.order.list.OrderListFragment;
import com.ixnodex.store.ui.profile.changePassword.ChangePasswordFragment;
import com.ixnodex.store.ui.ticket.TicketFragment;

/**
 * One listener for several screens. The type picks the action, and target is cast to that screen's
 * object, so the two must match. Any type outside 1 to 6 is treated as a TicketFragment.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                ForgotPasswordStep2Fragment fragment = (ForgotPasswordStep2Fragment) this.target;
                int initialStep = ForgotPasswordStep2Fragment.initialStep;
                sa.j_2.f(fragment, "this$0");
                // The button is disabled before the length check so a second tap cannot send
                // another request. It is re-enabled only when the check fails.
                fragment.getBinding().verifyButton.setEnabled(false);
                view.startAnimation(AppConfig.clickAnimation);
                k_2 request = new k_2();
                // A request is built only when the code's string form has length 4. Otherwise the
                // button comes back and a toast is shown.
                if (String.valueOf(fragment.getBinding().otpView.getOtp()).length() == 4) {
                    fragment.getBinding().progressBar.setVisibility(0);
                    request.a("mobile", fragment.phoneNumber);
                    request.a("temp", fragment.savedPhone);
                    request.a("code", String.valueOf(fragment.getBinding().otpView.getOtp()));
                    request.a("package", "com.ixnodex.store");
                    LoginViewModel loginViewModel = fragment.loginViewModel;
                    if (loginViewModel != null) {
                        loginViewModel.resendOtpLoading.j(Boolean.FALSE);
                        // On this path the button stays disabled and the progress bar stays
                        // visible.
                        ab.f_2.b(loginViewModel.scope, null, 0, new OtpVerifyPasswordAction(loginViewModel, request, null), 3);
                        return;
                    }
                    sa.j_2.k("loginViewModel");
                    throw null;
                }
                fragment.getBinding().verifyButton.setEnabled(true);
                AppUtilsKt.showToast(fragment.V(), "کد ارسال شده را وارد کنید");
                return;
            case 2:
                LoginPasswordFragment loginPasswordFragment = (LoginPasswordFragment) this.target;
                int loginDefault = LoginPasswordFragment.DEFAULT_VALUE;
                sa.j_2.f(loginPasswordFragment, "this$0");
                h_2 loginNavController = AppUtilsKt.findNavControllerById(R.id.loginPasswordFragment, loginPasswordFragment);
                // No navigation happens when no controller is found for this fragment's id.
                if (loginNavController != null) {
                    loginNavController.h(R.id.action_loginPasswordFragment_to_forgotPasswordFragment, null, null);
                    return;
                }
                return;
            case 3:
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                int initialPage = OrderListFragment.INITIAL_PAGE;
                sa.j_2.f(orderListFragment, "this$0");
                // Type 3 and the default branch open the same destination from the view pager.
                h_2 orderNavController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, orderListFragment);
                if (orderNavController != null) {
                    orderNavController.h(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                    return;
                }
                return;
            case 4:
                FreeGiftUsedDialog dialog = (FreeGiftUsedDialog) this.target;
                int freeGiftId = FreeGiftUsedDialog.FREE_GIFT_ID;
                sa.j_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                int defaultIndex = ProfileFragment.defaultIndex;
                sa.j_2.f(profileFragment, "this$0");
                // A new privacy dialog is created on every click.
                new PrivacyPolicyDialog(profileFragment.V()).show();
                return;
            case 6:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                int changePasswordDefault = ChangePasswordFragment.DEFAULT_VALUE;
                sa.j_2.f(changePasswordFragment, "this$0");
                h_2 findNavControllerById = AppUtilsKt.findNavControllerById(R.id.changePasswordFragment, changePasswordFragment);
                if (findNavControllerById != null) {
                    findNavControllerById.j();
                    return;
                }
                return;
            default:
                TicketFragment ticketFragment = (TicketFragment) this.target;
                int initialState = TicketFragment.INITIAL_STATE;
                sa.j_2.f(ticketFragment, "this$0");
                h_2 findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, ticketFragment);
                if (findNavControllerById2 != null) {
                    findNavControllerById2.h(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                    return;
                }
                return;
        }
    }

    /**
     * The type and target must be passed as a matching pair, or onClick fails with a
     * ClassCastException.
     */
    public ClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
