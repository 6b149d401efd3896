package com.ixnodex.store.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Kept from code shrinking; data may be an empty list.
 */
@Keep
data class PaymentResponse(
    @JsonName("data")
    val data: List<Data>,
    @JsonName("message")
    val message: String,
    @JsonName("success")
    val success: Boolean
)
