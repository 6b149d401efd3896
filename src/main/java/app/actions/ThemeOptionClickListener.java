/*
 * Handles the follow-system option of the theme bottom sheet. It reads the system night flag and
 * applies the matching AppCompat mode. It then marks option one as selected, stores "none" as the
 * preference and closes the sheet. Storing "none" keeps this choice apart from the explicit "day"
 * and "night" options.
 */
package app.actions;

import app.binding.BottomSheetBinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import user.storage.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeOptionClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final BottomSheetBinding bottomSheetBinding;
    public final AppPreferences preferences;
    public final BottomSheetDialog bottomSheetDialog;

    public ThemeOptionClickListener(
            BottomSheetDialog bottomSheetDialog,
            AppPreferences preferences,
            BottomSheetBinding bottomSheetBinding,
            ProfileFragment fragment) {
        this.fragment = fragment;
        this.bottomSheetBinding = bottomSheetBinding;
        this.preferences = preferences;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {

        ProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BottomSheetBinding bottomSheetBinding = this.bottomSheetBinding;
        Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
        AppPreferences preferences = this.preferences;
        Intrinsics.checkNotNullParameter(preferences, "$userToken");
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");

        // Follow the system's current night mode setting
        switch (Resources.getSystem().getConfiguration().uiMode & 48) {
            // uiMode & 48 keeps only the night bits (UI_MODE_NIGHT_MASK). 0 means undefined and
            // falls back to night here. 16 is UI_MODE_NIGHT_NO and gives MODE_NIGHT_NO (1); 32 is
            // UI_MODE_NIGHT_YES and gives MODE_NIGHT_YES (2). Resources.getSystem reads the
            // system-wide configuration rather than this app's, so an earlier setDefaultNightMode
            // call does not change the value read.
            case 0:
                AppCompatDelegate.setDefaultNightMode(2);
                break;
            case 16:
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case 32:
                AppCompatDelegate.setDefaultNightMode(2);
                break;
        }

        fragment.selectOptionOne(bottomSheetBinding);
        // Only the "none" marker is stored, not the mode that was just applied, so the stored
        // value records the choice rather than the resulting theme.
        preferences.setNightMode("none");
        bottomSheetDialog.dismiss();
    }
}
