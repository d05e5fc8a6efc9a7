/*
 * Holds five rows of views, each row two text views followed by a progress bar, and binds no data
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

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
     * Views bind by position in groups of three: text, text, bar. Example: the seventh and eighth
     * arguments become labelFive and labelSix, and the ninth becomes barThree. Swapping two
     * TextView arguments compiles but binds the wrong view. Zero local fields go to the base.
     */
    public ProgressGridBinding(DataBindingComponent component, View root, TextView labelOne, TextView labelTwo, ProgressBar barOne, TextView labelThree, TextView labelFour, ProgressBar barTwo, TextView labelFive, TextView labelSix, ProgressBar barThree, TextView labelSeven, TextView labelEight, ProgressBar barFour, TextView labelNine, TextView labelTen, ProgressBar barFive) {
        super(component, root, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.barOne = barOne;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.barTwo = barTwo;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.barThree = barThree;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.barFour = barFour;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.barFive = barFive;
    }
}
