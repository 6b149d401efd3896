/*
 * Treats two service items as the same card when their ids are equal.
 */
package com.ixnodex.store.ui.service;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.services.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemDiffCallback extends DiffUtil.ItemCallback<ServiceItem> {

    @Override
    public final boolean areItemsTheSame(ServiceItem o,ServiceItem n) {
        return Intrinsics.areEqual(o.getId(), n.getId());
    }

    @Override
    public final boolean areContentsTheSame(ServiceItem oldItem,ServiceItem newItem) {
        // Reached only for pairs with equal ids; a false result makes the card rebind in place.
        return Intrinsics.areEqual(newItem, oldItem);
    }

}
