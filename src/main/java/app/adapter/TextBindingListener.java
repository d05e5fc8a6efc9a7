/*
 * Adapts Android's three-callback TextWatcher to a single listener. Only onTextChanged is
 * forwarded, with its arguments unchanged, and the before and after callbacks do nothing.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.listener.TextChangedListener;

/** The text watcher a binding puts on a bound field: it hands each change to the binding's listener. */
public final class TextBindingListener implements TextWatcher {
    private final TextChangedListener listener;

    public TextBindingListener(TextChangedListener listener, int id) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The arguments say that count characters starting at start replaced before old ones.
        listener.onTextChanged(text, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
