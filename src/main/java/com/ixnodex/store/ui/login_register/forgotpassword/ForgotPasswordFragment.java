/*
 * Shows the forgot-password screen. onCreateView inflates the layout, looks up each required child
 * view by ID, builds the binding and attaches click listeners to the back icon, the login button
 * and the two privacy texts. The login button's listener gets this fragment and the phone field.
 * Every later view access goes through getBinding, so any use before onCreateView throws.
 */
package com.ixnodex.store.ui.login_register.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

import app.clicks.ImagePickClickListener;
import app.clicks.NavigateClickListener;
import app.clicks.PhoneValidateClickListener;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.dismiss.ExitDismissListener;

import databinding.FragmentForgotPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordFragment extends Fragment {
    /**
     * Set only in onCreateView and read through getBinding.
     */
    public FragmentForgotPasswordBinding binding;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_forgot_password, viewGroup, false);

        // id is updated before each lookup, so if a view is missing the exception below names it;
        // with no input_phone in the layout, the message ends with that view's resource name.
        int id = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (appCompatImageView != null) {
            id = R.id.btn_login;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_login);
            if (appCompatButton != null) {
                id = R.id.input_phone;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.input_phone);
                if (appCompatEditText != null) {
                    id = R.id.prg;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.prg);
                    if (progressBar != null) {
                        id = R.id.privacy_policy;
                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy);
                        if (privacyPolicy != null) {
                            id = R.id.privacy_policy_2;
                            TextView privacyPolicy2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy_2);
                            if (privacyPolicy2 != null) {
                                // The root is cast to FrameLayout, so the layout's top-level
                                // element must be one or a ClassCastException follows.
                                this.binding = new FragmentForgotPasswordBinding((FrameLayout) inflate, appCompatImageView, appCompatButton, appCompatEditText, privacyPolicy, privacyPolicy2);
                                View root = getBinding().root;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                                // Creates the activity-scoped LoginViewModel if it does not yet
                                // exist, so fragments of the same activity share one instance.
                                new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

                                AppCompatEditText inputPhone = getBinding().inputPhone;
                                Intrinsics.checkNotNullExpressionValue(inputPhone, "binding.inputPhone");
                                // The listener receives the field itself, not its current text.
                                PhoneValidateClickListener validateClickListener = new PhoneValidateClickListener(this, inputPhone);

                                FragmentForgotPasswordBinding loginBinding = getBinding();
                                loginBinding.btnLogin.setOnClickListener(validateClickListener);


                                // Each privacy text gets its own listener, built from this
                                // fragment and the int 0.
                                NavigateClickListener navigateClickListener = new NavigateClickListener(this, 0);
                                FragmentForgotPasswordBinding policyBinding = getBinding();
                                policyBinding.privacyPolicy.setOnClickListener(navigateClickListener);

                                ImagePickClickListener pickClickListener = new ImagePickClickListener(this, 0);
                                FragmentForgotPasswordBinding policy2Binding = getBinding();
                                policy2Binding.privacyPolicy2.setOnClickListener(pickClickListener);

                                // This constructor takes the int first and the fragment second,
                                // the reverse of the listeners above.
                                ExitDismissListener exitDismissListener = new ExitDismissListener(1, this);
                                FragmentForgotPasswordBinding backBinding = getBinding();
                                backBinding.back.setOnClickListener(exitDismissListener);

                                // The view is not attached yet, so getRootView returns root
                                // itself.
                                return root.getRootView();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the ID of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Throws UninitializedPropertyAccessException naming _binding if called before onCreateView
     * has set binding.
     */
    public final FragmentForgotPasswordBinding getBinding() {
        FragmentForgotPasswordBinding fragmentForgotPasswordBinding = this.binding;
        if (fragmentForgotPasswordBinding != null) {
            return fragmentForgotPasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        // Never reached, because the call above always throws; Java needs every path to end in a
        // return or a throw.
        throw null;
    }
}
