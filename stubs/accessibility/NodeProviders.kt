// Stand-ins for AccessibilityNodeProviderCompat's framework providers (androidx.core is served, but they are
// package-private in it): a platform AccessibilityNodeProvider that asks the compat provider, the bundled
// ListenerAdapter of kind 9 (createAccessibilityNodeInfo, findFocus, performAction), for its answers.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.billing.ListenerAdapter

/**
 * findAccessibilityNodeInfosByText is not overridden, so it gives the platform's null; AndroidX's
 * provider asks the compat one.
 */
open class NodeProviderApi19(private val compat: ListenerAdapter) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.createAccessibilityNodeInfo(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.findFocus(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.performAction(virtualViewId, action, arguments)
}

/** The provider from API 26 on; the compat provider adds no extra data to its nodes. */
class NodeProviderApi26(compat: ListenerAdapter) : NodeProviderApi19(compat)
