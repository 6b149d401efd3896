/*
 * Handles the day option of the theme bottom sheet. When the stored preference says night mode is
 * on, it switches AppCompat to light mode and records "day". It then marks option two as selected
 * and closes the sheet. The delegate call and the preference write sit together so the applied
 * mode and the stored mode change in step.
 */
package app.actions;

import app.binding.BottomSheetBinding;

import app.navigation.AppUtilsKt;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import user.storage.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DayModeClickListener implements View.OnClickListener {
    public final AppPreferences preferences;
    public final ProfileFragment fragment;
    public final BottomSheetBinding bottomSheetBinding;
    public final BottomSheetDialog bottomSheetDialog;

    public DayModeClickListener(BottomSheetDialog bottomSheetDialog,
                                AppPreferences preferences,
                                BottomSheetBinding bottomSheetBinding,
                                ProfileFragment fragment) {
        this.preferences = preferences;
        this.fragment = fragment;
        this.bottomSheetBinding = bottomSheetBinding;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        AppPreferences preferences = this.preferences;
        Intrinsics.checkNotNullParameter(preferences, "$userToken");
        ProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BottomSheetBinding bottomSheetBinding = this.bottomSheetBinding;
        Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");

        // If night mode is already off, nothing is applied or written, but the option is still
        // marked and the sheet still closed.
        if (AppUtilsKt.isNightMode(preferences)) {
            // 1 is AppCompatDelegate.MODE_NIGHT_NO; applying it can recreate running activities so
            // they pick up the light theme.
            AppCompatDelegate.setDefaultNightMode(1);
            preferences.setNightMode("day");
        }

        fragment.selectOptionTwo(bottomSheetBinding);
        bottomSheetDialog.dismiss();
    }
}
