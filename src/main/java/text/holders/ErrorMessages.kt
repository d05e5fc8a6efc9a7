/*
 * Holds one mutable message prefix, exposed to Java as a public static field.
 */
package text.holders

object ErrorMessages {
    @JvmField var messagePrefix = "No work found for tag: "
}
