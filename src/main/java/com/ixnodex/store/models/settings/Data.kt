/*
 * Holds one settings entry read from JSON by Gson, with each field bound to the key named in its
 * annotation.
 */
package com.ixnodex.store.models.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("action")
    val action: Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("value")
    val value: String
)
