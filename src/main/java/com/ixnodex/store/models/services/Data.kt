package com.ixnodex.store.models.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Shares its simple name with the payment Data; import by package.
 */
@Keep
data class Data(
    @JsonName("list")
    val list: List<ServiceItem>,
    @JsonName("parent")
    val parent: Parent
)
