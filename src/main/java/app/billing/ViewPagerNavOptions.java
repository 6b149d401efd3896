/*
 * Navigation options used when PaymentResultHandler moves to the view pager.
 * popUpTo(viewPagerFragment) with an empty block removes the back-stack entries above that
 * destination and keeps the destination itself.
 */
package app.billing;

import androidx.navigation.NavOptionsBuilder;

import com.ixnodex.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewPagerNavOptions extends Lambda implements Function1 {
    public static final ViewPagerNavOptions INSTANCE = new ViewPagerNavOptions();

    public ViewPagerNavOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        NavOptionsBuilder navOptions = (NavOptionsBuilder) o;
        Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
        navOptions.popUpTo(R.id.viewPagerFragment, popUpTo -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
