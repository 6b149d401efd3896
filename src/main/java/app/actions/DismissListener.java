/*
 * Runs when a dialog opened from the profile screen is dismissed and undoes the dimmed state. The
 * scroll view goes back to full opacity and the activity's progress bar is hidden, using the
 * fragment and activity captured at construction.
 */
package app.actions;

import app.binding.FragmentProfileBinding;

import android.content.DialogInterface;
import android.view.View;

import com.ixnodex.store.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ProfileFragment fragment;
    public final MainActivity mainActivity;

    public DismissListener(ProfileFragment fragment, MainActivity mainActivity) {
        this.fragment = fragment;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ProfileFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "$mainActivity");

        View binding = null;

        // A null binding means the view was torn down before the dialog closed; in that case only
        // the progress bar is hidden.
        FragmentProfileBinding fragmentProfileBinding = profileFragment.binding;
        if (fragmentProfileBinding != null) {
            binding = fragmentProfileBinding.scrollView;
        }
        if (binding != null) {
            binding.setAlpha(1.0f);
        }
        // GONE, so the progress bar takes no layout space afterwards.
        mainActivity.getProgressBar().setVisibility(View.GONE);
    }
}
