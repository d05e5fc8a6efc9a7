package mainscreen

/** MainActivity's callbacks, under the name the activity registers them by. */
typealias MainCallbacks = app.main.actions.MainActivityCallbacks
