/*
 * An accessibility command that moves a side sheet to the fixed state given at construction.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetStateSetter implements AccessibilityViewCommand {

    public final SideSheetBehavior sheet;
    public final int state;

    public SheetStateSetter(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // States 1 and 2 are rejected, as the message names them dragging and settling, which only
        // the sheet itself enters.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        // The sheet's public setState settles its attached view (after a pending layout) or records the state.
        sheet.setState(state);
        // True reports the accessibility action as handled.
        return true;
    }
}
