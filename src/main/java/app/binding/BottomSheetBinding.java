package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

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
}
