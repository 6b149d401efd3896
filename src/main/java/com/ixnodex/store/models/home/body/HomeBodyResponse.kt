package com.ixnodex.store.models.home.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Like HomeResponse but without discount; data holds body Data entries.
 */
@Keep
data class HomeBodyResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
