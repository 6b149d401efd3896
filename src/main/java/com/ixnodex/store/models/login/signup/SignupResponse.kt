/*
 * Top-level signup reply, giving a success flag, a message and a Data object that leads to
 * NewUser.
 */
package com.ixnodex.store.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SignupResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean,

)
