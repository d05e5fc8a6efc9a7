// Stand-in for a class of the ad SDK's player (outside code, not served) that the bundled DispatchTask reaches
// (kind 14) only under an obfuscated name: it hands an item over to its owner.
package com.elvovia.ad.internal.movie.exoplayer;

public final class PlayerHandoff {
    public static final class Item {
    }

    public Item delivered;

    public static void deliver(PlayerHandoff handoff, Item item) {
        handoff.delivered = item;
    }
}
