package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Five rows, each made of a number label, a message label and a bar, in that order.
 */
public abstract class ProgressGridBinding extends ViewDataBinding {

    public final TextView labelOne;

    public final TextView labelTwo;

    public final ProgressBar barOne;

    public final TextView labelThree;

    public final TextView labelFour;

    public final ProgressBar barTwo;

    public final TextView labelFive;

    public final TextView labelSix;

    public final ProgressBar barThree;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final ProgressBar barFour;

    public final TextView labelNine;

    public final TextView labelTen;

    public final ProgressBar barFive;

    /**
     * Parameters come in triples per row: number text, message text, then bar. labelOne, labelTwo
     * and barOne form the first row.
     */
    public ProgressGridBinding(DataBindingComponent component, View root, TextView numThumbPress, TextView messageThumbPress, ProgressBar numPressBar, TextView numThumbDown, TextView messageThumbDown, ProgressBar downBar, TextView numThumbUp, TextView messageThumbUp, ProgressBar upBar, TextView numOpens, TextView messageOpens, ProgressBar openBar, TextView numImpress, TextView messageImpress, ProgressBar impressBar) {
        super(component, root, 0);
        this.labelOne = numThumbPress;
        this.labelTwo = messageThumbPress;
        this.barOne = numPressBar;
        this.labelThree = numThumbDown;
        this.labelFour = messageThumbDown;
        this.barTwo = downBar;
        this.labelFive = numThumbUp;
        this.labelSix = messageThumbUp;
        this.barThree = upBar;
        this.labelSeven = numOpens;
        this.labelEight = messageOpens;
        this.barFour = openBar;
        this.labelNine = numImpress;
        this.labelTen = messageImpress;
        this.barFive = impressBar;
    }
}
