// Stand-in for Firebase Sessions' event gateway (not served): the members the bundled callbacks in app/task call.
package app.delivery

/** Where session events go. */
class EventGateway
