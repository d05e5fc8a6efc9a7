/*
 * Shows a folder's name in an input field and attaches a text watcher built from textModel.
 * executeBindings copies the name into the field only when the shown text differs, and it swaps
 * the watcher kept in a view tag when bit 0x2 is set. Within this class only invalidateAll sets a
 * bit; it sets 0x2, which drives both steps.
 */
package app.binding;

import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import norvetec.utils.widget.FixNestedScrollView;
import app.adapter.TextBindingAdapter;
import app.adapter.TextBindingListener;
import androidx.databinding.DataBindingComponent;
import app.listener.TextChangedListener;
import app.persistence.dao.FolderEntity;

public final class EditScrollFormBinding extends EditScrollBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One fixed id maps to index 2.
        sViewsWithIds.put(2131296592, 2);
    }

    public long dirtyFlags;
    /**
     * No setter marks the binding dirty, so a new value is picked up only on a pass with bit 0x2,
     * such as the one after invalidateAll.
     */
    public TextChangedListener textModel;

    public EditScrollFormBinding(DataBindingComponent component, View root, EditText editText, View header, FixNestedScrollView scrollView) {
        super(component, root, editText, header, scrollView);
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving mid-pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FolderEntity folder = this.folder;
        TextBindingListener textModelOnInputChangedAndroidEditTextTextAttrChanged = null;
        String name = null;
        // A null folder keeps name null. That clears the field below unless the field is already
        // empty.
        if ((0x3L & dirtyFlags) != 0) {
            if (folder != null) {
                 name = folder.name;
            }
        }

        if ((0x3L & dirtyFlags) != 0) {
            // Only call setText when the shown text differs, so the cursor is not reset
            TextView inputView = this.input;
            CharSequence current = inputView.getText();
            // Example: folder is null and the field shows "x", so name is null and current has
            // length 1. The test passes, the two null checks below disagree, and the last branch
            // calls setText(null), which clears the field.
            if (name != current && (name != null || current.length() != 0)) {
                if ((Object) name instanceof Spanned) {
                    if (!name.equals(current)) {
                        inputView.setText(name);
                    }
                } else if ((name == null) == (current == null)) {
                    if (name != null) {
                        int length = name.length();
                        // Example: name "abc" against "abd" has equal length, so the loop finds
                        // the mismatch at index 2 and calls setText once. "ab" against "abc"
                        // differs in length and is set directly.
                        if (length == current.length()) {
                            for (int i = 0; i < length; i++) {
                                if (name.charAt(i) != current.charAt(i)) {
                                    inputView.setText(name);
                                    break;
                                }
                            }
                        } else {
                            inputView.setText(name);
                        }
                    }
                } else {
                    inputView.setText(name);
                }
            }
        }
        // The watcher is swapped only on bit 0x2, so a change to folder alone keeps the current
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            EditText inputView = this.input;
            TextChangedListener textModel = this.textModel;
           if (textModel != null) {
                // A null textModel leaves the new watcher null, so the old one is still removed
                // below and none is added.
                textModelOnInputChangedAndroidEditTextTextAttrChanged = new TextBindingListener(textModel, 0);
            }
            // Value is read but not used
            int adapterMode = TextBindingAdapter.mode;
            // The current watcher is kept in a view tag so it can be swapped out later
            Object previous = inputView.getTag(2131296863);
            // The tag is updated before the old watcher is removed, and the old one is removed
            // before the new one is added, so this path leaves at most one of its watchers on the
            // field. Whatever the tag holds must be a TextWatcher or null, or the cast below
            // throws.
            inputView.setTag(2131296863, textModelOnInputChangedAndroidEditTextTextAttrChanged);
            TextWatcher watcher = (TextWatcher) previous;
            if (watcher != null) {
                inputView.removeTextChangedListener(watcher);
            }
            if (textModelOnInputChangedAndroidEditTextTextAttrChanged != null) {
                inputView.addTextChangedListener(textModelOnInputChangedAndroidEditTextTextAttrChanged);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
