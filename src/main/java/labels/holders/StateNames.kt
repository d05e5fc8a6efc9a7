/*
 * Holds one reassignable fallback name, which Java reads as a static field.
 */
package labels.holders

object StateNames {
    @JvmField var fallbackName = "UNKNOWN"
}
