package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;

/**
 * Views of fragment_login_password, the password step of login.
 */
public final class LoginPasswordBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final TextView forgotPassword;
    public final TextInputEditText inputPassword;
    public final ProgressBar prg;
    public final TextView privacyPolicy;
    public final TextView privacyPolicy2;
    public final AppCompatButton submitButton;  // PasswordLoginClickListener's name for btnLogin
    public final ProgressBar loadingView;  // PasswordLoginClickListener's name for prg

    public LoginPasswordBinding(FrameLayout root, AppCompatImageView back, AppCompatButton btnLogin, TextView forgotPassword, TextInputEditText inputPassword, ProgressBar prg, TextView privacyPolicy, TextView privacyPolicy2) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.forgotPassword = forgotPassword;
        this.inputPassword = inputPassword;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicy2 = privacyPolicy2;
        this.submitButton = btnLogin;
        this.loadingView = prg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public static LoginPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LoginPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.forgotPassword;
            TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) break missingId;
            id = R.id.input_password;
            TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) break missingId;
            id = R.id.prg;
            ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
            if (prg == null) break missingId;
            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) break missingId;
            id = R.id.privacy_policy_2;
            TextView privacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy2 == null) break missingId;
            return new LoginPasswordBinding((FrameLayout) rootView, back, btnLogin, forgotPassword, inputPassword, prg, privacyPolicy, privacyPolicy2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
