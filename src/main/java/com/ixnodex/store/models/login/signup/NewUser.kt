/*
 * Mirrors the newUser signup record: Gson matches each property to its annotated key, reading
 * "_id" into id and wallet as an integer.
 */
package com.ixnodex.store.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewUser(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("endedAt")
    val endedAt: String,
    @SerializedName("fullname")
    val fullname: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("wallet")
    val wallet: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("invite_code")
    val invite_code: String


    )
