package app.sidesheet;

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
        // Settles the sheet's view, if it has one, through the public setState.
        sheet.setState(state);
    }
}
