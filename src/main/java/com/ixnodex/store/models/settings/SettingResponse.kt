/*
 * Wraps a settings reply: a success flag, a message and a list of Data entries.
 */
package com.ixnodex.store.models.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson matches the data, message and success keys through SerializedName, not through the Kotlin
 * property names.
 */
@Keep
data class SettingResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
