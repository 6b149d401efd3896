/*
 * Gson envelope whose data key holds a list of discount Data entries, beside a message and success
 * flag.
 */
package com.ixnodex.store.models.discount

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscountResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
