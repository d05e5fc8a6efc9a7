/*
 * Queries Play Billing for details of a non-empty list of products that share one type. It returns
 * them as a new list, or an empty list when the query returns null or a non-OK code.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams

import java.util.ArrayList
import java.util.HashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProductDetails(
    productList: ArrayList<QueryProductDetailsParams.Product>,
    billingActivity: BaseBillingActivity
): ArrayList<*> {
    productList.toString()
    productList.size
    val paramsBuilder = QueryProductDetailsParams.newBuilder()
    // An empty list throws IllegalArgumentException before any query is made.
    require(productList.isNotEmpty()) { "Product list cannot be empty." }
    val types = HashSet<String>()
    for (product in productList) {
        // "play_pass_subs" entries are ignored in the type check. So "subs" plus "play_pass_subs"
        // passes, while "subs" plus "inapp" gives two types and throws.
        if (product.productType != "play_pass_subs") {
            types.add(product.productType)
        }
    }
    require(types.size <= 1) { "All products should be of the same product type." }
    paramsBuilder.setProductList(productList)
    val queryDetailsParams = paramsBuilder.build()
    val result: ProductDetailsResult? = withContext(Dispatchers.IO) {
        ProductDetailsCoroutine(billingActivity, queryDetailsParams)()
    }
    if (result != null) {
        result.toString()
        // Response code 0 is OK. Any other code falls through to the empty list.
        if (result.billingResult.responseCode == 0) {
            val productDetailsList = result.productDetailsList
            productDetailsList.toString()
            return ArrayList(productDetailsList)
        }
    }
    return ArrayList<Any?>()
}
