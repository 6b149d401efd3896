package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of bottom_sheet_theme_selection, the theme sheet of the profile (ViewClickListener 4).
 */
public final class BottomSheetBinding {
    public final ConstraintLayout optionOne;
    public final TextView optionOneText;
    public final ConstraintLayout optionThree;
    public final TextView optionThreeText;
    public final ConstraintLayout optionTwo;
    public final TextView optionTwoText;
    public final LinearLayoutCompat root;
    public final AppCompatImageView tick1;
    public final AppCompatImageView tick2;
    public final AppCompatImageView tick3;

    public BottomSheetBinding(LinearLayoutCompat root, ConstraintLayout optionOne, TextView optionOneText, ConstraintLayout optionThree, TextView optionThreeText, ConstraintLayout optionTwo, TextView optionTwoText, AppCompatImageView tick1, AppCompatImageView tick2, AppCompatImageView tick3) {
        this.root = root;
        this.optionOne = optionOne;
        this.optionOneText = optionOneText;
        this.optionThree = optionThree;
        this.optionThreeText = optionThreeText;
        this.optionTwo = optionTwo;
        this.optionTwoText = optionTwoText;
        this.tick1 = tick1;
        this.tick2 = tick2;
        this.tick3 = tick3;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_theme_selection, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.optionOne;
            ConstraintLayout optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) break missingId;
            id = R.id.optionOneText;
            TextView optionOneText = ViewBindings.findChildViewById(rootView, id);
            if (optionOneText == null) break missingId;
            id = R.id.optionThree;
            ConstraintLayout optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) break missingId;
            id = R.id.optionThreeText;
            TextView optionThreeText = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeText == null) break missingId;
            id = R.id.optionTwo;
            ConstraintLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) break missingId;
            id = R.id.optionTwoText;
            TextView optionTwoText = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoText == null) break missingId;
            id = R.id.tick1;
            AppCompatImageView tick1 = ViewBindings.findChildViewById(rootView, id);
            if (tick1 == null) break missingId;
            id = R.id.tick2;
            AppCompatImageView tick2 = ViewBindings.findChildViewById(rootView, id);
            if (tick2 == null) break missingId;
            id = R.id.tick3;
            AppCompatImageView tick3 = ViewBindings.findChildViewById(rootView, id);
            if (tick3 == null) break missingId;
            id = R.id.title;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) break missingId;
            return new BottomSheetBinding((LinearLayoutCompat) rootView, optionOne, optionOneText, optionThree, optionThreeText, optionTwo, optionTwoText, tick1, tick2, tick3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
