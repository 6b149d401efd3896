package com.ixnodex.store.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Kept from shrinking; "package" is a Kotlin keyword, so its key maps to packageX.
 */
@Keep
data class Data(
    @JsonName("bsku")
    val bsku: String,
    @JsonName("createdAt")
    val createdAt: String,
    @JsonName("_id")
    val id: String,
    @JsonName("msku")
    val msku: String,
    @JsonName("name")
    val name: String,
    @JsonName("package")
    val packageX: String,
    @JsonName("price")
    val price: Int,
    @JsonName("__v")
    val v: Int
)
