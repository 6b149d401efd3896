/*
 * Holds one entry of PaymentResponse.data; Gson maps each @SerializedName key onto a property, so
 * the Kotlin keyword "package" lands in packageX.
 */
package com.ixnodex.store.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("bsku")
    val bsku: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("msku")
    val msku: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("__v")
    val v: Int
)
