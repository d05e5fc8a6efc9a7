/*
 * Abstract holder for a scrolling layout made of a header binding, thirteen image-and-text item
 * bindings, a handle view of type BottomSheetMoreOptionsListView and a nested scroll view. The
 * constructor stores every reference in a public final field. Callers reach an item's own views
 * through the matching item binding, for example itemOne.label.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import bindings.BottomSheetMoreOptionsListView;

public abstract class ScrollContentBinding extends ViewDataBinding {
    /**
     * Arguments are not in item order: itemHandle sits between itemFive and itemSix, and
     * itemScrollView between itemEleven and itemTwelve. Thirteen share the type ImageTextBinding, so
     * passing two items in the wrong places still compiles.
     */
    public ScrollContentBinding(DataBindingComponent bindingComponent, View root_, AdTemplateBinding includeHeader, ImageTextBinding itemOne, ImageTextBinding itemTwo, ImageTextBinding itemThree, ImageTextBinding itemFour, ImageTextBinding itemFive, BottomSheetMoreOptionsListView itemHandle, ImageTextBinding itemSix, ImageTextBinding itemSeven, ImageTextBinding itemEight, ImageTextBinding itemNine,
            ImageTextBinding itemTen, ImageTextBinding itemEleven, NestedScrollView itemScrollView, ImageTextBinding itemTwelve, ImageTextBinding itemThirteen) {
        super(bindingComponent, root_, 15);
        // Assignments follow the argument order, so the field order keeps the constructor's mixed
        // order rather than the item numbering.
        this.includeHeader = includeHeader;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemHandle = itemHandle;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.itemTen = itemTen;
        this.itemEleven = itemEleven;
        this.itemScrollView = itemScrollView;
        this.itemTwelve = itemTwelve;
        this.itemThirteen = itemThirteen;

    }

    /**
     * The header is an AdTemplateBinding, so its four views are reached through it, as in
     * includeHeader.adTemplate.
     */
    public final AdTemplateBinding includeHeader;
    public final ImageTextBinding itemOne;
    public final ImageTextBinding itemTwo;
    public final ImageTextBinding itemThree;
    public final ImageTextBinding itemFour;
    public final ImageTextBinding itemFive;
    /**
     * itemHandle and, further down, itemScrollView are plain views rather than bindings, so they
     * carry no pending-binding state of their own.
     */
    public final BottomSheetMoreOptionsListView itemHandle;
    public final ImageTextBinding itemSix;
    public final ImageTextBinding itemSeven;
    public final ImageTextBinding itemEight;
    public final ImageTextBinding itemNine;
    public final ImageTextBinding itemTen;
    public final ImageTextBinding itemEleven;
    public final NestedScrollView itemScrollView;
    public final ImageTextBinding itemTwelve;
    public final ImageTextBinding itemThirteen;

}
