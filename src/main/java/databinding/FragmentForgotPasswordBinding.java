package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Views of fragment_forgot_password. The layout's prg is looked up by the fragment but not kept.
 */
public final class FragmentForgotPasswordBinding {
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
}
