/*
 * Handles a tap on a home row. Items with one of two specific names are gated: they go through
 * only when the PurchasedFifty preference is true and the free gift is available. Otherwise a
 * FreeGiftUsedDialog is shown if the day-long cooldown is running, else a DearUserDialog, and no
 * callback is made. Every other item, and any gated item that passes, is reported to the adapter's
 * itemClickListener together with the color at colorIndex.
 */
package app.home;

import app.dialog.DearUserDialog;
import app.dialog.FreeGiftUsedDialog;
import app.dismiss.PrefsUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ixnodex.store.models.home.body.Data;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final Data item;
    public final int position;

    public HomeItemClickListener(Data item, HomeAdapter homeAdapter, int i) {
        this.item = item;
        this.adapter = homeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        HomeAdapter.HomeItemListener listener;
        Intrinsics.checkNotNullParameter(this.item, "$item");
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        if (Intrinsics.areEqual(this.item.getName(), "خدمات رایگان") || Intrinsics.areEqual(this.item.getName(), "رایگان")) {
            Context context = this.adapter.context;
            Intrinsics.checkNotNullParameter(context, "ctx");
            SharedPreferences defaultSharedPreferences = PrefsUtil.getPreferences(context, new StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)");
            boolean purchasedFifty = defaultSharedPreferences.getBoolean("PurchasedFifty", false);
            if (purchasedFifty && HomeAdapter.isFreeGiftAvailable(context)) {
                listener = this.adapter.itemClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                }
            } else if (!HomeAdapter.isFreeGiftAvailable(context)) {
                new FreeGiftUsedDialog(context).show();
                return;
            } else {
                new DearUserDialog(context).show();
                return;
            }
        }
        listener = this.adapter.itemClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
        }
        // The reported item is read again from the differ's current list at the stored bind-time
        // position, rather than using the item captured in this listener.
        listener.onItemClick(this.adapter.differ.getCurrentList().get(this.position), this.adapter.colors.get(this.adapter.colorIndex));
    }
}
