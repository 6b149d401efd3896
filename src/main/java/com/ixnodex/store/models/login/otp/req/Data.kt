package com.ixnodex.store.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Kept from shrinking; holds only the single newOtp record of an OTP request.
 */
@Keep
data class Data(
    @b_2("newOtp")
    val newOtp: NewOtp
)
