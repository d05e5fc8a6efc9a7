// Stand-in for the consent SDK's internal immutable list (outside code, not served): a collection to walk.
package com.google.android.gms.internal.consent_sdk;

import java.util.AbstractCollection;

public abstract class zzda<E> extends AbstractCollection<E> {
}
