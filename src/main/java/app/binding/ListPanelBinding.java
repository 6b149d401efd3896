/*
 * Stores four already built views of a list panel: the FrameLayout root, an image, a progress bar
 * and a recycler list, in that parameter order. It performs no inflation and does not check for
 * null.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
    public final AppCompatImageView image;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final FrameLayout root;

    public ListPanelBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.image = appCompatImageView;
        this.progress = progressBar;
        this.list = recyclerView;
    }
}
