/*
 * Holds one order record parsed by Gson, with snake_case keys such as order_id, is_discount and
 * service_id mapped to camelCase properties.
 */
package com.ixnodex.store.models.orderdis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * If a key is absent from the JSON, Gson leaves that field at its JVM default, null for String and
 * 0 for Int.
 */
@Keep
data class Data(
    @field:SerializedName("createdAt")
    val createdAt: String,
    @field:SerializedName("device")
    val device: String,
    @field:SerializedName("_id")
    val id: String,
    @field:SerializedName("ip")
    val ip: String,
    @field:SerializedName("is_discount")
    val isDiscount: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("order_id")
    val orderId: Int,
    @field:SerializedName("package")
    val packageX: String,
    @field:SerializedName("phone")
    val phone: String,
    @field:SerializedName("service_id")
    val serviceId: String,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("__v")
    val v: Int
)
