package app.billing

import com.google.android.gms.internal.play_billing.zzai

import java.util.ArrayList
import java.util.HashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProductDetails(
    productList: ArrayList<Z1.l_2>,
    billingActivity: BaseBillingActivity
): ArrayList<*> {
    productList.toString()
    productList.size
    val paramsBuilder = BillingSupport(13, false)
    require(productList.isNotEmpty()) { "Product list cannot be empty." }
    val types = HashSet<String>()
    for (product in productList) {
        if (product.b != "play_pass_subs") {
            types.add(product.b)
        }
    }
    require(types.size <= 1) { "All products should be of the same product type." }
    paramsBuilder.b = zzai.zzj(productList)
    val queryDetailsParams = L1.r_2(paramsBuilder)
    val result: Z1.j? = withContext(Dispatchers.IO) {
        queryProductDetails(billingActivity, queryDetailsParams)
    }
    if (result != null) {
        result.toString()
        if (result.a.a == 0) {
            val productDetailsList = result.b
            productDetailsList.toString()
            return productDetailsList
        }
    }
    return ArrayList<Any?>()
}
