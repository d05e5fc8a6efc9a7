// Stand-in for ExoPlayer's NetworkTypeObserver.Listener (served, under another name): the members the bundled DispatchTask calls.
package network

fun interface NetworkTypeListener {
    fun onNetworkTypeChanged(networkType: Int)
}
