/*
 * A callback contract for numbered events that carry a Serializable payload.
 */
package listeners;

import java.io.Serializable;

/** Receives a numbered event with its payload. */
public interface EventListener {
    void onEvent(int code, Serializable payload);
}
