/*
 * One element of HomeResponse.data, filled by Gson: each @SerializedName binds a JSON key, so
 * "_id" fills id, "package" fills packageX, and "cat" must be a JSON number.
 */
package com.ixnodex.store.models.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("cat")
    val cat: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("__v")
    val v: Int
)
