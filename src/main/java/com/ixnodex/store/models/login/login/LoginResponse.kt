package com.ixnodex.store.models.login.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)

@Keep
data class Data(
    @SerializedName("invite_code")
    val invite_code: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("wallet")
    val wallet: Int
)
