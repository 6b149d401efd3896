/*
 * Describes the single discount object nested under the "discount" key of HomeResponse, filled by
 * Gson.
 */
package com.ixnodex.store.models.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscountX(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("decription")
    val decription: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("__v")
    val v: Int
)
