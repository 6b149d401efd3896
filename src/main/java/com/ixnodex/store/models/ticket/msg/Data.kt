package com.ixnodex.store.models.ticket.msg

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Data(
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("parrent")
    val parrent: String,
    @b_2("rule")
    val rule: String,
    @b_2("text")
    val text: String,
    @b_2("imageUrl")
    val imageUrl: String?,
    @b_2("__v")
    val v: Int
)
