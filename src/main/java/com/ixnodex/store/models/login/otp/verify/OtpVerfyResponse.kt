/*
 * Reply to OTP verification; unlike the request reply, its data field is read as a plain string
 * rather than an object.
 */
package com.ixnodex.store.models.login.otp.verify

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OtpVerfyResponse(
    @SerializedName("data")
    val data: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
