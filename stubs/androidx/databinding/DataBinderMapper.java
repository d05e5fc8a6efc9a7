// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which no registry serves: builds the
// binding of a layout from its inflated root view, or returns null for a layout it does not know.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * The library's version also takes a DataBindingComponent first.
     */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The mappers of the modules this one's layouts use. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
