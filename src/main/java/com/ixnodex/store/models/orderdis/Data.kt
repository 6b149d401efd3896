package com.ixnodex.store.models.orderdis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * isDiscount and status are Ints, not Booleans, and createdAt stays an unparsed String. packageX
 * is paired with the string "package".
 */
@Keep
data class Data(
    @field:b_2("createdAt")
    val createdAt: String,
    @field:b_2("device")
    val device: String,
    @field:b_2("_id")
    val id: String,
    @field:b_2("ip")
    val ip: String,
    @field:b_2("is_discount")
    val isDiscount: Int,
    @field:b_2("name")
    val name: String,
    @field:b_2("order_id")
    val orderId: Int,
    @field:b_2("package")
    val packageX: String,
    @field:b_2("phone")
    val phone: String,
    @field:b_2("service_id")
    val serviceId: String,
    @field:b_2("status")
    val status: Int,
    @field:b_2("__v")
    val v: Int
)
