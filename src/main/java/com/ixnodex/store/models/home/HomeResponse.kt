package com.ixnodex.store.models.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * discount is one DiscountX object, not a list like data.
 */
@Keep
data class HomeResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean,
    @b_2("discount")
    val discount: DiscountX
)
