package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Views of fragment_splash: the logo, and the error panel with its retry button.
 */
public final class FragmentSplashBinding {
    public final FrameLayout root;
    public final AppCompatImageView appLogo;
    public final FrameLayout error;
    public final AppCompatButton tryagain;

    public FragmentSplashBinding(FrameLayout root, AppCompatImageView appLogo, FrameLayout error, AppCompatButton tryagain) {
        this.root = root;
        this.appLogo = appLogo;
        this.error = error;
        this.tryagain = tryagain;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
