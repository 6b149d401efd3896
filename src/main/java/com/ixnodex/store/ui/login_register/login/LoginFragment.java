/*
 * Runs the phone-number step of login. The view is built only if all five required child views are
 * found; otherwise it throws. The phone field, login button and two policy links are then wired to
 * listeners. Values placed in the activity-scoped LoginViewModel's checkPhoneNumber LiveData go to
 * CheckPhoneObserver. That observer re-enables the button, hides the progress bar and navigates
 * with the typed phone to the password step or to registration, then resets the LiveData to null.
 */
package com.ixnodex.store.ui.login_register.login;

import databinding.LoginBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;
import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.navigation.AppUtilsKt;

import app.ui.listeners.PhoneLoginClickListener;
import app.ui.listeners.ClickRouter;
import app.ui.listeners.ObserverFunction;

import app.handlers.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginFragment extends Fragment {
    /**
     * Assigned in onCreateView only once every required view is found; it stays null before that,
     * so getBinding returns null until the view exists.
     */
    public LoginBinding binding;
    /**
     * Obtained through the activity's ViewModelProvider, so LoginPasswordFragment and any other
     * fragment of the same activity get this same instance and share its LiveData.
     */
    public LoginViewModel loginViewModel;

    public LoginFragment() {

    }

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
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.btn_login;
        AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_login);
        if (btnLogin != null) {
            // Each lookup first records its id, so the exception names the first absent view; e.g.
            // if btn_login exists but input_phone does not, missingId holds input_phone when
            // control falls through to the throw.
            missingId = R.id.input_phone;
            AppCompatEditText inputPhone = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.input_phone);
            if (inputPhone != null) {
                missingId = R.id.prg;
                ProgressBar prg = (ProgressBar) ViewBindings.findChildViewById(view, R.id.prg);
                if (prg != null) {
                    missingId = R.id.privacy_policy;
                    TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.privacy_policy);
                    if (privacyPolicy != null) {
                        missingId = R.id.privacy_policy_2;
                        TextView privacyPolicy2 = (TextView) ViewBindings.findChildViewById(view, R.id.privacy_policy_2);
                        if (privacyPolicy2 != null) {
                            // The cast assumes the layout's root view is a FrameLayout.
                            binding = new LoginBinding((FrameLayout) view, btnLogin, inputPhone, prg, privacyPolicy,
                                    privacyPolicy2);
                            View root = getBinding().root;
                            // requireActivity throws IllegalStateException if the fragment is not
                            // attached to an activity.
                            loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

                            AppCompatEditText input_phone = getBinding().inputPhone;
                            LiveData<DefualtResponse> liveData = loginViewModel.checkPhoneNumber;
                            // The view lifecycle owner removes the observer when this view is
                            // destroyed, so a recreated view registers one fresh observer instead
                            // of adding to old ones.
                            LifecycleOwner owner = getViewLifecycleOwner();
                            LoginFragment.CheckPhoneObserver callback = new CheckPhoneObserver(this, input_phone)
                                    ;
                            // LiveData hands its current value to a newly active observer, which
                            // is why CheckPhoneObserver resets the value after using it.
                            liveData.observe(owner, new ObserverFunction(0, callback));

                            // Login button
                            AppCompatButton btn_login = getBinding().btnLogin;
                            PhoneLoginClickListener onClickListener = new PhoneLoginClickListener(this, input_phone);
                            btn_login.setOnClickListener(onClickListener);

                            // Privacy policy links
                            TextView privacy_policy = getBinding().privacyPolicy;
                            ActionClickListener privacyPolicyClickListener = new ActionClickListener(this, 1);
                            privacy_policy.setOnClickListener(privacyPolicyClickListener);

                            TextView privacy_policy_2 = getBinding().privacyPolicy2;
                            ClickRouter privacyBtnClickListener = new ClickRouter(this, 0);
                            privacy_policy_2.setOnClickListener(privacyBtnClickListener);

                            // on below line we are returning our root view.
                            return root.getRootView();
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null before onCreateView has built the binding.
     */
    public final LoginBinding getBinding() {
        return binding;
    }

    /**
     * Observer body for checkPhoneNumber; extending Kotlin's Lambda with arity 1 lets it be passed
     * where a one-argument Kotlin function is expected.
     */
    private static final class CheckPhoneObserver extends Lambda implements Function1 {
        private final LoginFragment fragment;
        private final AppCompatEditText edtPhone;

        CheckPhoneObserver(LoginFragment fragment, AppCompatEditText edtPhone) {
            super(1);
            this.fragment = fragment;
            this.edtPhone = edtPhone;
        }

        @Override
        public final Object invoke(Object t) {
            // Null values are ignored, including the null this method posts at the end.
            DefualtResponse response = (DefualtResponse) t;
            if (response != null) {
                // The button and progress bar are reset for both outcomes before navigating.
                fragment.getBinding().btnLogin.setEnabled(true);
                fragment.getBinding().prg.setVisibility(View.GONE);


                Bundle bundle = new Bundle();
                bundle.putString("phone", String.valueOf(this.edtPhone.getText()));

                    // Known number goes to the password step, otherwise to registration
                    if (response.getSuccess()) {

                        // If no controller is found, navigation is skipped and the user stays on
                        // this screen.
                        final NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.loginFragment, fragment);
                        if (findNavControllerById != null) {
                            findNavControllerById.navigate(R.id.action_loginFragment_to_loginPasswordFragment, bundle, null);
                        }
                    } else {
                        final String phone = String.valueOf(this.edtPhone.getText());
                        final Bundle bundleOf = new Bundle();
                        bundleOf.putString("phone", phone);
                        final NavController findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.loginFragment, fragment);
                        if (findNavControllerById2 != null) {
                            findNavControllerById2.navigate(R.id.action_loginFragment_to_registerVerifyFragment, bundleOf, null);
                        }
                    }
                // postValue sets the value later on the main thread; that null is then ignored by
                // the check above, and a view recreated later is handed null instead of replaying
                // this response.
                fragment.loginViewModel.checkPhoneNumber.postValue(null);

            }
            // Function1 must return a value, so Unit is returned.
            return Unit.INSTANCE;
        }
    }
}
