/*
 * Supplies the transport scheduler configuration. get builds one delay-and-flags entry per
 * priority, checks that the map covers every Priority value, and returns a built SchedulerConfig
 * that uses the wall clock. The lifecycle callbacks do nothing, and onEvent only acts on codes 6,
 * 7 and 8.
 */
package app.analytics;

import app.bottomsheet.Lifecycle;

import javax.inject.Provider;

import com.google.android.datatransport.Priority;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import listeners.EventListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class AnalyticsConfigProvider implements EventListener, Lifecycle, Provider<Object> {
    @Override
    public void onAttach() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onEvent(int code, Serializable payload) {
        // For codes 6, 7 and 8 the payload has to be a Throwable or null; any other type makes the
        // cast throw ClassCastException.
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) payload;
        }
    }

    @Override
    public void onFlush() {
    }

    @Override
    public void onNextFrame() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSettingChanged(int setting) {
    }

    @Override
    public void onStart() {
    }

    // Builds the scheduling delays and flags for every priority.
    @Override
    public Object get() {
        WallTimeClock clock = new WallTimeClock();
        HashMap map = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT jobs get a delta of 30000 ms (30 s) and a maximum delay of 86400000 ms (24 h),
        // with no flags.
        map.put(defaultPriority, SchedulerConfig.ConfigValue.builder().setDelta(30000L).setMaxAllowedDelay(86400000L).setFlags(defaultFlags).build());
        Priority highestPriority = Priority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST jobs use a 1000 ms (1 s) delta with the same 24 h ceiling and no flags.
        map.put(highestPriority, SchedulerConfig.ConfigValue.builder().setDelta(1000L).setMaxAllowedDelay(86400000L).setFlags(highestFlags).build());
        Priority veryLowPriority = Priority.VERY_LOW;
        if (Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW is the only priority given a flag, DEVICE_IDLE, held in an unmodifiable set;
        // its delta and maximum delay are both 24 h.
        SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(veryLowPriority, SchedulerConfig.ConfigValue.builder().setDelta(86400000L).setMaxAllowedDelay(86400000L).setFlags(veryLowFlags).build());
        // Three priorities were put, so this passes only while Priority has at most three values;
        // an enum value without a map entry makes get throw.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        SchedulerConfig.Builder config = SchedulerConfig.builder().setClock(clock);
        // HashMap iteration order is unspecified, but each priority key is handed to the builder
        // exactly once.
        for (Object priority : map.keySet()) {
            config.addConfig((Priority) priority, (SchedulerConfig.ConfigValue) map.get(priority));
        }
        return config.build();
    }
}
