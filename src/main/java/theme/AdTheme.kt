package theme

/** The native-ad rows' template choice, 0 or 1, as WorkUtils picks it. */
typealias AdTheme = app.work.WorkUtils
