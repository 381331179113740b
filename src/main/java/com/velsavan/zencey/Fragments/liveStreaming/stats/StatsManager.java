package com.velsavan.zencey.Fragments.liveStreaming.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the stream statistics of each user of a live session, by uid (0 is the local user).
 * Collecting is off unless the manager is made enabled; the live screens then skip their stats
 * callbacks.
 */
public class StatsManager {

    private final boolean enabled;
    private final Map<Integer, LocalStatsData> statsByUid = new HashMap<>();

    public StatsManager(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The statistics of this user, made empty the first time it is asked for. */
    public LocalStatsData getStatsData(int uid) {
        LocalStatsData data = statsByUid.get(uid);
        if (data == null) {
            data = new LocalStatsData();
            statsByUid.put(uid, data);
        }
        return data;
    }
}
