/*
 * A NestedScrollView subclass with only the two-argument constructor, so it can be inflated from
 * layout XML with attributes.
 */
package norvetec.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scroll view around the editors' text fields. */
public class FixNestedScrollView extends NestedScrollView {
    public FixNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
