package signup;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.register.RegisterFragment;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.login.actions.RequestsActionKt;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Sign-up button of the register form. Checks the two passwords as PasswordChangeClickListener
 * does, then sends mobile, password, temp, code, the invite code and the device through
 * requestsAction; SignupResultObserver handles the reply.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final String phone;
    public final String temp;
    public final String code;
    public final String androidId;
    public final String deviceName;

    public RegisterClickListener(RegisterFragment fragment, TextInputEditText passwordInput, TextInputEditText confirmInput, String phone, String temp, String code, String androidId, String deviceName) {
        this.fragment = fragment;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.phone = phone;
        this.temp = temp;
        this.code = code;
        this.androidId = androidId;
        this.deviceName = deviceName;
    }

    @Override
    public final void onClick(View view) {
        RegisterFragment registerFragment = this.fragment;
        view.startAnimation(AppConfig.fadeAnimation);
        Editable text = passwordInput.getText();
        Editable text2 = confirmInput.getText();
        Context context = registerFragment.requireContext();
        if (text == null || text.length() == 0 || text2 == null || text2.length() == 0) {
            AppUtilsKt.showToast(context, "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u062e\u0627\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            return;
        }
        if (text.length() < 7 && text2.length() < 7) {
            AppUtilsKt.showToast(context, registerFragment.getString(R.string.choose_better_password));
            return;
        }
        if (!text.toString().equals(text2.toString())) {
            AppUtilsKt.showToast(context, "\u067e\u0633\u0648\u0648\u0631\u062f\u0647\u0627 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f");
            return;
        }
        registerFragment.getBinding().btnLogin.setEnabled(false);
        registerFragment.getBinding().prg.setVisibility(View.VISIBLE);
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("mobile", String.valueOf(phone));
        requestBody.addProperty("password", text.toString());
        requestBody.addProperty("temp", temp);
        requestBody.addProperty("code", code);
        requestBody.addProperty("invite", String.valueOf(registerFragment.getBinding().invite.getText()));
        requestBody.addProperty("androidId", androidId);
        requestBody.addProperty("device", deviceName);
        requestBody.addProperty("package", "com.ixnodex.store");
        LoginViewModel loginViewModel = registerFragment.loginViewModel;
        BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> RequestsActionKt.requestsAction(loginViewModel, requestBody, c));
        loginViewModel.signupResult.observe(registerFragment.getViewLifecycleOwner(), new SignupResultObserver(registerFragment, phone));
    }
}
