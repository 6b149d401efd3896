package com.ixnodex.store.models.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The property is packageX because package is a hard keyword in Kotlin.
 */
@Keep
data class Data(
    @b_2("action")
    val action: Boolean,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("package")
    val packageX: String,
    @b_2("__v")
    val v: Int,
    @b_2("value")
    val value: String
)
