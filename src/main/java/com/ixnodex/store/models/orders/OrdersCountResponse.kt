/*
 * Wraps the order totals together with the response message and success flag.
 */
package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The ordersCount JSON key is read into the property named data.
 */
@Keep
data class OrdersCountResponse(
    @SerializedName("ordersCount")
    val data: OrderCountData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean,
)
