package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixnodex.store.R;

/**
 * Views of fragment_change_password. ChangePasswordClickListener names the fields old (password), new (password2) and repeat (password3).
 */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final TextInputEditText password;
    public final TextInputEditText password2;
    public final TextInputEditText password3;
    public final AppCompatButton submitButton;
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText repeatPasswordInput;

    public ChangePasswordBinding(LinearLayoutCompat root, AppCompatImageView back, AppCompatButton btnLogin, TextInputEditText password, TextInputEditText password2, TextInputEditText password3) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.password = password;
        this.password2 = password2;
        this.password3 = password3;
        this.submitButton = btnLogin;
        this.oldPasswordInput = password;
        this.newPasswordInput = password2;
        this.repeatPasswordInput = password3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ChangePasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) break missingId;
            id = R.id.password2;
            TextInputEditText password2 = ViewBindings.findChildViewById(rootView, id);
            if (password2 == null) break missingId;
            id = R.id.password3;
            TextInputEditText password3 = ViewBindings.findChildViewById(rootView, id);
            if (password3 == null) break missingId;
            return new ChangePasswordBinding((LinearLayoutCompat) rootView, back, btnLogin, password, password2, password3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
