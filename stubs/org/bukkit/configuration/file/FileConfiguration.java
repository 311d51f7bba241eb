// Stand-in for the Bukkit API: settings held in a map.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
    public boolean getBoolean(String path) { return (Boolean) values.get(path); }
    public long getLong(String path) { return ((Number) values.get(path)).longValue(); }
    public void set(String path, Object value) { values.put(path, value); }
}
