/*
 * Opens the app's store page from the free rating dialog by sending an edit intent limited to one
 * store package, started through the dialog's activity.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.navigation.AppConfig;

public final class BazaarClickListener implements View.OnClickListener {

    public final RatingFreeDialog dialog;

    @Override
    public final void onClick(View view) {
        RatingFreeDialog dialog = this.dialog;

        // Opens the app's rating page in the Bazaar store
        Intent intent = new Intent("android.intent.action.EDIT");
        intent.setData(Uri.parse(AppConfig.cafeBazaarUrl));
        // With a fixed package, startActivity throws ActivityNotFoundException when that app is
        // not installed.
        intent.setPackage("com.farsitel.bazaar");
        dialog.activity.startActivity(intent);
    }

    public BazaarClickListener(RatingFreeDialog dialog) {
        this.dialog = dialog;
    }
}
