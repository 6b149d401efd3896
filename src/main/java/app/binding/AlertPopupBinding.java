/*
 * Holds typed references to the views of the popup_alert layout: two body texts, an OK button, a
 * recycler list and a title under a LinearLayoutCompat root. The static inflate builds the layout
 * with no parent and looks each required child up in a fixed order. It either returns a filled
 * binding or throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnodex.store.R;

import androidx.viewbinding.ViewBindings;

public final class AlertPopupBinding {
    public final RecyclerView list;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LinearLayoutCompat root;
    /**
     * The constructor sets this to the same object as root, so both names refer to the inflated
     * top view.
     */
    public final LinearLayoutCompat rootView;
    public final AppCompatButton okButton;
    public final TextView title;

    public AlertPopupBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, AppCompatButton appCompatButton, RecyclerView recyclerView, TextView textView3) {
        this.root = linearLayoutCompat;
        this.rootView = linearLayoutCompat;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.okButton = appCompatButton;
        this.list = recyclerView;
        this.title = textView3;
    }

    public static AlertPopupBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.popup_alert, (ViewGroup) null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // names that child for the error message. For example, if body1 and body2 are found but ok
        // is missing, missingId stays at R.id.ok.
        int missingId = R.id.body1;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.body1);
        if (textView != null) {
            missingId = R.id.body2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.body2);
            if (textView2 != null) {
                missingId = R.id.ok;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.ok);
                if (appCompatButton != null) {
                    missingId = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler);
                    if (recyclerView != null) {
                        int titleId = androidx.core.R.id.title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, androidx.core.R.id.title);
                        if (textView3 != null) {
                            // The cast requires the top element of popup_alert to be a
                            // LinearLayoutCompat; any other type fails here with
                            // ClassCastException.
                            return new AlertPopupBinding((LinearLayoutCompat) viewInflate, textView, textView2, appCompatButton, recyclerView, textView3);
                        }
                        missingId = titleId;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
