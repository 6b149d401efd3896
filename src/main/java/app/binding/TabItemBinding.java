/*
 * Binds the item_home_tablayout_tab layout, giving an image and a name label under a
 * LinearLayoutCompat root. inflate checks three children in order and returns a binding when all
 * exist; otherwise it throws, naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnodex.store.R;

import androidx.viewbinding.ViewBindings;

public final class TabItemBinding {
    public final AppCompatImageView image;
    public final TextView name;
    public final LinearLayoutCompat root;
    /**
     * Holds the same object as root, because inflate passes the inflated view for both.
     */
    public final LinearLayoutCompat tabRoot;

    public TabItemBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, TextView textView, LinearLayoutCompat linearLayoutCompat2) {
        this.root = linearLayoutCompat;
        this.image = appCompatImageView;
        this.name = textView;
        this.tabRoot = linearLayoutCompat2;
    }

    public static TabItemBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent, so the root gets no layout params derived from a parent.
        return inflate(layoutInflater, null);
    }

    /**
     * The parent is passed only for layout params. Passing false leaves adding the view to the
     * parent.
     */
    public static TabItemBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View viewInflate = layoutInflater.inflate(R.layout.item_home_tablayout_tab, recyclerView, false);
        int missingId = R.id.clImage;
        // The clImage container is only checked for presence and is not kept in the binding; if it
        // is absent, inflation fails with its ID.
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.clImage)) != null) {
            missingId = androidx.appcompat.R.id.image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, androidx.appcompat.R.id.image);
            if (appCompatImageView != null) {
                missingId = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.name);
                if (textView != null) {
                    // This cast requires the top element of the layout to be a LinearLayoutCompat.
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewInflate;
                    return new TabItemBinding(linearLayoutCompat, appCompatImageView, textView, linearLayoutCompat);
                }
            }
        }
        // missingId holds the last ID set before the failed lookup; for example, it is R.id.name
        // when clImage and image were both found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
