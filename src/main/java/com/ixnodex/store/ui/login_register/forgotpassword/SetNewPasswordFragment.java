/*
 * Shows the screen for entering a new password twice. onCreateView inflates the layout, checks
 * each required child view by ID, builds the binding, stores the activity-scoped LoginViewModel
 * and attaches click listeners. The login button's listener gets both password fields plus the
 * phone, temp and code strings taken from the fragment arguments. The back icon is given two
 * listeners in turn, and the later one is the one kept.
 */
package com.ixnodex.store.ui.login_register.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

import app.clicks.ActionClickListener;
import app.clicks.PasswordChangeClickListener;
import app.clicks.ServiceNavigateClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import databinding.FragmentSetNewPasswordBinding;

import app.click.NavigationClickListener;

import app.rating.ClickActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class SetNewPasswordFragment extends Fragment {
    /**
     * Set in onCreateView and read only through getBinding.
     */
    public FragmentSetNewPasswordBinding binding;
    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity
     * get.
     */
    public LoginViewModel loginViewModel;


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
        View inflate = layoutInflater.inflate(R.layout.fragment_set_new_password, viewGroup, false);

        // Each lookup sets id first, so the exception at the end reports the first missing view;
        // if only input_p2 is absent, the message names input_p2.
        int id = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (appCompatImageView != null) {
            id = R.id.btn_login;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_login);
            if (appCompatButton != null) {
                id = R.id.input_p1;
                TextInputEditText p1View = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.input_p1);
                if (p1View != null) {
                    id = R.id.input_p2;
                    TextInputEditText p2View = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.input_p2);
                    if (p2View != null) {
                        id = R.id.privacy_policy;
                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy);
                        if (privacyPolicy != null) {
                            id = R.id.privacy_policy_2;
                            TextView privacyPolicy2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy_2);
                            if (privacyPolicy2 != null) {
                                // The root must be a LinearLayoutCompat, or this cast throws
                                // ClassCastException.
                                this.binding = new FragmentSetNewPasswordBinding((LinearLayoutCompat) inflate, appCompatImageView, appCompatButton, p1View, p2View, privacyPolicy, privacyPolicy2);
                                View root = getBinding().root;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                                // The provider returns the activity's existing instance if there
                                // is one and creates it otherwise.
                                LoginViewModel loginViewModel = (LoginViewModel) new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                                this.loginViewModel = loginViewModel;

                                FragmentSetNewPasswordBinding backBinding = getBinding();
                                // A View holds one click listener, and back is set again further
                                // down, so this listener does not stay in effect.
                                backBinding.back.setOnClickListener(new NavigationClickListener(this, 1));

                                TextInputEditText inputP1 = getBinding().inputP1;
                                Intrinsics.checkNotNullExpressionValue(inputP1, "binding.inputP1");
                                TextInputEditText inputP2 = getBinding().inputP2;
                                Intrinsics.checkNotNullExpressionValue(inputP2, "binding.inputP2");
                                // Each value is null if the fragment has no arguments or the key
                                // is absent, and a null is passed on to the listener unchanged.
                                Bundle phoneArgs = getArguments();
                                String phone = phoneArgs != null ? phoneArgs.getString("phone") : null;
                                Bundle tempArgs = getArguments();
                                String temp = tempArgs != null ? tempArgs.getString("temp") : null;
                                Bundle codeArgs = getArguments();
                                FragmentSetNewPasswordBinding loginBinding = getBinding();
                                // The fields are passed as views rather than text, while the three
                                // strings are read once here, so later changes to the arguments do
                                // not reach the listener.
                                loginBinding.btnLogin.setOnClickListener(new PasswordChangeClickListener(this, inputP1, inputP2, phone, temp, codeArgs != null ? codeArgs.getString("code") : null));

                                FragmentSetNewPasswordBinding policyBinding = getBinding();
                                // Each privacy text gets its own listener, built from this
                                // fragment and an int.
                                policyBinding.privacyPolicy.setOnClickListener(new ServiceNavigateClickListener(this, 0));

                                FragmentSetNewPasswordBinding policy2Binding = getBinding();
                                policy2Binding.privacyPolicy2.setOnClickListener(new ClickActionListener(this, 1));

                                FragmentSetNewPasswordBinding closeBinding = getBinding();
                                // This later call replaces the back listener set above, so this is
                                // the one that runs.
                                closeBinding.back.setOnClickListener(new ActionClickListener(this, 0));

                                // The view is not attached yet, so this returns root itself.
                                return root.getRootView();
                            }
                        }
                    }
                }
            }
        }
        // The message names whichever view's ID id held when its lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Throws UninitializedPropertyAccessException naming _binding if read before onCreateView; the
     * trailing throw null only ends the method.
     */
    public final FragmentSetNewPasswordBinding getBinding() {
        FragmentSetNewPasswordBinding fragmentSetNewPasswordBinding = this.binding;
        if (fragmentSetNewPasswordBinding != null) {
            return fragmentSetNewPasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }
}
