// Stand-in over nested maps.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class ConfigurationSection {

    protected final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    public Object get(String path) {
        String[] keys = path.split("\\.", 2);
        Object value = map.get(keys[0]);
        return keys.length == 1 ? value : value instanceof Map ? new ConfigurationSection((Map<String, Object>) value).get(keys[1]) : null;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.", 2);
        if (keys.length > 1) {
            map.putIfAbsent(keys[0], new LinkedHashMap<>());
            getConfigurationSection(keys[0]).set(keys[1], value);
        } else if (value == null) {
            map.remove(path);
        } else {
            map.put(path, value);
        }
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new ConfigurationSection((Map<String, Object>) get(path)) : null;
    }

    // A copy, so the section may change while its keys are walked.
    public Set<String> getKeys(boolean deep) {
        // deep is ignored, so only this level's keys come back; Bukkit's sections also list nested
        // paths when deep is true.
        return new LinkedHashSet<>(map.keySet());
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public int getInt(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>();
    }
}
