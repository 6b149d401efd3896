package com.ixnodex.store.ui.login_register.login;

import databinding.LoginPasswordBinding;

import app.util.f_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import c2.c0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.clicks.NavigateClickListener;
import app.clicks.TicketNavigateClickListener;

import app.login.actions.ClearUserAction;

import app.ui.listeners.PasswordLoginClickListener;

import app.dismiss.ExitDismissListener;

import app.click2.ClickDispatcher;

/**
 * Password step of login. It expects the number under argument key "phone", as put there by
 * LoginFragment, and drops any earlier session each time its view is created.
 */
public final class LoginPasswordFragment extends Fragment {
    public LoginPasswordBinding binding;
    public LoginViewModel loginViewModel;

    public LoginPasswordFragment() { }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        Bundle args = super.o;
        if (args != null) {
            String param1 = args.getString("param1");
            String param2 = args.getString("param2");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_password, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.back;
        // Lookups run in a fixed order and missingId is moved forward before each one, so the
        // exception below names the first absent view.
        AppCompatImageView backView = (AppCompatImageView) c0_2.i(view, R.id.back);
        if (backView != null) {
            missingId = R.id.btn_login;
            AppCompatButton loginButton = (AppCompatButton) c0_2.i(view, R.id.btn_login);
            if (loginButton != null) {
                missingId = R.id.forgotPassword;
                TextView forgotPasswordView = (TextView) c0_2.i(view, R.id.forgotPassword);
                if (forgotPasswordView != null) {
                    missingId = R.id.input_password;
                    TextInputEditText inputPassword = (TextInputEditText) c0_2.i(view, R.id.input_password);
                    if (inputPassword != null) {
                        missingId = R.id.prg;
                        ProgressBar prg = (ProgressBar) c0_2.i(view, R.id.prg);
                        if (prg != null) {
                            missingId = R.id.privacy_policy;
                            TextView privacyPolicy = (TextView) c0_2.i(view, R.id.privacy_policy);
                            if (privacyPolicy != null) {
                                missingId = R.id.privacy_policy_2;
                                TextView privacyPolicy2 = (TextView) c0_2.i(view, R.id.privacy_policy_2);
                                if (privacyPolicy2 != null) {
                                    // The inflated root is cast to FrameLayout, so the layout's
                                    // top element must be a FrameLayout.
                                    binding = new LoginPasswordBinding((FrameLayout) view, backView, loginButton,
                                            forgotPasswordView, inputPassword, prg, privacyPolicy, privacyPolicy2);
                                    View root = getBinding().root;

                                    // Assigned before the login listener is attached.
                                    // LoginResponseHandler reads fragment.loginViewModel to save
                                    // the user.
                                    loginViewModel = new ViewModelProvider(U()).get(LoginViewModel.class);

                                    // Clear the stored token and invite code
                                    Context ctx = V();
                                    // The file name is the package name plus "_preferences", the
                                    // name getDefaultSharedPreferences uses. LoginResponseHandler
                                    // writes the same keys with that suffix. Mode 0 is
                                    // MODE_PRIVATE.
                                    SharedPreferences sp = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", 0);
                                    SharedPreferences.Editor spe = sp.edit();
                                    // The key is the package prefix plus "token". putString with
                                    // null removes the key, so later reads get their default
                                    // value.
                                    spe.putString("com.ixnodex.store_"+"token",null).apply();

                                    Context ctx2= V();
                                    SharedPreferences sp2 = ctx2.getSharedPreferences(ctx2.getPackageName() + "_preferences", 0);
                                    SharedPreferences.Editor spe2 = sp2.edit();
                                    // Invite is overwritten with an empty string rather than
                                    // removed, so the key still exists afterwards.
                                    spe2.putString("Invite","").apply();

                                    // Remove the stored user
                                    ClearUserAction clearUserAction = new ClearUserAction(loginViewModel, null);
                                    f_2.b(loginViewModel.scope, null, 0, clearUserAction, 3);
                                    AppCompatImageView back = getBinding().back;
                                    NavigateClickListener backBtnListener = new NavigateClickListener(this, 1);
                                    back.setOnClickListener(backBtnListener);

                                    TextInputEditText edtPassword = getBinding().inputPassword;
                                    // phone stays null when no arguments were passed and is handed
                                    // on unchanged.
                                    String phone = null;
                                    BaseBundle args = super.o;
                                    // Same "phone" key that LoginFragment's observer writes.
                                    if (args != null) phone = args.getString("phone");
                                    AppCompatButton btn_login = getBinding().btnLogin;
                                    PasswordLoginClickListener onClickListener = new PasswordLoginClickListener(this, edtPassword, phone);
                                    btn_login.setOnClickListener(onClickListener);

                                    // Privacy policy links
                                    TextView privacy_policy = getBinding().privacyPolicy;
                                    ExitDismissListener privacyPolicyClickListener = new ExitDismissListener(2, this);
                                    privacy_policy.setOnClickListener(privacyPolicyClickListener);

                                    TextView privacy_policy_2 = getBinding().privacyPolicy2;
                                    TicketNavigateClickListener privacyBtnClickListener = new TicketNavigateClickListener(this, 1);
                                    privacy_policy_2.setOnClickListener(privacyBtnClickListener);

                                    TextView forgotPassword = getBinding().forgotPassword;
                                    ClickDispatcher forgotBtnListener = new ClickDispatcher(2, this);
                                    forgotPassword.setOnClickListener(forgotBtnListener);

                                    // on below line we are returning our root view.
                                    return root.getRootView();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LoginPasswordBinding getBinding() {
        return binding;
    }

}
