package com.ixnodex.store.models.payhis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * This has the same envelope as CheckPayResponse, but data holds a list of records.
 */
@Keep
data class PayHisResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
