/*
 * Abstract holder that keeps four views of one layout in public final fields, each set once by the
 * constructor. The base binding receives 0 as its local field count, so nothing here is observed
 * for changes.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AdTemplateBinding extends ViewDataBinding {
    public AdTemplateBinding(DataBindingComponent bindingComponent, View root_, View adView, ConstraintLayout container, View adDivider, TemplateView adTemplate) {
        super(bindingComponent, root_, 0);
        this.adView = adView;
        this.container = container;
        this.adDivider = adDivider;
        this.adTemplate = adTemplate;

    }

    public final View adView;
    public final ConstraintLayout container;
    public final View adDivider;
    public final TemplateView adTemplate;

}
