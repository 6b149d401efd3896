package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of fragment_register_verify. Its n1..n4 fields are looked up by the fragment but not kept.
 */
public final class RegisterVerifyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final LinearLayoutCompat otpCodeGuidance;
    public final OtpTextView otpView;
    public final ProgressBar prg;
    public final TextView privacyPolicy;
    public final TextView privacyPolicy2;
    public final TextView sendAgain;
    public final TextView showPhone;
    public final TextView timerText;
    public final AppCompatButton verifyButton;  // ClickHandler's name for btnLogin

    public RegisterVerifyBinding(FrameLayout root, AppCompatImageView back, AppCompatButton btnLogin, LinearLayoutCompat otpCodeGuidance, OtpTextView otpView, ProgressBar prg, TextView privacyPolicy, TextView privacyPolicy2, TextView sendAgain, TextView showPhone, TextView timerText) {
        this.root = root;
        this.back = back;
        this.btnLogin = btnLogin;
        this.otpCodeGuidance = otpCodeGuidance;
        this.otpView = otpView;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicy2 = privacyPolicy2;
        this.sendAgain = sendAgain;
        this.showPhone = showPhone;
        this.timerText = timerText;
        this.verifyButton = btnLogin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public static RegisterVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_verify, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static RegisterVerifyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.btn_login;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) break missingId;
            id = R.id.otpCodeGuidance;
            LinearLayoutCompat otpCodeGuidance = ViewBindings.findChildViewById(rootView, id);
            if (otpCodeGuidance == null) break missingId;
            id = R.id.otp_view;
            OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) break missingId;
            id = R.id.prg;
            ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
            if (prg == null) break missingId;
            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) break missingId;
            id = R.id.privacy_policy_2;
            TextView privacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy2 == null) break missingId;
            id = R.id.sendAgain;
            TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
            if (sendAgain == null) break missingId;
            id = R.id.show_phone;
            TextView showPhone = ViewBindings.findChildViewById(rootView, id);
            if (showPhone == null) break missingId;
            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) break missingId;
            return new RegisterVerifyBinding((FrameLayout) rootView, back, btnLogin, otpCodeGuidance, otpView, prg, privacyPolicy, privacyPolicy2, sendAgain, showPhone, timerText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
