/*
 * Base for layouts that hold twelve included color items. It keeps one ColorTintBinding per slot
 * and leaves flag handling and tinting to subclasses such as ColorSlotsAltBinding and
 * ColorSlotsTwelveBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ColorSlotsBinding extends ViewDataBinding {

    public final ColorTintBinding slotOne;

    public final ColorTintBinding slotTwo;

    public final ColorTintBinding slotThree;

    public final ColorTintBinding slotFour;

    public final ColorTintBinding slotFive;

    public final ColorTintBinding slotSix;

    public final ColorTintBinding slotSeven;

    public final ColorTintBinding slotEight;

    public final ColorTintBinding slotNine;

    public final ColorTintBinding slotTen;

    public final ColorTintBinding slotEleven;

    public final ColorTintBinding slotTwelve;

    /**
     * Passes 12 to the base as the local field count, matching the twelve slots. Slots bind by
     * position: the n-th itemColor argument becomes the n-th slot field. Callers must keep that
     * order, since the subclasses pair each of slotOne through slotTwelve with its own fixed int
     * when tinting.
     */
    public ColorSlotsBinding(DataBindingComponent component, View root, ColorTintBinding itemColor, ColorTintBinding itemColor2, ColorTintBinding itemColor3, ColorTintBinding itemColor4, ColorTintBinding itemColor5, ColorTintBinding itemColor6, ColorTintBinding itemColor7, ColorTintBinding itemColor8, ColorTintBinding itemColor9, ColorTintBinding itemColor10, ColorTintBinding itemColor11, ColorTintBinding itemColor12) {
        super(component, root, 12);
        this.slotOne = itemColor;
        this.slotTwo = itemColor2;
        this.slotThree = itemColor3;
        this.slotFour = itemColor4;
        this.slotFive = itemColor5;
        this.slotSix = itemColor6;
        this.slotSeven = itemColor7;
        this.slotEight = itemColor8;
        this.slotNine = itemColor9;
        this.slotTen = itemColor10;
        this.slotEleven = itemColor11;
        this.slotTwelve = itemColor12;
    }
}
