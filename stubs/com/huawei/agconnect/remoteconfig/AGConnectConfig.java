// Stand-in for Huawei AppGallery Connect Remote Configuration (not served here).
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;
import java.util.HashMap;
import java.util.Map;

/** Each key gives the value published on the console (none unless a run publishes some), else its default, else "". */
public final class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();
    private static final Map<String, String> PUBLISHED = new HashMap<>();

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

    /** Stand-in only: the values the console publishes, as a run sets them (e.g. a switch turned off). */
    public static void publish(Map<String, String> values) {
        synchronized (PUBLISHED) {
            PUBLISHED.clear();
            PUBLISHED.putAll(values);
        }
    }

    /** There is no server to fetch from: the fetched values are those published, answered on the main thread. */
    public Task<ConfigValues> fetch(long minimumIntervalSeconds) {
        synchronized (PUBLISHED) {
            return Task.answerLater(Task.completed(new ConfigValues(new HashMap<String, String>(PUBLISHED))));
        }
    }

    /** The fetched values replace those applied before. */
    public synchronized void apply(ConfigValues values) {
        applied.clear();
        applied.putAll(values.values);
    }

    public synchronized String getValueAsString(String key) {
        String value = applied.containsKey(key) ? applied.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }
}
