package com.ixnodex.store.models.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Check(
    @field:b_2("body")
    val body: String,
    @field:b_2("createdAt")
    val createdAt: String,
    @field:b_2("_id")
    val id: String,
    @field:b_2("package")
    val packageX: String,
    @field:b_2("title")
    val title: String,
    @field:b_2("__v")
    val v: Int
)
