// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no registry serves. The
// bindings here take one and never use it: they are always given null.
package androidx.databinding;

public interface DataBindingComponent {
}
