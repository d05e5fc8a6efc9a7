package extras.keys

/** Intent extra keys shared by the folder screens and their callers. */
object IntentKeys {
    /** The folder id a folder screen is opened with or answers with. */
    const val FOLDER_ID = "norvetec.intent.extra.FOLDER_ID"
}
