package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingBase;
import app.databinding.BindingComponent;

/**
 * Holds a root constraint layout and one text label. It passes zero local fields to the base.
 */
public abstract class CardTextBinding extends BindingBase {

    public final ConstraintLayout rootLayout;

    public final TextView label;

    public CardTextBinding(BindingComponent component, View root, ConstraintLayout constraintLayout, TextView textMessage) {
        super(component, root, 0);
        this.rootLayout = constraintLayout;
        this.label = textMessage;
    }
}
