// Stand-in for the transport runtime's HTTP response of its CCT backend (served, but private): the members the bundled callbacks in app/task call.
package app.backend

/** A backend's answer: its status code, the URL to resend to, and how long to wait before the next upload. */
class BackendResponse(val code: Int, val redirectUrl: java.net.URL?, val nextRequestWaitMillis: Long)
