// Stand-in for AndroidX core's ContentInfoCompat builders and ViewCompat.performReceiveContent (served, under other names): the members the bundled callbacks in app/task call.
package app.viewcontent

/** Builds the content a view receives. */
interface ContentBuilder {
    fun setLinkUri(uri: android.net.Uri?)
    fun setExtras(extras: android.os.Bundle?)
    fun build(): Any
}

/** The builder below API 31: the clip and its source are set as fields. */
class LegacyContentBuilder : ContentBuilder {
    var clip: android.content.ClipData? = null
    var source = 0
    private var linkUri: android.net.Uri? = null
    private var extras: android.os.Bundle? = null

    override fun setLinkUri(uri: android.net.Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: android.os.Bundle?) {
        this.extras = extras
    }

    /**
     * Returns a plain list of the parts, not a ContentInfoCompat.
     */
    override fun build(): Any = listOf(clip, source, linkUri, extras)
}

object ViewContentHelper {
    /** Hands the content to the editor; what it does not take comes back (null when it took all). */
    @JvmStatic
    fun performReceiveContent(editor: app.widget.ContentEditor, payload: Any): Any? = editor.receive(payload)
}
