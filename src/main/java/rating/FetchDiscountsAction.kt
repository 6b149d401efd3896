package rating

import api.Resource
import com.google.gson.JsonObject
import com.ixnodex.store.ui.discount.DiscountViewModel

/**
 * Loads the discounts of one offer ({id}); only a Success reaches discountResponse.
 */
suspend fun fetchDiscountsAction(viewModel: DiscountViewModel, request: JsonObject) {
    val response = viewModel.api.discount(request)
    if (response is Resource.Success) viewModel.discountResponse.postValue(response.value)
}
