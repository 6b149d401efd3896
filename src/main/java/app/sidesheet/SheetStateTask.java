package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetStateTask implements Runnable {

    public final SideSheetBehavior sheet;
    public final int state;

    public SheetStateTask(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public void run() {
        View sheetView = (View) sheet.o.get();

        if (sheetView != null) {
            sheet.t(sheetView, state, false);
        }
    }
}
