/*
 * Top-level reply to an OTP request, giving a success flag, a message and a Data object that leads
 * to NewOtp.
 */
package com.ixnodex.store.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OtpReqResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
