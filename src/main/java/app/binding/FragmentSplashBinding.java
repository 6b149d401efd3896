package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Views of fragment_splash: the logo, and the error panel with its retry button.
 */
public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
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

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentSplashBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_logo;
            AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) break missingId;
            id = R.id.error;
            FrameLayout error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) break missingId;
            id = R.id.tryagain;
            AppCompatButton tryagain = ViewBindings.findChildViewById(rootView, id);
            if (tryagain == null) break missingId;
            return new FragmentSplashBinding((FrameLayout) rootView, appLogo, error, tryagain);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
