package providers;

/** Marks a handle that the analytics connector gives back for a registered listener. */
public interface EventProvider {
}
