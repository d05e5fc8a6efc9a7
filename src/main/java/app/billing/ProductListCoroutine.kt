/*
 * Builds product queries whose ids come from string resources, four subscriptions first and then
 * one in-app product, and loads each group's details with loadProductDetails on the main
 * dispatcher. The two loads run one after the other, and their results are appended to one new
 * list, subscription results first.
 */
package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class ProductListCoroutine(
    private val owner: BaseBillingActivity
) {
    suspend operator fun invoke(): ArrayList<Any?> {
        val result = ArrayList<Any?>()

        val subsList = ArrayList<QueryProductDetailsParams.Product>()

        // Each entry takes its product id from a string resource and is built with build().
        val subsParams = QueryProductDetailsParams.Product.newBuilder()
        subsParams.setProductId(owner.getString(NPFog.d(2133823078)))
        subsParams.setProductType("subs")
        subsList.add(subsParams.build())

        val subsParams2 = QueryProductDetailsParams.Product.newBuilder()
        subsParams2.setProductId(owner.getString(NPFog.d(2133823081)))
        subsParams2.setProductType("subs")
        subsList.add(subsParams2.build())

        val subsParams3 = QueryProductDetailsParams.Product.newBuilder()
        subsParams3.setProductId(owner.getString(NPFog.d(2133823076)))
        subsParams3.setProductType("subs")
        subsList.add(subsParams3.build())

        val subsParams4 = QueryProductDetailsParams.Product.newBuilder()
        subsParams4.setProductId(owner.getString(NPFog.d(2133823080)))
        subsParams4.setProductType("subs")
        subsList.add(subsParams4.build())

        subsList.toString()
        subsList.size

        // Subscriptions and the in-app product go in separate queries, so each query list holds a
        // single product type.
        val subsResults = withContext(Dispatchers.Main) {
            loadProductDetails(subsList, owner)
        }
        result.addAll(subsResults)

        result.toString()
        result.size

        val inappList = ArrayList<QueryProductDetailsParams.Product>()

        val inappParams = QueryProductDetailsParams.Product.newBuilder()
        inappParams.setProductId(owner.getString(NPFog.d(2133823079)))
        inappParams.setProductType("inapp")
        inappList.add(inappParams.build())

        inappList.toString()
        inappList.size

        // This runs only after the subscription load has returned, so in-app results always follow
        // subscription results in the list.
        val inappResults = withContext(Dispatchers.Main) {
            loadProductDetails(inappList, owner)
        }
        result.addAll(inappResults)

        result.toString()
        result.size

        return result
    }
}
