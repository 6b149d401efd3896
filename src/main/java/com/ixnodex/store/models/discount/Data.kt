/*
 * Gson model for one discount entry inside DiscountResponse's list; each property takes its value
 * from the JSON key named in its @SerializedName, not from its own Kotlin name.
 */
package com.ixnodex.store.models.discount

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("dec")
    val dec: String,
    @SerializedName("help")
    val help: String,
    @SerializedName("parrent")
    val parrent: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("__v")
    val v: Int
)
