/*
 * Binds twelve included color items, arranged as two groups of six, and pushes a fixed tint into
 * each. invalidateAll marks bit 0x1000 on this binding and invalidates every child. The next
 * executeBindings then calls ColorBinder.applyTint once per slot and flushes each child's pending
 * bindings. hasPendingBindings is true while this binding or any child still has work, and the
 * slot fields come from ColorSlotsBinding.
 */
package app.binding;

import android.view.View;

import app.color.ColorBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ColorSlotsAltBinding extends ColorSlotsBinding {

    /**
     * Fifteen binding indices in all: the six items at indices 3 to 8 sit under index 1, and the
     * six at 9 to 14 sit under index 2, each naming the same included layout.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"item_color", "item_color", "item_color", "item_color", "item_color", "item_color"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{2131492986, 2131492986, 2131492986, 2131492986, 2131492986, 2131492986});
        sIncludes.setIncludes(2, new String[]{"item_color", "item_color", "item_color", "item_color", "item_color", "item_color"}, new int[]{9, 10, 11, 12, 13, 14}, new int[]{2131492986, 2131492986, 2131492986, 2131492986, 2131492986, 2131492986});
    }

    /**
     * Only 0 and bit 12 (0x1000) are written in this class; the lower bits are never set here.
     */
    public long dirtyFlags;

    public ColorSlotsAltBinding(DataBindingComponent component, View root, ColorTintBinding slotOne, ColorTintBinding slotTwo, ColorTintBinding slotThree, ColorTintBinding slotFour, ColorTintBinding slotFive, ColorTintBinding slotSix, ColorTintBinding slotSeven, ColorTintBinding slotEight, ColorTintBinding slotNine, ColorTintBinding slotTen, ColorTintBinding slotEleven, ColorTintBinding slotTwelve) {
        super(component, root, slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven, slotEight, slotNine, slotTen, slotEleven, slotTwelve);
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are updated sets a fresh bit and is not lost.
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Tints are applied only on a pass that follows invalidateAll; a pass with no bit set
        // skips straight to the children.
        if ((flags & 0x1000L) != 0) {
            ColorBinder.applyTint(root, 2131099681, this.slotOne);
            ColorBinder.applyTint(root, 2131099690, this.slotTwo);
            ColorBinder.applyTint(root, 2131099721, this.slotThree);
            ColorBinder.applyTint(root, 2131100499, this.slotFour);
            ColorBinder.applyTint(root, 2131099791,this.slotFive);
            ColorBinder.applyTint(root, 2131099792, this.slotSix);
            ColorBinder.applyTint(root, 2131100464, this.slotSeven);
            ColorBinder.applyTint(root, 2131100465, this.slotEight);
            ColorBinder.applyTint(root, 2131100476,this.slotNine);
            ColorBinder.applyTint(root, 2131100477, this.slotTen);
            ColorBinder.applyTint(root, 2131100492, this.slotEleven);
            ColorBinder.applyTint(root, 2131100501, this.slotTwelve);
        }
        // Children are flushed on every pass, whatever this binding's flags hold, because each
        // child tracks its own dirty bits.
        this.slotFour.executePendingBindings();
        this.slotTen.executePendingBindings();
        this.slotEight.executePendingBindings();
        this.slotNine.executePendingBindings();
        this.slotThree.executePendingBindings();
        this.slotOne.executePendingBindings();
        this.slotFive.executePendingBindings();
        this.slotTwo.executePendingBindings();
        this.slotSeven.executePendingBindings();
        this.slotTwelve.executePendingBindings();
        this.slotSix.executePendingBindings();
        this.slotEleven.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's own flags and is released before the children are
        // asked, so no child is queried while this instance is locked. The first child with
        // pending work ends the search.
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
        if (slotThree.hasPendingBindings()) {
            return true;
        }
        if (slotOne.hasPendingBindings()) {
            return true;
        }
        if (slotFive.hasPendingBindings()) {
            return true;
        }
        if (slotTwo.hasPendingBindings()) {
            return true;
        }
        if (slotSeven.hasPendingBindings()) {
            return true;
        }
        if (slotTwelve.hasPendingBindings()) {
            return true;
        }
        if (slotSix.hasPendingBindings()) {
            return true;
        }
        if (slotEleven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any other bit is dropped and the next executeBindings
            // sees exactly 0x1000.
            dirtyFlags = 0x1000L;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass finds every
        // included item dirty.
        slotFour.invalidateAll();
        slotTen.invalidateAll();
        slotEight.invalidateAll();
        slotNine.invalidateAll();
        slotThree.invalidateAll();
        slotOne.invalidateAll();
        slotFive.invalidateAll();
        slotTwo.invalidateAll();
        slotSeven.invalidateAll();
        slotTwelve.invalidateAll();
        slotSix.invalidateAll();
        slotEleven.invalidateAll();
        requestRebind();
    }
}
