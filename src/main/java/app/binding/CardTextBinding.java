/*
 * Holds a constraint layout root and one text view, passes zero local fields to the base and binds
 * no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class CardTextBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView label;

    public CardTextBinding(DataBindingComponent component, View root, ConstraintLayout constraintLayout, TextView label) {
        super(component, root, 0);
        this.rootLayout = constraintLayout;
        this.label = label;
    }
}
