/*
 * A dialog button listener that only dismisses the dialog it was clicked in, whatever button index
 * is passed.
 */
package app.billing;

import android.content.DialogInterface;

import com.ixnodex.store.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
