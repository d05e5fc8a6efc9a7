// Stand-in for AppCompatDelegateImpl's panels (appcompat is served, but the delegate keeps its panels private):
// the panels, the window whose callback hears of them, and closing one.
package appcompat

import android.view.Menu
import android.view.Window

class PanelFeatureState(val featureId: Int, val menu: Menu?) {
    var isOpen = true
}

class PanelDelegate(val window: Window, val panels: Array<PanelFeatureState?>?) {
    var hasActionBar = false
    var isDestroyed = false

    /** Tells the window callback that an open panel (or a panel-less menu) closed, unless the delegate is destroyed. */
    fun callOnPanelClosed(featureId: Int, panel: PanelFeatureState?, menu: Menu?) {
        // Unlike AppCompat, a null panel and menu are not looked up in panels by feature id.
        val closedMenu = menu ?: panel?.menu
        if ((panel == null || panel.isOpen) && !isDestroyed && closedMenu != null) {
            window.callback?.onPanelClosed(featureId, closedMenu)
        }
    }

    /** Closes [panel], telling the window callback first when [doCallback] is set. */
    fun closePanel(panel: PanelFeatureState, doCallback: Boolean) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, null)
        }
        panel.isOpen = false
    }
}
