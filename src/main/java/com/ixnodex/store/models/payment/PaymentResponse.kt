/*
 * Wraps a payment reply: a success flag, a message and a list of payment Data entries.
 */
package com.ixnodex.store.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
