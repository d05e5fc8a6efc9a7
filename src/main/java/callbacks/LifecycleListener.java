package callbacks;

/** Hands out the object this listener provides. */
public interface LifecycleListener {
    Object get();
}
