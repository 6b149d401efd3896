package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_login_password, the password step of login.
 */
public final class LoginPasswordBinding {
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
}
