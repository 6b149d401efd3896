package com.ixnodex.store.models.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Here data is a single Data object, not a list.
 */
@Keep
data class MessageResponse(
    @field:b_2("data")
    val data: Data,
    @field:b_2("message")
    val message: String,
    @field:b_2("success")
    val success: Boolean
)
