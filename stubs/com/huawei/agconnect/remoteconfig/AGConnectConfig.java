// Stand-in for Huawei AppGallery Connect Remote Configuration (not served here).
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;
import java.util.HashMap;
import java.util.Map;

/** No remote values, so each key gives the default it was given, else "". */
public final class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> applied = new HashMap<>();

    private AGConnectConfig() {
    }

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void applyDefault(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** There is no server to fetch from: the fetched values are empty. */
    public Task<ConfigValues> fetch(long minimumIntervalSeconds) {
        return Task.completed(new ConfigValues(new HashMap<String, String>()));
    }

    public synchronized void apply(ConfigValues values) {
        applied.putAll(values.values);
    }

    public synchronized String getValueAsString(String key) {
        String value = applied.containsKey(key) ? applied.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }
}
