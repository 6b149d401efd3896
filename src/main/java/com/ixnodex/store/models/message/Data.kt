package com.ixnodex.store.models.message

import androidx.annotation.Keep
import o6.b_2

/**
 * Holds a list of Check entries under the "check" string.
 */
@Keep
data class Data(
    @field:b_2("check")
    val check: List<Check>
)
