// Stand-in for the transport runtime's CCT backend (served, but its fields private): the members the bundled callbacks in app/task call.
package app.cct

/** The backend's read timeout and the encoders that write a request batch as JSON. */
class UploadBackend(val readTimeout: Int, val encoderHolder: app.common.DelegateHolder)
