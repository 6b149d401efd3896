package com.ixnodex.store.models.paycheck

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Data resolves to this package's Data, not payhis.Data, since nothing is imported.
 */
@Keep
data class CheckPayResponse(
    @b_2("data")
    val data: Data,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
