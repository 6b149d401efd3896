/*
 * Reacts to each discount response for a DiscountFragment by hiding its progress indicator and
 * then either updating its list or showing a toast.
 */
package app.rating;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ralleto.RalletoAdapter;

import com.ixnodex.store.models.discount.Data;
import com.ixnodex.store.models.discount.DiscountResponse;
import com.ixnodex.store.ui.discount.DiscountFragment;

import app.navigation.AppUtilsKt;

import java.util.List;

public final class DiscountObserver implements Observer {
    public final DiscountFragment fragment;

    public DiscountObserver(DiscountFragment discountFragment) {
        this.fragment = discountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes that only DiscountResponse values are observed; a null value would
        // throw at getSuccess.
        DiscountResponse response = (DiscountResponse) obj;
        DiscountFragment discountFragment = this.fragment;
        // Loading is hidden whatever the result. Success replaces the adapter's
        // list, and failure shows the server message as a toast.
        discountFragment.getBinding().progress.setVisibility(View.GONE);
        if (response.getSuccess()) {
            RalletoAdapter discountAdapter = discountFragment.discountAdapter;
            List<Data> data = response.getData();
            // The list goes to the adapter's differ instead of being set directly on the adapter.
            discountAdapter.differ.submitList(data);
        } else {
            AppUtilsKt.showToast(discountFragment.requireContext(), response.getMessage());
        }
    }
}
