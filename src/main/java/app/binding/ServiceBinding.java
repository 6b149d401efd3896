package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_service (ServiceFragment).
 */
public final class ServiceBinding {
    public final AppCompatImageView back;
    public final FrameLayout error;
    public final AppCompatImageView img;
    public final FrameLayout root;
    public final LinearLayoutCompat rootview;
    public final AppCompatButton tryagain;
    public final ProgressBar loading;
    public final RecyclerView recycler;
    public final TextView title;

    public ServiceBinding(FrameLayout root, AppCompatImageView back, FrameLayout error, AppCompatImageView img, ProgressBar prg, LinearLayoutCompat rootview, RecyclerView serviceRecycler, TextView titlePage, AppCompatButton tryagain) {
        this.root = root;
        this.back = back;
        this.error = error;
        this.img = img;
        this.rootview = rootview;
        this.tryagain = tryagain;
        this.loading = prg;
        this.recycler = serviceRecycler;
        this.title = titlePage;
    }
}
