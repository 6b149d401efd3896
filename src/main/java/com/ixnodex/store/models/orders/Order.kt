/*
 * Maps one order record from JSON. Each property is bound to its JSON key by SerializedName, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package com.ixnodex.store.models.orders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only dicountId and serviceId are nullable; isDiscount and status are plain integers whose
 * meanings the code does not define.
 */
@Keep
data class Order(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("dicount_id")
    val dicountId: String?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("is_discount")
    val isDiscount: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("service_id")
    val serviceId: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("__v")
    val v: Int
)
