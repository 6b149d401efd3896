package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import n1.j0_2;

import o1.k_2;

public final class SheetStateSetter implements k_2 {

    public final SideSheetBehavior sheet;
    public final int state;

    public SheetStateSetter(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public boolean a(View view) {
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        Reference viewRef = sheet.o;
        if (viewRef != null && viewRef.get() != null) {
            View sheetView = (View) sheet.o.get();
            SheetStateTask task = new SheetStateTask(sheet, state);
            ViewParent parent = sheetView.getParent();
            // Wait for the pending layout when the attached sheet view is about to be laid out
            if (parent != null && parent.isLayoutRequested() && j0_2.g_2.b(sheetView)) {
                sheetView.post(task);
            } else {
                task.run();
            }
        } else {
            sheet.s(state);
        }
        return true;
    }
}
