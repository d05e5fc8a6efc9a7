/*
 * Has one abstract method, so a Java or Kotlin lambda can implement it.
 */
package app.listener;

/** Told of each change to the text of a bound field. */
public interface TextChangedListener {
    void onTextChanged(CharSequence text, int start, int before, int count);
}
