package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Views of fragment_forgot_password. The layout's prg is looked up by the fragment but not kept.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final AppCompatEditText inputPhone;
    public final TextView privacyPolicy;
    public final TextView privacyPolicy2;
    public final AppCompatButton confirmButton;  // PhoneValidateClickListener's name for btnLogin

    public FragmentForgotPasswordBinding(FrameLayout root, AppCompatImageView back, AppCompatButton btnLogin, AppCompatEditText inputPhone, TextView privacyPolicy, TextView privacyPolicy2) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.inputPhone = inputPhone;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicy2 = privacyPolicy2;
        this.confirmButton = btnLogin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentForgotPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.input_phone;
            AppCompatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) break missingId;
            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) break missingId;
            id = R.id.privacy_policy_2;
            TextView privacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy2 == null) break missingId;
            return new FragmentForgotPasswordBinding((FrameLayout) rootView, back, btnLogin, inputPhone, privacyPolicy, privacyPolicy2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
