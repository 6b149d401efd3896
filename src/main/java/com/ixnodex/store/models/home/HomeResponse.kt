/*
 * Top-level home reply parsed by Gson, made of a success flag, a message, a list of Data entries
 * and one DiscountX object.
 */
package com.ixnodex.store.models.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("discount")
    val discount: DiscountX
)
