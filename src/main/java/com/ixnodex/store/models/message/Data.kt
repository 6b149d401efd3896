/*
 * Wraps the list of Check records read from the JSON key check.
 */
package com.ixnodex.store.models.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @field:SerializedName("check")
    val check: List<Check>
)
