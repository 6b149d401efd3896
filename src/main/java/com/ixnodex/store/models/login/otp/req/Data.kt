/*
 * Holds the object found under the "newOtp" key in the data of an OTP request reply.
 */
package com.ixnodex.store.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("newOtp")
    val newOtp: NewOtp
)
