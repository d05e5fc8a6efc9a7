// Stand-in for AndroidX core's ContentInfoCompat builder (served, but internal): the members the bundled callbacks in app/task call.
package app.common

/** Wraps what a library keeps behind a delegate: here a clip and its source, or an input content's info. */
class DelegateHolder(val delegate: Any) : app.viewcontent.ContentBuilder {
    private var linkUri: android.net.Uri? = null
    private var extras: android.os.Bundle? = null

    constructor(clip: android.content.ClipData, source: Int) : this(Pair(clip, source))

    override fun setLinkUri(uri: android.net.Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: android.os.Bundle?) {
        this.extras = extras
    }

    override fun build(): Any = listOf(delegate, linkUri, extras)
}
