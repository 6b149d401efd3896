package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_register.
 */
public final class RegisterBinding {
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
}
