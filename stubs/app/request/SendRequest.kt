// Stand-in for the transport runtime's CCT HTTP request (served, but private): the members the bundled callbacks in app/task call.
package app.request

/** Where an upload goes, with which API key, and what it carries. */
class SendRequest(val url: java.net.URL, val body: Any, val apiKey: String?)
