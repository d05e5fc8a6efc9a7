/*
 * Holds an input field, a header view and a nested scroll view, plus the folder whose name a
 * subclass shows in the input.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import norvetec.utils.widget.FixNestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.persistence.dao.FolderEntity;

public abstract class EditScrollBinding extends ViewDataBinding {

    public final EditText input;

    public final View header;

    public final FixNestedScrollView scrollView;

    /**
     * Subclasses read this when bindings run. A null folder leaves no name to show.
     */
    public FolderEntity folder;

    /**
     * Zero local fields go to the base, so assigning folder notifies nothing; a subclass reads it
     * only on its next pass.
     */
    public EditScrollBinding(DataBindingComponent component, View root, EditText editText, View header, FixNestedScrollView scrollView) {
        super(component, root, 0);
        this.input = editText;
        this.header = header;
        this.scrollView = scrollView;
    }
}
