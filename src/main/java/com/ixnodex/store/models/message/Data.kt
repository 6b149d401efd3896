package com.ixnodex.store.models.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a list of Check entries under the "check" string.
 */
@Keep
data class Data(
    @field:b_2("check")
    val check: List<Check>
)
