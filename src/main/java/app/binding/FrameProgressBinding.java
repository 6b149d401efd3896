/*
 * Wraps a FrameLayout root and one progress bar; inflate builds the layout and fails at once if
 * the progress bar is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Holds the root frame and its progress bar: the binding of activity_main (MainActivity).
 */
public final class FrameProgressBinding {
    public final FrameLayout root;
    public final ProgressBar progress;

    public FrameProgressBinding(FrameLayout frameLayout, ProgressBar progressBar) {
        this.root = frameLayout;
        this.progress = progressBar;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FrameProgressBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // window or view itself.
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.loadingmain);
        if (progressBar == null) {
            // Thrown before the cast below, so a missing loadingmain child is reported by resource
            // name rather than surfacing later as a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingmain)));
        }
        return new FrameProgressBinding((FrameLayout) view, progressBar);
    }
}
