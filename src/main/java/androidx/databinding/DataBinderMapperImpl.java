/*
 * Routes each binding request through a list of mappers that the constructor builds once. It
 * starts from the app's mapper and walks dependencies depth first, so each mapper's own
 * dependencies are listed before the next one's. A lookup returns the first non-null binding in
 * list order, and null means that no mapper knows the layout.
 */
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's root mapper, which the data-binding compiler would generate: the app's own mapper and, once each, every
 * mapper it depends on, asked in that order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        add(new norvetec.countablepad.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            // Compares classes, not instances, so two separately created copies of one mapper
            // count as the same, and the recursion stops on cyclic dependencies.
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
