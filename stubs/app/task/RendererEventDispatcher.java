// Stand-in for ExoPlayer's renderer-to-player link (served, but private inside ExoPlayerImpl), the target of the
// bundled FlagTask and DispatchTask: the player a renderer reports to, its listeners and its analytics.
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
        public final Analytics analytics = new Analytics();
    }

    /** The player's analytics: event times against its queue's reading period, and the events sent. */
    public static final class Analytics {
        public final PeriodQueue periodQueue = new PeriodQueue();
        public final List<Object[]> sent = new ArrayList<>();

        /**
         * Hands back the period itself; the real collector builds an event time from it.
         */
        public Object eventTimeFor(Object period) {
            return period;
        }

        /**
         * Only records the event; no listener is told, unlike the real collector.
         */
        public void sendEvent(Object eventTime, int code, Object event) {
            sent.add(new Object[]{eventTime, code, event});
        }
    }

    /** The periods the player has queued; the one being read. */
    public static final class PeriodQueue {
        public Object readingPeriod;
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
