package app.model;

import com.google.android.exoplayer2.Bundleable;

/** A DRM configuration that can be stored in a Bundle and read back through its CREATOR. */
public interface DrmConfigSource extends Bundleable {
}
