/*
 * Abstract binding for a note row, whose constructor stores the given views in public final
 * fields. It passes 0 as the local field count, so it observes no variables and binds no data of
 * its own. The arguments map by position, so swapping two TextViews compiles but puts the wrong
 * text in the fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A note row: the title and six counts, in a row container. Arguments come in the order of the ids.
 */
public abstract class LinearLabelBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView title;

    public final TextView bytes;

    public final TextView characters;

    public final TextView date;

    public final TextView paper;

    public final TextView sentence;

    public final TextView words;

    public LinearLabelBinding(DataBindingComponent component, View root, LinearLayout container, TextView title, TextView bytes, TextView characters, TextView date, TextView paper, TextView sentence, TextView words) {
        super(component, root, 0);
        this.container = container;
        this.title = title;
        this.bytes = bytes;
        this.characters = characters;
        this.date = date;
        this.paper = paper;
        this.sentence = sentence;
        this.words = words;
    }
}
