package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_change_password. ChangePasswordClickListener names the fields old (password), new (password2) and repeat (password3).
 */
public final class ChangePasswordBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final AppCompatButton submitButton;
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText repeatPasswordInput;

    public ChangePasswordBinding(LinearLayoutCompat root, AppCompatImageView back, AppCompatButton btnLogin, TextInputEditText password, TextInputEditText password2, TextInputEditText password3) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.submitButton = btnLogin;
        this.oldPasswordInput = password;
        this.newPasswordInput = password2;
        this.repeatPasswordInput = password3;
    }
}
