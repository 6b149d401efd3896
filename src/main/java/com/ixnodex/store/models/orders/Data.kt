/*
 * Holds one order list entry: the order itself plus its optional parent and service records.
 */
package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only order is non-null, so callers must handle entries with no parent or service.
 */
@Keep
data class Data(
    @SerializedName("order")
    val order: Order,
    @SerializedName("parent")
    val parent: Parent?,
    @SerializedName("service")
    val service: Service?
)
