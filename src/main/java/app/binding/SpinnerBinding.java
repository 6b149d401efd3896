/*
 * Plain holder pairing a LinearLayoutCompat root with the Spinner it contains; both are stored as
 * passed.
 */
package app.binding;

import android.widget.Spinner;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class SpinnerBinding {
    public final LinearLayoutCompat root;
    public final Spinner spinner;

    public SpinnerBinding(LinearLayoutCompat linearLayoutCompat, Spinner spinner) {
        this.root = linearLayoutCompat;
        this.spinner = spinner;
    }
}
