// Stand-in for AppCompatDelegateImpl's panels (appcompat is served, but the delegate keeps its panels private):
// the panels, the window whose callback hears of them, and closing one. Members carry the names the bundled
// ListenerAdapter reads: L = the panels, F = whether there is an action bar, l = the window, Q = whether the
// delegate is destroyed, p = callOnPanelClosed, r = closePanel; a panel's a = its feature id, h = its menu.
package appcompat

import android.view.Menu
import android.view.Window

class PanelFeatureState(val a: Int, val h: Menu?) {
    var isOpen = true
}

class PanelDelegate(val l: Window, val L: Array<PanelFeatureState?>?) {
    var F = false
    var Q = false

    /** Tells the window callback that an open panel (or a panel-less menu) closed, unless the delegate is destroyed. */
    fun p(featureId: Int, panel: PanelFeatureState?, menu: Menu?) {
        val closedMenu = menu ?: panel?.h
        if ((panel == null || panel.isOpen) && !Q && closedMenu != null) {
            l.callback?.onPanelClosed(featureId, closedMenu)
        }
    }

    /** Closes [panel], telling the window callback first when [doCallback] is set. */
    fun r(panel: PanelFeatureState, doCallback: Boolean) {
        if (doCallback) {
            p(panel.a, panel, null)
        }
        panel.isOpen = false
    }
}
