/*
 * Resolves a colour resource to a state list through the view's context and its theme, then sets
 * it on a tint slot.
 */
package app.color;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.ColorTintBinding;

/** Binds a colour resource to a colour slot. */
public final class ColorBinder {
    private ColorBinder() {
    }

    public static void applyTint(View root, int colorRes, ColorTintBinding slot) {
        slot.setTintList(ContextCompat.getColorStateList(root.getContext(), colorRes));
    }
}
