package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Views of fragment_login, the phone step of login.
 */
public final class LoginBinding {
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
}
