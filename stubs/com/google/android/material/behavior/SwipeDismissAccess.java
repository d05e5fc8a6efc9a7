// Stand-in for SwipeDismissBehavior's own access to its swipe direction (material is served, but the field is
// package-private and has no getter): reads the direction a behaviour dismisses its view to.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
