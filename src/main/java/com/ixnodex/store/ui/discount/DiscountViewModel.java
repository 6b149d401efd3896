/*
 * Holds the repository and an empty LiveData for the discount response; nothing here sets a value.
 */
package com.ixnodex.store.ui.discount;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnodex.store.models.discount.DiscountResponse;

import data.repository.Repository;

public final class DiscountViewModel extends ViewModel {
    public final Repository api;
    /**
     * Starts with no value, so observers get nothing until one is set.
     */
    public final MutableLiveData<DiscountResponse> discountResponse;

    public DiscountViewModel(Repository api) {
        this.api = api;
        this.discountResponse = new MutableLiveData<>();
    }
}
