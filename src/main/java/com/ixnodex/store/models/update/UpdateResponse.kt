package com.ixnodex.store.models.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Update reply with one non-null Data, message text and a success flag.
 */
@Keep
data class UpdateResponse(
    @b_2("data")
    val data: Data,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
