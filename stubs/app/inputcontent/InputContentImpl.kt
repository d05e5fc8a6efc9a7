// Stand-in for AndroidX core's InputContentInfoCompat implementation (served, but private): the members the bundled callbacks in app/task call.
package app.inputcontent

/** Content an input method commits: its Uri, description and link, and the permission to read it. */
class InputContentImpl(
    private val contentUri: android.net.Uri,
    private val description: android.content.ClipDescription,
    private val linkUri: android.net.Uri?
) {
    var permissionRequested = false

    fun getContentUri(): android.net.Uri = contentUri

    fun getDescription(): android.content.ClipDescription = description

    fun getLinkUri(): android.net.Uri? = linkUri

    /**
     * Only sets a flag; it grants no read access, unlike the platform class.
     */
    fun requestPermission() {
        permissionRequested = true
    }

    fun unwrap(): Any? = null
}
