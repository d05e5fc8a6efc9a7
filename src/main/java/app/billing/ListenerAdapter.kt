/*
 * One class serves as many unrelated callbacks, and the int kind chosen at construction decides
 * which role an instance plays. The constructors fill target with the object that role needs: a
 * set, a handler, a node provider, a provider client, a gesture detector, a flow block or a flat
 * name/value list. Each interface method casts target to the type its own role expects. An
 * instance therefore only supports the methods matching how it was built, and calling another
 * role's method fails with a ClassCastException or a null-cast error. Only perform and toString
 * branch on kind themselves.
 */
package app.billing

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.GestureDetector
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import accessibility.NodeProviderApi19
import accessibility.NodeProviderApi26
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import appcompat.PanelDelegate
import appcompat.PanelFeatureState
import com.android.billingclient.api.BillingResult
import com.google.common.base.Preconditions
import flow.SafeCollector
import insets.BarInsets
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import multimap.ArrayListSupplier
import multimap.CustomListMultimap
import multimap.MultimapKeysBuilder
import okhttp3.Headers
import okhttp3.Route
import provider.ContentQueryWrapper
import scar.IScarLoadListener
import scar.ScarAd
import scar.ScarAdMetadata
import scar.ScarAdapter
import scar.ScarLoadRequest
import scar.ScarRewardedAd
import textview.SuperCaller
import upload.FileChannelProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch

/**
 * Shared callback implementation: [kind] selects the role an instance plays and what [target] holds.
 */
open class ListenerAdapter : AccessibilityViewCommand, ContentQueryWrapper, ActivityResultCallback<Any?>, OnApplyWindowInsetsListener, IScarLoadListener, OnUserEarnedRewardListener, MenuPresenter.Callback,
    FileChannelProvider, SuperCaller, Flow<Any?> {

    /**
     * Set once by every constructor and never changed; perform uses it to choose swipe dismissal
     * (3) or drawer closing, and toString uses it to pick the property format (23).
     */
    @JvmField
    val kind: Int

    /**
     * Untyped role state that every method casts on use; it stays null after the skipInit
     * constructor until the caller assigns it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Picks a default target from kind: 2 gives the LinkedHashSet that connected removes from, 6 a
     * main-looper Handler, 9 a node provider chosen by API level, and any other kind an ArrayList
     * of capacity 20 used as the flat list for addLenient and removeAll.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> target = LinkedHashSet<Any?>()
            6 -> {
                val mainLooper = Looper.getMainLooper()
                // On API 28 and newer the public createAsync gives a Handler whose messages are
                // not held back by sync barriers.
                val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Handler.createAsync(mainLooper)
                } else {
                    // Older platforms only expose the async Handler constructor through reflection.
                    try {
                        // Below API 28 this calls the hidden (Looper, Callback, boolean)
                        // constructor with async set to true.
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        ).newInstance(mainLooper, null, java.lang.Boolean.TRUE)
                    } catch (e: IllegalAccessException) {
                        // If that constructor can't be reached or created, a plain synchronous
                        // main-looper Handler is used instead.
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // A failure thrown inside the constructor is unwrapped: runtime exceptions
                        // and errors are rethrown as they are, and any other cause is wrapped in a
                        // RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }
            // API 26 and newer gets NodeProviderApi26 and older versions get NodeProviderApi19;
            // both receive this instance.
            9 -> target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NodeProviderApi26(this) else NodeProviderApi19(this)
            else -> target = ArrayList<Any?>(20)
        }
    }

    /**
     * Leaves target null; the skipInit flag is never read, and only the parameter list tells this
     * constructor apart from the first one.
     */
    constructor(kind: Int, skipInit: Boolean) {
        this.kind = kind
    }

    constructor(context: Context, uri: Uri) {
        kind = 7
        // The client is null when no provider matches the uri; query and close both handle that
        // case.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(context: Context, gestureListener: GestureDetector.OnGestureListener) {
        kind = 8
        target = GestureDetector(context, gestureListener, null)
    }

    /**
     * Kind 28 keeps the suspend block that collect runs against each collector.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        kind = 28
        target = block
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 3 dismisses a swipeable view and every other kind treats target as a DrawerLayout; the
     * method returns true only when it acted on the view.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        var handled = false
        when (kind) {
            3 -> {
                val behavior = target as SwipeDismissBehavior<*>
                if (behavior.canSwipeDismissView(view)) {
                    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val direction = SwipeDismissAccess.swipeDirection(behavior)
                    // Slides the view a full width off screen: left (negative width) for
                    // start-to-end swipes in RTL or end-to-start in LTR, right otherwise. For
                    // example an LTR view 300 px wide with END_TO_START moves by -300.
                    view.offsetLeftAndRight(
                        if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) -view.width else view.width
                    )
                    view.alpha = 0.0f
                    val dismissListener = behavior.listener
                    if (dismissListener != null) {
                        dismissListener.onDismiss(view)
                    }
                    handled = true
                }
            }
            else -> {
                val drawerLayout = target as DrawerLayout
                // A drawer locked open stays open, and a closed drawer is left alone, so both
                // cases return false.
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawer(view)
                    handled = true
                }
            }
        }
        return handled
    }

    // Closes the panel owning the menu; a closing sub-menu closes its root menu's panel.
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        var closedMenu = menu
        val rootMenu = menu.rootMenu
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            closedMenu = rootMenu
        }
        // Searches the delegate's panel array for the one whose menu is the same object as
        // closedMenu; a null array gives length 0, so nothing is closed.
        val delegate = target as PanelDelegate
        val panels = delegate.panels
        val length = panels?.size ?: 0
        var panel: PanelFeatureState? = null
        var index = 0
        while (index < length) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === closedMenu) {
                panel = candidate
                break
            }
            index++
        }
        if (panel != null) {
            // A sub-menu's panel always closes fully, whatever allMenusAreClosing says, after callOnPanelClosed
            // is told about the root menu.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                // For a root menu, closePanel receives allMenusAreClosing unchanged.
                delegate.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * Gets the billing response code from the result intent, sends it with the intent extras to
     * the activity's receiver when that receiver is set, and then finishes the activity.
     */
    override fun onActivityResult(value: Any?) {
        val activityResult = value as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").responseCode
        val resultReceiver = activity.c
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.resultCode
        // Any outcome other than RESULT_OK (-1) paired with response code 0 passes both codes to
        // zzb.zzk.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        // The activity finishes on every outcome, success or failure.
        activity.finish()
    }

    /**
     * Releases the kind-7 provider client; a null client, such as when no provider matched, makes
     * this a no-op.
     */
    override fun close() {
        val contentProviderClient = target as ContentProviderClient?
        if (contentProviderClient != null) {
            contentProviderClient.release()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Wraps the collector with the calling coroutine's context before running the stored
        // block, and the finally step releases the wrapper even when the block throws or is
        // cancelled.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (target as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * The SuperCaller text setters here are empty bodies, so calls to them change nothing.
     */
    override fun setFirstBaselineToTopHeight(value: Int) {
    }

    @Throws(FileNotFoundException::class)
    override fun getChannel(): FileChannel {
        // Opens a new FileInputStream on every call, so the caller owns the returned channel and
        // must close it; a missing file throws FileNotFoundException.
        return FileInputStream(target as File).channel
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val contentProviderClient = target as ContentProviderClient? ?: return null
        return try {
            // The selection is always "query = ?", so selectionArgs fill that one placeholder;
            // there is no sort order and no cancellation signal, and a RemoteException or a null
            // client gives null.
            contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }

    override fun setLastBaselineToBottomHeight(value: Int) {
    }

    override fun setLineHeight(unit: Int, lineHeight: Float) {
    }

    @Suppress("UNCHECKED_CAST")
    fun addLenient(name: String, value: String) {
        // Names sit at even indexes and values at the following odd index, so one pair takes two
        // slots.
        val namesAndValues = target as ArrayList<Any?>
        namesAndValues.add(name)
        // Only the value is trimmed, removing spaces and control characters (every char up to ' ')
        // at both ends, so "  x\t" is stored as "x"; the name is stored unchanged.
        namesAndValues.add(value.trim { it <= ' ' })
    }

    fun build(): CustomListMultimap {
        val map = (target as MultimapKeysBuilder).createMap()
        val options = ArrayListSupplier()
        val result = CustomListMultimap()
        // The map from the builder must be empty, otherwise checkArgument throws
        // IllegalArgumentException before the multimap is built.
        Preconditions.checkArgument(map.isEmpty())
        result.backingMap = map
        result.factory = options
        return result
    }

    /**
     * Removes the route from the kind-2 set while holding this instance's lock.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun connected(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Copies the left, bottom and right system-window insets into the holder, ignores the top
     * inset, and returns the insets unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val left = insets.systemWindowInsetLeft
        val holder = target as BarInsets
        // Stores three inset values before updateMargins() so it sees them all updated together.
        holder.extraLeftMarginWindowInset = left
        holder.extraBottomMarginWindowInset = insets.systemWindowInsetBottom
        holder.extraRightMarginWindowInset = insets.systemWindowInsetRight
        holder.updateMargins()
        return insets
    }

    /**
     * This provider exposes no virtual nodes, so node lookup and focus return null and
     * performAction returns false.
     */
    fun createAccessibilityNodeInfo(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findFocus(id: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Stores the loaded ad in its adapter's loadedAds, keyed by the request's placement id.
     */
    override fun onAdLoaded() {
        val request = target as ScarLoadRequest
        (request.adapter as ScarAdapter).loadedAds.put((request.metadata as ScarAdMetadata).placementId, request.ad as ScarAd)
    }

    /**
     * Only the reward event itself is forwarded; the RewardItem's type and amount are dropped.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as ScarRewardedAd).listener.onUserEarnedReward()
    }

    /**
     * Only a root menu notifies the window callback, and only when an action bar is present and
     * the delegate isn't destroyed; sub-menus are always reported as handled.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        if (menu === menu.rootMenu) {
            val delegate = target as PanelDelegate
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.isDestroyed) {
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
                }
            }
        }
        return true
    }

    /**
     * Property-delegate read: returns the stored Int, or throws IllegalStateException naming the
     * property while target is still null.
     */
    fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return target as Int?
            ?: throw IllegalStateException("Property " + property.name + " should be initialized before get.")
    }

    /**
     * Response code 0 (OK) starts BillingConnectedCoroutine in the activity's lifecycle scope,
     * which cancels it when the activity is destroyed; any other code marks billing as not ready.
     */
    fun onBillingSetupFinished(billingResult: BillingResult) {
        billingResult.toString()
        val responseCode = billingResult.responseCode
        val activity = target as BaseBillingActivity
        if (responseCode == 0) {
            activity.lifecycleScope.launch {
                BillingConnectedCoroutine(activity).invoke()
            }
        } else {
            activity.setBillingReady(false)
        }
    }

    fun performAction(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Removes every pair whose name matches case-insensitively, scanning only the even name slots.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeAll(name: String) {
        var index = 0
        while (true) {
            val namesAndValues = target as ArrayList<Any?>
            if (index >= namesAndValues.size) {
                return
            }
            if (name.equals(namesAndValues[index] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(index)
                // The second removeAt at the same index removes the value, which has shifted into
                // that slot.
                namesAndValues.removeAt(index)
                // The -2 cancels the +2 below, so the pair that shifted into this slot is checked
                // next. For example, removing "a" from [A,1,B,2,A,3] leaves [B,2,A,3] and rechecks
                // index 0, skips B, then removes the second A and leaves [B,2].
                index -= 2
            }
            index += 2
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 23 reports the delegate's stored value, or says it is not initialized yet.
            23 -> {
                val value = target as Int?
                "NotNullProperty(" + (if (value != null) "value=$value" else "value not initialized yet") + ")"
            }
            else -> super.toString()
        }
    }

    /**
     * Replaces all pairs named name, in any letter case, with one pair. The throwaway OkHttp
     * Headers.Builder().add validates name and value, throwing IllegalArgumentException for bad
     * characters, before the list is touched.
     */
    fun set(name: String, value: String) {
        // Both checks run before removeAll, so the list changes only after they return. The result is one
        // pair for name, appended at the end.
        Headers.Builder().add(name, value)
        removeAll(name)
        addLenient(name, value)
    }
}
