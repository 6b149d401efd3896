package com.ixnodex.store.models.discount

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Here data is a list, while DefualtResponse holds a single data object.
 */
@Keep
data class DiscountResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
