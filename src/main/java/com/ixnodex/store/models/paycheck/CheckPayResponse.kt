/*
 * Wraps a payment-check reply: a success flag, a message, and its payload in this package's own
 * Data type.
 */
package com.ixnodex.store.models.paycheck

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckPayResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
