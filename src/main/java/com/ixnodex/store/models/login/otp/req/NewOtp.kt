/*
 * Mirrors the newOtp JSON record: Gson fills each property from its annotated key, reading "_id"
 * into id and "__v" into v.
 */
package com.ixnodex.store.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewOtp(
    @SerializedName("code")
    val code: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("temp")
    val temp: String,
    @SerializedName("__v")
    val v: Int
)
