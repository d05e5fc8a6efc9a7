package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Holds a progress bar with a title and a subtitle text. It passes zero local fields to the base.
 */
public abstract class ProgressStatusBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public ProgressStatusBinding(DataBindingComponent component, View root, ProgressBar progress, TextView textView, TextView textView2) {
        super(component, root, 0);
        this.progressBar = progress;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
