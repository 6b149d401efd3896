/*
 * Runs the password step of login for the phone number passed in the "phone" argument. Building
 * the view checks seven required child views in turn and throws if one is absent. Then, on every
 * view creation, it removes the saved token, overwrites the invite code and launches a coroutine
 * on the shared LoginViewModel's scope to clear the stored user. Finally it wires the back icon,
 * login button, two policy links and forgot-password link to listeners, giving
 * PasswordLoginClickListener the password field and phone. LoginResponseHandler, built with this
 * fragment, reads its binding and loginViewModel.
 */
package com.ixnodex.store.ui.login_register.login;

import databinding.LoginPasswordBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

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

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.clicks.NavigateClickListener;
import app.clicks.TicketNavigateClickListener;

import app.login.actions.ClearUserActionKt;

import app.ui.listeners.PasswordLoginClickListener;

import app.dismiss.ExitDismissListener;

import app.click2.ClickDispatcher;

public final class LoginPasswordFragment extends Fragment {
    /**
     * Assigned once all seven required views are found in onCreateView; LoginResponseHandler
     * reaches the login button and progress bar through getBinding.
     */
    public LoginPasswordBinding binding;
    /**
     * Activity-scoped, so it is the same instance LoginFragment uses; LoginResponseHandler uses
     * its loginResult and scope.
     */
    public LoginViewModel loginViewModel;

    public LoginPasswordFragment() { }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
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
        AppCompatImageView backView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (backView != null) {
            missingId = R.id.btn_login;
            AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_login);
            if (loginButton != null) {
                // As in LoginFragment, missingId changes before each lookup so the message names
                // the first absent view, e.g. forgotPassword when back and btn_login exist but it
                // does not.
                missingId = R.id.forgotPassword;
                TextView forgotPasswordView = (TextView) ViewBindings.findChildViewById(view, R.id.forgotPassword);
                if (forgotPasswordView != null) {
                    missingId = R.id.input_password;
                    TextInputEditText inputPassword = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.input_password);
                    if (inputPassword != null) {
                        missingId = R.id.prg;
                        ProgressBar prg = (ProgressBar) ViewBindings.findChildViewById(view, R.id.prg);
                        if (prg != null) {
                            missingId = R.id.privacy_policy;
                            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.privacy_policy);
                            if (privacyPolicy != null) {
                                missingId = R.id.privacy_policy_2;
                                TextView privacyPolicy2 = (TextView) ViewBindings.findChildViewById(view, R.id.privacy_policy_2);
                                if (privacyPolicy2 != null) {
                                    // The views are passed in the order they were looked up; the
                                    // FrameLayout cast assumes that root type.
                                    binding = new LoginPasswordBinding((FrameLayout) view, backView, loginButton,
                                            forgotPasswordView, inputPassword, prg, privacyPolicy, privacyPolicy2);
                                    View root = getBinding().root;

                                    loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

                                    // Clear the stored token and invite code
                                    Context ctx = requireContext();
                                    // Mode 0 is Context.MODE_PRIVATE; the file name is the package
                                    // name plus "_preferences".
                                    SharedPreferences sp = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", 0);
                                    SharedPreferences.Editor spe = sp.edit();
                                    // Putting null for a key removes it, so the token entry
                                    // disappears rather than being stored; apply writes in the
                                    // background and returns at once.
                                    spe.putString("com.ixnodex.store_"+"token",null).apply();

                                    Context ctx2= requireContext();
                                    SharedPreferences sp2 = ctx2.getSharedPreferences(ctx2.getPackageName() + "_preferences", 0);
                                    SharedPreferences.Editor spe2 = sp2.edit();
                                    // Unlike the token, the Invite key is kept and only its value
                                    // is overwritten.
                                    spe2.putString("Invite","").apply();

                                    // Remove the stored user
                                    LoginViewModel vm = loginViewModel;
                                    // launch returns at once and the clearing runs on the view
                                    // model's scope, so it may finish after the listeners below
                                    // are set. Because this sits in onCreateView, it runs again
                                    // each time the view is recreated.
                                    BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ClearUserActionKt.clearUserAction(vm, c));
                                    AppCompatImageView back = getBinding().back;
                                    NavigateClickListener backBtnListener = new NavigateClickListener(this, 1);
                                    back.setOnClickListener(backBtnListener);

                                    TextInputEditText edtPassword = getBinding().inputPassword;
                                    // The phone comes from the bundle LoginFragment builds when
                                    // navigating here; with no arguments it stays null and is
                                    // passed on as null.
                                    String phone = null;
                                    BaseBundle args = getArguments();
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
        // Reached only when some lookup returned null; getResourceName gives the readable name of
        // that id for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Null until onCreateView has created the binding.
     */
    public final LoginPasswordBinding getBinding() {
        return binding;
    }

}
