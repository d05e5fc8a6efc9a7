/*
 * An immutable set of the two reserved origin names, fixed when the class loads.
 */
package measurement;

import java.util.Set;

/** Origins that no outside listener may register under. */
public final class ReservedEventNames {
    public static final Set<String> reserved = Set.of("fcm", "frc");
}
