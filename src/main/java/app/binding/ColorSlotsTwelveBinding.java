/*
 * Binds twelve included color items laid out as three groups of four and gives each a fixed tint.
 * invalidateAll writes bit 0x1000 here and invalidates all twelve children. On that bit,
 * executeBindings passes root, a fixed int and each slot to ColorBinder.applyTint, then flushes
 * every child. hasPendingBindings is true while this binding's flags or any child's bindings are
 * pending. The twelve slot-to-int pairs are the same as in ColorSlotsAltBinding; only the include
 * layout and the child order differ.
 */
package app.binding;

import android.view.View;

import app.color.ColorBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ColorSlotsTwelveBinding extends ColorSlotsBinding {

    /**
     * Sixteen binding indices: items 4 to 7 sit under index 1, 8 to 11 under index 2 and 12 to 15
     * under index 3, all naming one included layout.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"item_color", "item_color", "item_color", "item_color"}, new int[]{4, 5, 6, 7}, new int[]{2131492986, 2131492986, 2131492986, 2131492986});
        sIncludes.setIncludes(2, new String[]{"item_color", "item_color", "item_color", "item_color"}, new int[]{8, 9, 10, 11}, new int[]{2131492986, 2131492986, 2131492986, 2131492986});
        sIncludes.setIncludes(3, new String[]{"item_color", "item_color", "item_color", "item_color"}, new int[]{12, 13, 14, 15}, new int[]{2131492986, 2131492986, 2131492986, 2131492986});
    }

    /**
     * Written only as 0 or 0x1000 in this class.
     */
    public long dirtyFlags;

    public ColorSlotsTwelveBinding(DataBindingComponent component, View root, ColorTintBinding slotOne, ColorTintBinding slotTwo, ColorTintBinding slotThree, ColorTintBinding slotFour, ColorTintBinding slotFive, ColorTintBinding slotSix, ColorTintBinding slotSeven, ColorTintBinding slotEight, ColorTintBinding slotNine, ColorTintBinding slotTen, ColorTintBinding slotEleven, ColorTintBinding slotTwelve) {
        super(component, root, slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven, slotEight, slotNine, slotTen, slotEleven, slotTwelve);
    }

    @Override
    public final void executeBindings() {
        // Read and clear happen in one locked step, so a flag set during the view updates survives
        // to the next pass.
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags hold 0x1000, the mask is non-zero and all twelve
        // tints are applied. A second pass with no new invalidateAll sees 0 here and applies none.
        if ((flags & 0x1000L) != 0) {
            ColorBinder.applyTint(root, 2131099681,this.slotOne);
            ColorBinder.applyTint(root, 2131099690, this.slotTwo);
            ColorBinder.applyTint(root, 2131099721, this.slotThree);
            ColorBinder.applyTint(root, 2131100499, this.slotFour);
            ColorBinder.applyTint(root, 2131099791, this.slotFive);
            ColorBinder.applyTint(root, 2131099792, this.slotSix);
            ColorBinder.applyTint(root, 2131100464, this.slotSeven);
            ColorBinder.applyTint(root, 2131100465, this.slotEight);
            ColorBinder.applyTint(root, 2131100476, this.slotNine);
            ColorBinder.applyTint(root, 2131100477, this.slotTen);
            ColorBinder.applyTint(root, 2131100492, this.slotEleven);
            ColorBinder.applyTint(root, 2131100501, this.slotTwelve);
        }
        // Every child is flushed on each pass, even when no tint was applied, because children
        // hold their own dirty bits.
        this.slotFour.executePendingBindings();
        this.slotTen.executePendingBindings();
        this.slotEight.executePendingBindings();
        this.slotNine.executePendingBindings();
        this.slotSix.executePendingBindings();
        this.slotEleven.executePendingBindings();
        this.slotOne.executePendingBindings();
        this.slotThree.executePendingBindings();
        this.slotTwelve.executePendingBindings();
        this.slotSeven.executePendingBindings();
        this.slotTwo.executePendingBindings();
        this.slotFive.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock. Children are checked after it is released, in the
        // same order they are flushed, stopping at the first one with work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (slotFour.hasPendingBindings()) {
            return true;
        }
        if (slotTen.hasPendingBindings()) {
            return true;
        }
        if (slotEight.hasPendingBindings()) {
            return true;
        }
        if (slotNine.hasPendingBindings()) {
            return true;
        }
        if (slotSix.hasPendingBindings()) {
            return true;
        }
        if (slotEleven.hasPendingBindings()) {
            return true;
        }
        if (slotOne.hasPendingBindings()) {
            return true;
        }
        if (slotThree.hasPendingBindings()) {
            return true;
        }
        if (slotTwelve.hasPendingBindings()) {
            return true;
        }
        if (slotSeven.hasPendingBindings()) {
            return true;
        }
        if (slotTwo.hasPendingBindings()) {
            return true;
        }
        if (slotFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the next pass sees exactly 0x1000.
            dirtyFlags = 0x1000L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds each of them
        // dirty and flushes their full state.
        slotFour.invalidateAll();
        slotTen.invalidateAll();
        slotEight.invalidateAll();
        slotNine.invalidateAll();
        slotSix.invalidateAll();
        slotEleven.invalidateAll();
        slotOne.invalidateAll();
        slotThree.invalidateAll();
        slotTwelve.invalidateAll();
        slotSeven.invalidateAll();
        slotTwo.invalidateAll();
        slotFive.invalidateAll();
        requestRebind();
    }
}
