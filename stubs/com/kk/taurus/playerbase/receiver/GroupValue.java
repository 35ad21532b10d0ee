// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): the values that the covers of one group share.
package com.kk.taurus.playerbase.receiver;

import java.util.HashMap;
import java.util.Map;

public class GroupValue {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Only stores the value here; the library's GroupValue also notifies its registered
     * value-update listeners.
     */
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
