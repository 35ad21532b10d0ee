/*
 * addUserStats creates a figures object for each uid, of the local or remote kind, and
 * getStatsData hands it back for VideoGridContainer to print. enableStats only sets a flag;
 * callers read it through isEnabled to decide whether to refresh.
 */
package com.business.opportunities.activity.tool.rtcTool.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the figures of each user in the call (the local user under uid 0) while showing them is
 * on, and names the engine's quality levels.
 */
public class StatsManager {
    /**
     * The index is the quality level, so level 0 and any value out of range read as unknown.
     */
    private static final String[] QUALITIES = {"unknown", "excellent", "good", "poor", "bad", "very bad", "down"};
    private final List<Integer> mUidList = new ArrayList<>();
    private final Map<Integer, StatsData> mDataMap = new HashMap<>();
    private boolean mEnabled;

    public void addUserStats(int uid, boolean ifLocal) {
        // A uid already present is kept as it is, so its kind and figures are not replaced.
        if (mUidList.contains(uid) && mDataMap.containsKey(uid)) {
            return;
        }
        StatsData data = ifLocal ? new LocalStatsData() : new RemoteStatsData();
        // Reads the int as unsigned: uid -1 is stored as 4294967295.
        data.setUid(uid & 0xFFFFFFFFL);
        mUidList.add(uid);
        mDataMap.put(uid, data);
    }

    public void removeUserStats(int uid) {
        mUidList.remove(Integer.valueOf(uid));
        mDataMap.remove(uid);
    }

    public StatsData getStatsData(int uid) {
        // Returns null for a uid that was never added or has been removed.
        return mUidList.contains(uid) ? mDataMap.get(uid) : null;
    }

    public String qualityToString(int quality) {
        // Level 2 gives good; 7 or -1 fall outside the table and give unknown.
        return quality >= 0 && quality < QUALITIES.length ? QUALITIES[quality] : QUALITIES[0];
    }

    public void enableStats(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void clearAllData() {
        mUidList.clear();
        mDataMap.clear();
    }
}
