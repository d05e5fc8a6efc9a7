// Stand-in for ExoPlayer's renderer-to-player link (served, but private inside ExoPlayerImpl), the target of
// FlagTask's kind 0: the player whose skip-silence state a renderer reports, and the player's listeners.
package app.task;

import java.util.ArrayList;
import java.util.List;

public final class RendererEventDispatcher {
    public final Component listener;

    public RendererEventDispatcher(Component listener) {
        this.listener = listener;
    }

    /** The renderer side of the player. */
    public static final class Component {
        public final Player player;

        public Component(Player player) {
            this.player = player;
        }
    }

    /** The player state the renderer changes. */
    public static final class Player {
        public boolean silenceSkipping;
        public final Listeners listeners = new Listeners();
    }

    /** The player's listeners: each is told every event with its code. */
    public static final class Listeners {
        public interface Listener {
            void onEvent(int code, Object event);
        }

        public final List<Listener> all = new ArrayList<>();

        public void sendEvent(int code, Object event) {
            for (Listener listener : all) {
                listener.onEvent(code, event);
            }
        }
    }
}
