package com.ixnodex.store.models.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * One update record; version stays a String, force is Boolean, options is a list.
 */
@Keep
data class Check(
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("message")
    val message: String,
    @b_2("options")
    val options: List<String>,
    @b_2("package")
    val packageX: String,
    @b_2("__v")
    val v: Int,
    @b_2("version")
    val version: String,
    @b_2("force")
    val force: Boolean
)
