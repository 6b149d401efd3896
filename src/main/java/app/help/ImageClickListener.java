/*
 * Opens a popup dialog showing a help entry's image when its thumbnail is tapped. The dialog is
 * hosted by the adapter's activity and has an empty title.
 */
package app.help;

import android.view.View;

import com.ixnodex.store.models.help.Data;

import app.dialog.ImagePopupDialog;

public final class ImageClickListener implements View.OnClickListener {

    public final HelpAdapter adapter;
    public final Data data;

    public ImageClickListener(HelpAdapter adapter, Data data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        HelpAdapter adapter = this.adapter;
        Data data = this.data;
        String title = "";
        new ImagePopupDialog(adapter.activity, title, data.getImg()).show();
    }
}
