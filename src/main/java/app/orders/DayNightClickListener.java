/*
 * Click handler for the theme icon that flips the app between night and day mode. It reads the
 * stored mode, sets the opposite default night mode, stores the new mode name and swaps the icon
 * to match.
 */
package app.orders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.OrderListBinding;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.AppUtilsKt;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.order.list.OrderListFragment;

import user.storage.AppPreferences;

public final class DayNightClickListener implements View.OnClickListener {
    public final OrderListFragment fragment;
    public final AppPreferences token;

    public DayNightClickListener(AppPreferences userToken, OrderListFragment fragment) {
        this.token = userToken;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppPreferences userToken = this.token;
        // Both captured values are checked first; a null one throws.
        Intrinsics.checkNotNullParameter(userToken, "$userToken");
        OrderListFragment orderListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderListFragment, "this$0");
        // The stored preference decides the direction, not the theme currently applied.
        boolean isNight = AppUtilsKt.isNightMode(userToken);
        AppCompatImageView themeIcon;
        Context context;
        int drawableId;
        if (isNight) {
            // switch to the light theme and show the moon icon
            AppCompatDelegate.setDefaultNightMode(1);
            userToken.setNightMode("day");
            // The mode change and the stored name happen before this check, so a missing binding
            // or icon only skips the icon update.
            OrderListBinding binding = orderListFragment.binding;
            if (binding == null) {
                return;
            }
            themeIcon = binding.themeIcon;
            if (themeIcon == null) {
                return;
            }
            // requireContext throws if the fragment is not attached at click time.
            context = orderListFragment.requireContext();
            drawableId = R.drawable.moon;
        } else {
            if (isNight) {
                return;
            }
            // switch to the dark theme and show the sun icon
            AppCompatDelegate.setDefaultNightMode(2);
            userToken.setNightMode("night");
            OrderListBinding binding = orderListFragment.binding;
            if (binding == null) {
                return;
            }
            themeIcon = binding.themeIcon;
            if (themeIcon == null) {
                return;
            }
            context = orderListFragment.requireContext();
            drawableId = R.drawable.sun;
        }
        // Loads the chosen drawable from the fragment's context; a null drawable clears the icon.
        themeIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
