package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of fragment_forgot_password_step2.
 */
public final class ForgotPasswordStep2Binding {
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
    public final AppCompatButton verifyButton;  // name used by the Java listeners
    public final ProgressBar progressBar;  // name used by the Java listeners

    public ForgotPasswordStep2Binding(FrameLayout root, AppCompatImageView back, AppCompatButton btnLogin, LinearLayoutCompat otpCodeGuidance, OtpTextView otpView, ProgressBar prg, TextView privacyPolicy, TextView privacyPolicy2, TextView sendAgain, TextView showPhone, TextView timerText) {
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
        this.progressBar = prg;
    }
}
