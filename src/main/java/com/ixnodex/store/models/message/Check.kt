/*
 * Holds one message record parsed by Gson, with JSON keys _id, package and __v mapped to other
 * property names.
 */
package com.ixnodex.store.models.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Check(
    @field:SerializedName("body")
    val body: String,
    @field:SerializedName("createdAt")
    val createdAt: String,
    @field:SerializedName("_id")
    val id: String,
    @field:SerializedName("package")
    val packageX: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("__v")
    val v: Int
)
