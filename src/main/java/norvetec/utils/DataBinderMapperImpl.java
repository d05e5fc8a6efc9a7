/*
 * Maps the layouts of the more-options bottom sheet and its rows to their generated binding
 * classes. getDataBinder turns a layout resource id into a local code through layoutIds and checks
 * that the inflated root carries the expected layout tag. It then collects the tagged views with
 * mapBindings, builds the binding, marks all of it dirty and requests a full rebind. Layouts it
 * does not map get null, and collectDependencies names the data binding library's base-adapter
 * mapper as a further mapper.
 */
package norvetec.utils;

import bindings.BottomSheetItemDividerBinding;
import bindings.BottomSheetItemGroupHeaderBinding;
import bindings.BottomSheetMoreOptionsBinding;
import bindings.BottomSheetMoreOptionsItemBinding;
import bindings.BottomSheetMoreOptionsListView;
import bindings.BottomSheetMoreOptionsItemHandleBinding;
import bindings.BottomSheetMoreOptionsItemSpaceBinding;
import bindings.BottomSheetMoreOptionsItemHandleView;
import bindings.BottomSheetMoreOptionsItemTitleBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import text.Strings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 7 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not handled here.
     */
    private static final int LAYOUT_BOTTOMSHEETITEMDIVIDER = 1;

    private static final int LAYOUT_BOTTOMSHEETITEMGROUPHEADER = 2;

    private static final int LAYOUT_BOTTOMSHEETMOREOPTIONS = 3;

    private static final int LAYOUT_BOTTOMSHEETMOREOPTIONSITEM = 4;

    private static final int LAYOUT_BOTTOMSHEETMOREOPTIONSITEMHANDLE = 5;

    private static final int LAYOUT_BOTTOMSHEETMOREOPTIONSITEMSPACE = 6;

    private static final int LAYOUT_BOTTOMSHEETMOREOPTIONSITEMTITLE = 7;

    /**
     * Holds seven entries, filled once in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        // Keys are layout resource ids and values are the local codes that the switch in
        // getDataBinder tests.
        layoutIds.put(R.layout.bottom_sheet_item_divider, LAYOUT_BOTTOMSHEETITEMDIVIDER);
        layoutIds.put(R.layout.bottom_sheet_item_group_header, LAYOUT_BOTTOMSHEETITEMGROUPHEADER);
        layoutIds.put(R.layout.more_modal_bottom_sheet, LAYOUT_BOTTOMSHEETMOREOPTIONS);
        layoutIds.put(R.layout.bottom_sheet_more_options_item, LAYOUT_BOTTOMSHEETMOREOPTIONSITEM);
        layoutIds.put(R.layout.bottom_sheet_more_options_item_handle, LAYOUT_BOTTOMSHEETMOREOPTIONSITEMHANDLE);
        layoutIds.put(R.layout.bottom_sheet_more_options_item_space, LAYOUT_BOTTOMSHEETMOREOPTIONSITEMSPACE);
        layoutIds.put(R.layout.bottom_sheet_more_options_item_title, LAYOUT_BOTTOMSHEETMOREOPTIONSITEMTITLE);
    }

    /**
     * Builds a new one-element list on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles a single inflated root view. For R.layout.bottom_sheet_more_options_item, layoutIds
     * gives 4, the root tag must equal layout/bottom_sheet_more_options_item_0, and the result is
     * a BottomSheetMoreOptionsItemBinding over its root layout, image view and text view.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unknown layout id yields 0 here and goes straight to the null return without the tag
        // being read.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag is an error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BOTTOMSHEETITEMDIVIDER: {
                    // Each case compares the whole tag string, so a tag from another layout, or
                    // one with a suffix other than _0, throws IllegalArgumentException.
                    if(!"layout/bottom_sheet_item_divider_0".equals(tag)) {
                        throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_item_divider is invalid. Received: "));
                    }
                    // mapBindings fills an array of the given size from the view tree; in every
                    // case here, slot 0 is the root layout, and the divider needs only that slot.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                    BottomSheetItemDividerBinding binding = new BottomSheetItemDividerBinding(null, view, 0);
                    // Setting every dirty bit means the rebind requested by invalidateAll updates
                    // every bound value.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The divider and the sheet itself store the binding with setRootTag, after
                    // the layout tag has been cleared from slot 0.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  LAYOUT_BOTTOMSHEETITEMGROUPHEADER: {
                    if(!"layout/bottom_sheet_item_group_header_0".equals(tag)) {
                        throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_item_group_header is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, BottomSheetItemGroupHeaderBinding.viewsWithIds);
                    TextView textView2 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    BottomSheetItemGroupHeaderBinding binding = new BottomSheetItemGroupHeaderBinding(null, view, textView2, textView1, layout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // The header, item, handle and title rows instead store the binding on the
                    // root view under a keyed tag, using the same key in all four cases.
                    view.setTag(2131296445, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case  LAYOUT_BOTTOMSHEETMOREOPTIONS: {
                    if(!"layout/bottom_sheet_more_options_0".equals(tag)) {
                        throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_more_options is invalid. Received: "));
                    }
                    // This layout has includes, so the includes table is passed as well; slot 1
                    // holds the list view and slot 2 holds the RecyclerView.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 3, BottomSheetMoreOptionsBinding.includes, BottomSheetMoreOptionsBinding.viewsWithIds);
                    BottomSheetMoreOptionsListView listView = (BottomSheetMoreOptionsListView) bindings[1];
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    BottomSheetMoreOptionsBinding binding = new BottomSheetMoreOptionsBinding(null, view, listView, recyclerView);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = binding.includedLayout;
                    // Links an included binding back to this one; it is skipped when the binding
                    // has no included layout.
                    if (included != null) {
                        included.containingBinding = binding;
                    }
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  LAYOUT_BOTTOMSHEETMOREOPTIONSITEM: {
                    if(!"layout/bottom_sheet_more_options_item_0".equals(tag)) {
                        throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_more_options_item is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, BottomSheetMoreOptionsItemBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[1];
                    TextView textView = (TextView) bindings[2];
                    BottomSheetMoreOptionsItemBinding binding = new BottomSheetMoreOptionsItemBinding(null, view, layout, imageView, textView);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131296445, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case  LAYOUT_BOTTOMSHEETMOREOPTIONSITEMHANDLE: {
                    if(!"layout/bottom_sheet_more_options_item_handle_0".equals(tag)) {
                        throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_more_options_item_handle is invalid. Received: "));
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(view, 2, BottomSheetMoreOptionsItemHandleBinding.includes, null);
                    LinearLayout layout = (LinearLayout) bindings[0];
                    BottomSheetMoreOptionsItemHandleView handleView = (BottomSheetMoreOptionsItemHandleView) bindings[1];
                    BottomSheetMoreOptionsItemHandleBinding binding = new BottomSheetMoreOptionsItemHandleBinding(null, view, layout, handleView);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding included = binding.includedLayout;
                    if (included != null) {
                        included.containingBinding = binding;
                    }
                    view.setTag(2131296445, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case  LAYOUT_BOTTOMSHEETMOREOPTIONSITEMSPACE: {
                    if(!"layout/bottom_sheet_more_options_item_space_0".equals(tag)) {
                        throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_more_options_item_space is invalid. Received: "));
                    }
                    // The space row's binding is built straight from the root view, without
                    // mapBindings, dirty flags or a rebind here.
                    return new BottomSheetMoreOptionsItemSpaceBinding(view);
                }
                case  LAYOUT_BOTTOMSHEETMOREOPTIONSITEMTITLE: {
                    if(!"layout/bottom_sheet_more_options_item_title_0".equals(tag)) {
                        throw new IllegalArgumentException(Strings.withPrefix(tag, "The tag for bottom_sheet_more_options_item_title is invalid. Received: "));
                    }
                    // Eight slots are mapped; the binding receives the root, the view in slot 7,
                    // the image and both text views.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, BottomSheetMoreOptionsItemTitleBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    View view7 = (View) bindings[7];
                    ImageView imageView = (ImageView) bindings[2];
                    Space space = (Space) bindings[6];
                    Space space1 = (Space) bindings[5];
                    Space space2 = (Space) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    BottomSheetMoreOptionsItemTitleBinding binding = new BottomSheetMoreOptionsItemTitleBinding(null, view, layout, view7, imageView, textView4, textView3);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131296445, binding);
                    binding.invalidateAll();
                    return binding;
                }
            }
        }
        // Reached for unmapped layouts and for any code without a matching case.
        return null;
    }

    /**
     * The multi-root form returns null for an empty array. For a mapped layout it only checks that
     * the first view has a tag, throwing if not, and in all cases it returns null without building
     * a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
