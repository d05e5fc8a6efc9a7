package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.databinding.BindingBase;
import app.databinding.BindingComponent;

/**
 * Holds a progress bar with a title and a subtitle text. It passes zero local fields to the base.
 */
public abstract class ProgressStatusBinding extends BindingBase {

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public ProgressStatusBinding(BindingComponent component, View root, ProgressBar progress, TextView textView, TextView textView2) {
        super(component, root, 0);
        this.progressBar = progress;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
