// Stand-in for ExoPlayer's CueGroup (served, under another name): the members the bundled callbacks in app/task call.
package app.text

/** The cues shown at one time. */
class CueBatch(val cues: List<Any>)
