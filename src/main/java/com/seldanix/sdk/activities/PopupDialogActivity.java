package com.seldanix.sdk.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.seldanix.sdk.Constants;

/** Shows a push's dialog action (its values are the extras). */
public final class PopupDialogActivity extends Activity {
    /** Set while a dialog is shown, so a second one is not opened. */
    public static boolean p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        new AlertDialog.Builder(this)
                .setTitle(extras.getString(Constants.a("")))
                .setMessage(extras.getString(Constants.a("")))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        p = false;
        super.onDestroy();
    }
}
