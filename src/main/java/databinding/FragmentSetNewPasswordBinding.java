package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;

/**
 * Views of fragment_set_new_password.
 */
public final class FragmentSetNewPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final TextInputEditText inputP1;
    public final TextInputEditText inputP2;
    public final TextView privacyPolicy;
    public final TextView privacyPolicy2;

    public FragmentSetNewPasswordBinding(LinearLayoutCompat root, AppCompatImageView back, AppCompatButton btnLogin, TextInputEditText inputP1, TextInputEditText inputP2, TextView privacyPolicy, TextView privacyPolicy2) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.inputP1 = inputP1;
        this.inputP2 = inputP2;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicy2 = privacyPolicy2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FragmentSetNewPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetNewPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentSetNewPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.input_p1;
            TextInputEditText inputP1 = ViewBindings.findChildViewById(rootView, id);
            if (inputP1 == null) break missingId;
            id = R.id.input_p2;
            TextInputEditText inputP2 = ViewBindings.findChildViewById(rootView, id);
            if (inputP2 == null) break missingId;
            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) break missingId;
            id = R.id.privacy_policy_2;
            TextView privacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy2 == null) break missingId;
            return new FragmentSetNewPasswordBinding((LinearLayoutCompat) rootView, back, btnLogin, inputP1, inputP2, privacyPolicy, privacyPolicy2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
