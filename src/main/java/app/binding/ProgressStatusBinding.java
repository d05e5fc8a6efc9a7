package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Holds a progress bar with the shared text's title and text. It passes zero local fields to the base.
 */
public abstract class ProgressStatusBinding extends ViewDataBinding {

    public final ProgressBar progress;

    public final TextView registerText;

    public final TextView registerTitle;

    public ProgressStatusBinding(DataBindingComponent component, View root, ProgressBar progress, TextView textView, TextView textView2) {
        super(component, root, 0);
        this.progress = progress;
        this.registerText = textView;
        this.registerTitle = textView2;
    }
}
