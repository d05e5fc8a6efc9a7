/*
 * Holds shared text values as fields of a single object. Each is a mutable var that Java sees as a
 * plain static field, so any code can reassign one at runtime and every later reader gets the new
 * value.
 */
package norvetec.countablepad.ui.constants

object StringConstants {
    /**
     * LABEL_SEPARATOR reads this field on every access, so reassigning it changes that separator
     * too.
     */
    @JvmField var COLON_SEPARATOR = ": "
    /** Between a count's label and its number in the main list. */
    val LABEL_SEPARATOR: String
        get() = COLON_SEPARATOR
    @JvmField var EMPTY_STRING = ""
    @JvmField var BUT_HAD_EMPTY_STACK_SUFFIX = " but had empty stack"
    /**
     * The {fileId} and {commentId} placeholders stay literal text here, to be replaced by whoever
     * uses the template.
     */
    @JvmField var REPLIES_PATH_TEMPLATE = "files/{fileId}/comments/{commentId}/replies"
    @JvmField var FIREBASE_BLOCKING_LABEL = "Firebase Blocking"
    @JvmField var DRAWABLE_LEFT_ATTR = "drawableLeft"
    @JvmField var MESSAGE_TYPE = "MESSAGE"
    @JvmField var CONNECTION_OPEN_MESSAGE = "Connection is already open"
    @JvmField var ILLEGAL_CHARACTER_MESSAGE = "' contains an illegal character : '"
    @JvmField var BZIP2_ENCODING = "x-bzip2"
    @JvmField var SESSION_REPOSITORY_NAME = "sessionRepository"
    /**
     * %s is a String.format slot for the padding value.
     */
    @JvmField var INVALID_PADDING_FORMAT = "Invalid padding: %s"
    @JvmField var NOT_LAYOUT_MANAGER_MESSAGE = ": Class is not a LayoutManager "
    @JvmField var NO_PARENT_SUFFIX = " no parent"
    /**
     * The doubled backslash makes two characters, a backslash and the letter a, not the bell
     * control character.
     */
    @JvmField var BELL_ESCAPE = "\\a"
    @JvmField var COLOR_ATTR = "color"
    @JvmField var BACKGROUND_IMAGE_ATTR = "backgroundImage"
    @JvmField var CHARACTERS_ATTR = "characters"
    @JvmField var CURSOR_WINDOW_OVERFLOW_MESSAGE = "Could not add the value to a new CursorWindow. The size of value may be larger than what a CursorWindow can handle."
    @JvmField var HEX_PREFIX = "0x"
    @JvmField var COROUTINE_RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var DN_LINE_PREFIX = "\n    DN: "
    @JvmField var SAI_ENABLED_FLAG = "gads:sai:enabled"
    @JvmField var TECHNO_INDUSTRIAL_GENRE = "Techno-Industrial"
    @JvmField var PROTOCOL_PARAM = ", protocol="
    @JvmField var EXCEPTION_LABEL = " Exception: "
    @JvmField var DM_TYPE = "DM"
    @JvmField var AUDIENCE_ID_KEY = "audience_id"
    @JvmField var ANDROID_RESOURCE_SCHEME = "android.resource"
    @JvmField var OFF_SCREEN_PRERASTER = "OFF_SCREEN_PRERASTER"
    @JvmField var NATIVE_SHOW_SUCCESS_EVENT = "native_show_time_success"
    @JvmField var SPHERICAL_PROCESSOR_RUN_TAG = "SphericalVideoProcessor.run.2"
    @JvmField var EVENT_SUFFIX = "_ev"
    @JvmField var ENCODED_VALUE_CONSTANT = "K/sgHSTVeE1LLZ4HP+m5KF6ND+k7W4ID3M3VTul8bAI="
}
