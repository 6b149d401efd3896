package com.ixnodex.store.models.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SettingResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
