// Stand-in for the billing library's internal immutable list (outside code, not served at this version): a collection to walk.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractCollection;

public abstract class zzaf<E> extends AbstractCollection<E> {
}
