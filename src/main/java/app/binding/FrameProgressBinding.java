package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds the root frame and its progress bar.
 */
public final class FrameProgressBinding {
    public final FrameLayout root;
    public final ProgressBar progress;

    public FrameProgressBinding(FrameLayout frameLayout, ProgressBar progressBar) {
        this.root = frameLayout;
        this.progress = progressBar;
    }
}
