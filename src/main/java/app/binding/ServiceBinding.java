package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of fragment_service (ServiceFragment).
 */
public final class ServiceBinding {
    public final AppCompatImageView back;
    public final FrameLayout error;
    public final AppCompatImageView img;
    public final ProgressBar prg;
    public final FrameLayout root;
    public final LinearLayoutCompat rootview;
    public final RecyclerView serviceRecycler;
    public final TextView titlePage;
    public final AppCompatButton tryagain;
    public final ProgressBar loading;
    public final RecyclerView recycler;
    public final TextView title;

    public ServiceBinding(FrameLayout root, AppCompatImageView back, FrameLayout error, AppCompatImageView img, ProgressBar prg, LinearLayoutCompat rootview, RecyclerView serviceRecycler, TextView titlePage, AppCompatButton tryagain) {
        this.root = root;
        this.back = back;
        this.error = error;
        this.img = img;
        this.prg = prg;
        this.rootview = rootview;
        this.serviceRecycler = serviceRecycler;
        this.titlePage = titlePage;
        this.tryagain = tryagain;
        this.loading = prg;
        this.recycler = serviceRecycler;
        this.title = titlePage;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ServiceBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.error;
            FrameLayout error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) break missingId;
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) break missingId;
            id = R.id.prg;
            ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
            if (prg == null) break missingId;
            id = R.id.rootview;
            LinearLayoutCompat rootview = ViewBindings.findChildViewById(rootView, id);
            if (rootview == null) break missingId;
            id = R.id.serviceRecycler;
            RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
            if (serviceRecycler == null) break missingId;
            id = R.id.title_page;
            TextView titlePage = ViewBindings.findChildViewById(rootView, id);
            if (titlePage == null) break missingId;
            id = R.id.tryagain;
            AppCompatButton tryagain = ViewBindings.findChildViewById(rootView, id);
            if (tryagain == null) break missingId;
            return new ServiceBinding((FrameLayout) rootView, back, error, img, prg, rootview, serviceRecycler, titlePage, tryagain);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
