/*
 * Maps a layout id and an inflated root view to a data binding object for one of eight item-view
 * templates. layoutIdToCode first turns the layout id into a code from 1 to 8. Each code's case
 * checks the root's tag against one expected string, splits the root into three views with that
 * binding class's mapBindings, builds the binding, stores it on the root and marks it fully dirty.
 * Unknown layout ids give null, and a known id with a missing or wrong tag throws. The array
 * overload never builds a binding.
 */
package com.google.android.ads.nativetemplates;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import bindings.GntBigItemViewBindingImpl;
import bindings.GntHugeItemViewBindingImpl;
import bindings.GntLargeItemViewBindingImpl;
import bindings.GntMediumItemViewBindingImpl;
import bindings.GntShortItemViewBindingImpl;
import bindings.GntSmallItemViewBindingImpl;
import bindings.GntTallItemViewBindingImpl;
import bindings.GntTinyItemViewBindingImpl;
import text.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids, and values 1 to 8 select a case in getDataBinder. SparseIntArray.get returns
   * 0 for an absent key, so 0 must never be used as a code.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(8);

  static {
    // The capacity of 8 above matches these eight entries. Each code here needs a matching case in
    // getDataBinder(View, int).
    layoutIdToCode.put(2131492946, 1);
    layoutIdToCode.put(2131492951, 2);
    layoutIdToCode.put(2131492956, 3);
    layoutIdToCode.put(2131492962, 4);
    layoutIdToCode.put(2131492967, 5);
    layoutIdToCode.put(2131492972, 6);
    layoutIdToCode.put(2131492976, 7);
    layoutIdToCode.put(2131492981, 8);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a fresh list on each call, sized for its single base adapters mapper.
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public final ViewDataBinding getDataBinder(View root, int layoutId) {
    // get returns 0 for an unknown id, so code > 0 means the id is in the table. Anything else
    // falls through to the final return null.
    int code = layoutIdToCode.get(layoutId);
    if (code > 0) {
      Object tag = root.getTag();
      // A known layout with a null tag is treated as an error, not as an unknown layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        String message;
        // Each of cases 1 to 8 either returns a new binding or throws, so control never leaves the
        // switch from those cases.
        switch(code) {
          case 1:
            // Each case accepts exactly one tag string. Calling equals on the literal means a
            // non-String tag simply fails the match and reaches the IllegalArgumentException
            // below.
            if ("layout/gnt_big_item_view_0".equals(tag)) {
              // The count 3 matches the three slots read at indexes 0 to 2. The casts expect a
              // FrameLayout, a View and a TemplateView there, and throw ClassCastException
              // otherwise.
              Object[] bindings = GntBigItemViewBindingImpl.mapBindings(root, 3, null, GntBigItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntBigItemViewBindingImpl binding = new GntBigItemViewBindingImpl(null, root, layout, childView, templateView);
              // -1L sets every bit of dirtyFlags before invalidateAll.
              binding.dirtyFlags = -1L;
              // Clears the tag on rootLayout, since the expected tag string on root has already
              // been matched. root is then tagged under R.id.dataBinding with this binding.
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            // Reached when the layout id matched but the tag did not. The message is built from
            // the received tag and this fixed text.
            message = Strings.withPrefix(tag, "The tag for gnt_big_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          case 2:
            // Same steps as case 1, with the huge item binding and tag.
            if ("layout/gnt_huge_item_view_0".equals(tag)) {
              Object[] bindings = GntHugeItemViewBindingImpl.mapBindings(root, 3, null, GntHugeItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntHugeItemViewBindingImpl binding = new GntHugeItemViewBindingImpl(null, root, layout, childView, templateView);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            message = Strings.withPrefix(tag, "The tag for gnt_huge_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          case 3:
            if ("layout/gnt_large_item_view_0".equals(tag)) {
              Object[] bindings = GntLargeItemViewBindingImpl.mapBindings(root, 3, null, GntLargeItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntLargeItemViewBindingImpl binding = new GntLargeItemViewBindingImpl(null, root, layout, childView, templateView);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            message = Strings.withPrefix(tag, "The tag for gnt_large_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          case 4:
            // Same steps as case 1, except this binding's constructor takes only root, layout and
            // childView. templateView is read from the array but not passed on.
            if ("layout/gnt_medium_item_view_0".equals(tag)) {
              Object[] bindings = GntMediumItemViewBindingImpl.mapBindings(root, 3, null, GntMediumItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntMediumItemViewBindingImpl binding = new GntMediumItemViewBindingImpl(null, root, layout, childView);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            message = Strings.withPrefix(tag, "The tag for gnt_medium_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          case 5:
            if ("layout/gnt_short_item_view_0".equals(tag)) {
              Object[] bindings = GntShortItemViewBindingImpl.mapBindings(root, 3, null, GntShortItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntShortItemViewBindingImpl binding = new GntShortItemViewBindingImpl(null, root, layout, childView, templateView);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            message = Strings.withPrefix(tag, "The tag for gnt_short_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          case 6:
            // Same steps as case 1, with the small item binding and tag.
            if ("layout/gnt_small_item_view_0".equals(tag)) {
              Object[] bindings = GntSmallItemViewBindingImpl.mapBindings(root, 3, null, GntSmallItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntSmallItemViewBindingImpl binding = new GntSmallItemViewBindingImpl(null, root, layout, childView, templateView);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            message = Strings.withPrefix(tag, "The tag for gnt_small_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          case 7:
            // As in case 4, the tall item binding is built without templateView.
            if ("layout/gnt_tall_item_view_0".equals(tag)) {
              Object[] bindings = GntTallItemViewBindingImpl.mapBindings(root, 3, null, GntTallItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntTallItemViewBindingImpl binding = new GntTallItemViewBindingImpl(null, root, layout, childView);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            message = Strings.withPrefix(tag, "The tag for gnt_tall_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          case 8:
            if ("layout/gnt_tiny_item_view_0".equals(tag)) {
              Object[] bindings = GntTinyItemViewBindingImpl.mapBindings(root, 3, null, GntTinyItemViewBindingImpl.viewsWithIds);
              FrameLayout layout = (FrameLayout)bindings[0];
              View childView = (View)bindings[1];
              TemplateView templateView = (TemplateView)bindings[2];
              GntTinyItemViewBindingImpl binding = new GntTinyItemViewBindingImpl(null, root, layout, childView, templateView);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }

            message = Strings.withPrefix(tag, "The tag for gnt_tiny_item_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          default:
            // Not reached with the current table, which holds only codes 1 to 8. A new code
            // without a case would fall through to null here.
            break;
        }
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] roots, int layoutId) {
    // An empty array yields null before the table is consulted.
    if (roots.length == 0) {
      return null;
    } else {
      int code = layoutIdToCode.get(layoutId);
      // For a known layout only the first root's tag is checked, and a null tag throws. With any
      // tag present the method still returns null, as it does for unknown ids.
      if (code > 0) {
        Object tag = roots[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }

      return null;
    }
  }
}
