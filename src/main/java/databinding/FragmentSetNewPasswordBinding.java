package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_set_new_password.
 */
public final class FragmentSetNewPasswordBinding {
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
}
