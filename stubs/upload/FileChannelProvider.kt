// Stand-in for Cronet's UploadDataProviders.FileChannelProvider (Cronet is not a dependency, and the interface is
// private): opens the channel an upload reads a file from.
package upload

import java.io.IOException
import java.nio.channels.FileChannel

interface FileChannelProvider {
    @Throws(IOException::class)
    fun getChannel(): FileChannel
}
