/*
 * Compares Data rows for the ServiceAdapter differ using equals for both identity and contents, so
 * any changed row is removed and reinserted instead of rebound in place.
 */
package com.ixnodex.store.ui.service;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.services.Data;

import kotlin.jvm.internal.Intrinsics;

public final class DataDiffCallback extends DiffUtil.ItemCallback<Data> {


    @Override
    public final boolean areItemsTheSame(Data oldItem, Data newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Data oldItem,Data newItem) {
        return Intrinsics.areEqual(newItem, oldItem);
    }

}
