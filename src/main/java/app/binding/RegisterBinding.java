package app.binding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;

/**
 * Views of fragment_register.
 */
public final class RegisterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    public final AppCompatButton btnLogin;
    public final AppCompatEditText invite;
    public final TextInputEditText password1;
    public final TextInputEditText password2;
    public final ProgressBar prg;
    public final TextView privacyPolicy;
    public final TextView privacyPolicy2;

    public RegisterBinding(FrameLayout root, AppCompatButton btnLogin, AppCompatEditText invite, TextInputEditText password1, TextInputEditText password2, ProgressBar prg, TextView privacyPolicy, TextView privacyPolicy2) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.invite = invite;
        this.password1 = password1;
        this.password2 = password2;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicy2 = privacyPolicy2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static RegisterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.invite;
            AppCompatEditText invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) break missingId;
            id = R.id.password1;
            TextInputEditText password1 = ViewBindings.findChildViewById(rootView, id);
            if (password1 == null) break missingId;
            id = R.id.password2;
            TextInputEditText password2 = ViewBindings.findChildViewById(rootView, id);
            if (password2 == null) break missingId;
            id = R.id.prg;
            ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
            if (prg == null) break missingId;
            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) break missingId;
            id = R.id.privacy_policy_2;
            TextView privacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy2 == null) break missingId;
            return new RegisterBinding((FrameLayout) rootView, btnLogin, invite, password1, password2, prg, privacyPolicy, privacyPolicy2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
