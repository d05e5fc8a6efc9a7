/*
 * Holds two text inputs and two plain views and binds no data.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DualEditBinding extends ViewDataBinding {

    public final EditText nameInput;

    public final View header;

    public final EditText noteInput;

    public final View footer;

    /**
     * Argument order differs from field order: the third argument becomes footer and the fourth
     * becomes noteInput.
     */
    public DualEditBinding(DataBindingComponent component, View root, EditText editText, View view, View view2, EditText editText2) {
        super(component, root, 0);
        this.nameInput = editText;
        this.header = view;
        this.footer = view2;
        this.noteInput = editText2;
    }
}
