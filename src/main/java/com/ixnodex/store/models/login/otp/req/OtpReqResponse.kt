package com.ixnodex.store.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Top-level OTP request reply, with success and message beside the data wrapper.
 */
@Keep
data class OtpReqResponse(
    @b_2("data")
    val data: Data,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
