package com.ixnodex.store.models.ticket.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Same simple name as the settings Data; import by package to avoid mixing them.
 */
@Keep
data class Data(
    @b_2("admin_id")
    val adminId: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("package")
    val packageX: String,
    @b_2("sts")
    val sts: Int,
    @b_2("subject")
    val subject: String,
    @b_2("user_token")
    val userToken: String,
    @b_2("__v")
    val v: Int,
    @b_2("show_id")
    val show_id: Int
)
