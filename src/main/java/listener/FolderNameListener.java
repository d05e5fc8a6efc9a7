/*
 * Copies each edit of the folder name field into the folder object held by the editor binding. The
 * bound folder therefore always carries the field's current text.
 */
package listener;

import app.binding.EditScrollBinding;
import app.listener.TextChangedListener;
import app.persistence.dao.FolderEntity;

/**
 * A binding's text-changed callback, numbered as the binding numbers it (21: content_folder's name field). The text
 * typed there becomes the name of the bound folder.
 */
public final class FolderNameListener implements TextChangedListener {
    private final EditScrollBinding binding;

    public FolderNameListener(EditScrollBinding binding, int callbackId) {
        this.binding = binding;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        FolderEntity folder = binding.folder;
        // Before a folder is bound, typed text is kept only in the field.
        if (folder != null) {
            // The whole text replaces the name, so start, before and count are not needed.
            folder.name = text.toString();
        }
    }
}
