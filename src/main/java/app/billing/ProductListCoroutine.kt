package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class ProductListCoroutine(
    private val owner: BillingViewModel
) {
    /**
     * Result order is fixed: all subscription results first, then in-app results.
     */
    suspend operator fun invoke(): ArrayList<Any?> {
        val result = ArrayList<Any?>()

        val subsList = ArrayList<Any?>()

        // Each entry takes its product id from a string resource and is built with d().
        val subsParams = A2.l_2('\u0000', 24)
        subsParams.b = owner.getString(NPFog.d(2133823078))
        subsParams.c = "subs"
        subsList.add(subsParams.d())

        val subsParams2 = A2.l_2('\u0000', 24)
        subsParams2.b = owner.getString(NPFog.d(2133823081))
        subsParams2.c = "subs"
        subsList.add(subsParams2.d())

        val subsParams3 = A2.l_2('\u0000', 24)
        subsParams3.b = owner.getString(NPFog.d(2133823076))
        subsParams3.c = "subs"
        subsList.add(subsParams3.d())

        val subsParams4 = A2.l_2('\u0000', 24)
        subsParams4.b = owner.getString(NPFog.d(2133823080))
        subsParams4.c = "subs"
        subsList.add(subsParams4.d())

        subsList.toString()
        subsList.size

        // Subscriptions and in-app products go in separate queries so each list holds one product
        // type.
        val subsResults = withContext(Dispatchers.Main) {
            ProductQueryBlock(subsList, owner).invoke()
        }
        result.addAll(subsResults)

        result.toString()
        result.size

        val inappList = ArrayList<Any?>()

        val inappParams = A2.l_2('\u0000', 24)
        inappParams.b = owner.getString(NPFog.d(2133823079))
        inappParams.c = "inapp"
        inappList.add(inappParams.d())

        inappList.toString()
        inappList.size

        val inappResults = withContext(Dispatchers.Main) {
            ProductQueryBlock(inappList, owner).invoke()
        }
        result.addAll(inappResults)

        result.toString()
        result.size

        return result
    }
}
