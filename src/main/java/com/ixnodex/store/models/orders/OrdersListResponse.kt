/*
 * Wraps a list of Data entries with the response message and success flag.
 */
package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so callers must handle a missing or null list.
 */
@Keep
data class OrdersListResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean,
)
