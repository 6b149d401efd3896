package app.billing;

import c2.h0_2;
import c2.x_2;

import com.ixnodex.store.R;

/**
 * Stateless singleton options block, used when navigating from the submit screen to the view pager
 * after a wallet charge.
 */
public final class ViewPagerNavOptions extends sa.k_2 implements ra.l_2 {
    public static final ViewPagerNavOptions INSTANCE = new ViewPagerNavOptions();

    public ViewPagerNavOptions() {
        super(1);
    }

    @Override
    public final Object m(Object o) {
        x_2 navOptions = (x_2) o;
        sa.j_2.f(navOptions, "$this$navOptions");
        navOptions.c = R.id.viewPagerFragment;
        h0_2 popUpTo = new h0_2();
        ga.j_2 unit = ga.j_2.a;
        navOptions.d = popUpTo.a;
        return ga.j_2.a;
    }
}
