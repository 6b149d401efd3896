/*
 * Bridges a card click from an InsideAdapter to the owning ServiceAdapter's listener, adding
 * whether the card's group was flagged custom; one forwarder is made per bound group.
 */
package com.ixnodex.store.ui.service;

import com.ixnodex.store.models.services.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

public final  class  ServiceClickForwarder implements InsideAdapter.ServiceItemClickListener {
    public final ServiceAdapter adapter;
    public final boolean isCustom;

    public ServiceClickForwarder(ServiceAdapter adapter,boolean isCustom) {
        super();
        this.adapter = adapter;
        this.isCustom = isCustom;
    }

    @Override
    public void onItemClick(ServiceItem page){

        // Read at click time, so the listener may be assigned after binding but must be set before
        // any click, or an exception is thrown.
        ServiceAdapter.DataClickListener listener = adapter.listener;
        if (listener == null){
            Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
        }
        listener.onItemClick(page,isCustom);
    }
}
