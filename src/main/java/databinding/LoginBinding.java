package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Views of fragment_login, the phone step of login.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    public final AppCompatButton btnLogin;
    public final AppCompatEditText inputPhone;
    public final ProgressBar prg;
    public final TextView privacyPolicy;
    public final TextView privacyPolicy2;
    public final AppCompatButton submitButton;  // PhoneLoginClickListener's name for btnLogin

    public LoginBinding(FrameLayout root, AppCompatButton btnLogin, AppCompatEditText inputPhone, ProgressBar prg, TextView privacyPolicy, TextView privacyPolicy2) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.inputPhone = inputPhone;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicy2 = privacyPolicy2;
        this.submitButton = btnLogin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.input_phone;
            AppCompatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) break missingId;
            id = R.id.prg;
            ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
            if (prg == null) break missingId;
            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) break missingId;
            id = R.id.privacy_policy_2;
            TextView privacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy2 == null) break missingId;
            return new LoginBinding((FrameLayout) rootView, btnLogin, inputPhone, prg, privacyPolicy, privacyPolicy2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
