/*
 * Holds one payment history entry parsed by Gson, listed under the "data" key of PayHisResponse.
 */
package com.ixnodex.store.models.payhis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * price is a String here, while Service reads price as an Int.
 */
@Keep
data class Data(
    @SerializedName("confirmed")
    val confirmed: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("store")
    val store: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("__v")
    val v: Int
)
