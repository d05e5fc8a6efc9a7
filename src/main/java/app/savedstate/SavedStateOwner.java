package app.savedstate;

import B1.e_2;

import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle owner that also hands out the object returned by getSavedStateRegistry.
 */
public interface SavedStateOwner extends LifecycleOwner {
    e_2 getSavedStateRegistry();
}
