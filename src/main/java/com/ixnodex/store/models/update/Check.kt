/*
 * Describes one update check record parsed by Gson and nested inside Data within UpdateResponse.
 */
package com.ixnodex.store.models.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key package is a Kotlin keyword, so it is mapped onto packageX.
 */
@Keep
data class Check(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("version")
    val version: String,
    @SerializedName("force")
    val force: Boolean
)
