package com.selrero.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the in-memory records of each kind ("users", "doctors", "orders" ...), loaded
 * from seed JSON of the form {"users": [{...}, ...], "doctors": [...]}. Records are plain maps.
 */
public class Records {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Map<String, List<Map<String, Object>>> kinds = new LinkedHashMap<>();
    private long nextId = 100000;

    /** Replaces every record with those of the seed. */
    public synchronized void load(String seedJson) {
        kinds.clear();
        Map<String, List<Map<String, Object>>> seed = GSON.fromJson(seedJson,
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        if (seed != null) {
            for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
                kinds.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    /** The live list of a kind (empty when the seed has none); hold the lock to change it. */
    public synchronized List<Map<String, Object>> all(String kind) {
        List<Map<String, Object>> list = kinds.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            kinds.put(kind, list);
        }
        return list;
    }

    /** The records whose fields equal each of the given values (compared as text). */
    public synchronized List<Map<String, Object>> where(String kind, Object... fieldsAndValues) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : all(kind)) {
            boolean match = true;
            for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
                if (!text(record.get((String) fieldsAndValues[i])).equals(text(fieldsAndValues[i + 1]))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized Map<String, Object> first(String kind, Object... fieldsAndValues) {
        List<Map<String, Object>> found = where(kind, fieldsAndValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record, giving it an "id" when it has none; returns it. */
    public synchronized Map<String, Object> add(String kind, Map<String, Object> record) {
        if (!record.containsKey("id")) {
            record.put("id", String.valueOf(nextId++));
        }
        all(kind).add(record);
        return record;
    }

    /** Page {@code page} (from 1) of {@code size} records. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    public static String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }
}
