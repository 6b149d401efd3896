/*
 * Holds one ticket entry from a ticket list reply; Gson fills each field from the JSON key in its
 * annotation.
 */
package com.ixnodex.store.models.ticket.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * "_id" and "__v" map to id and v, and "package" maps to packageX; show_id keeps its snake_case
 * JSON name as the Kotlin name.
 */
@Keep
data class Data(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("sts")
    val sts: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("user_token")
    val userToken: String,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("show_id")
    val show_id: Int
)
