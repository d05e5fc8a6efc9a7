/*
 * Pairs a text resource id with a count kept as a string; both fields are mutable.
 */
package ui

data class CountData(var textResId: Int = 0, var count: String = "")
