/*
 * Keeps one shared list of placeholders and a list of extra doc lines. It answers lookups by key
 * and builds the comment lines that document the config. Registration appends to these lists, and
 * getValue and generateConfigDocumentation read them, so each call sees everything registered
 * before it.
 */
package ru.ralravel.f3up.placeholder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class PlaceholderRegistry {
    private static final PlaceholderRegistry INSTANCE = new PlaceholderRegistry();
    private final List<Placeholder> placeholders = new ArrayList<>();
    private final List<String> dynamicDocs = new ArrayList<>();

    public static PlaceholderRegistry getInstance() { return INSTANCE; }

    /**
     * Duplicate keys are kept: getValue returns the first one registered, while the docs list
     * every copy.
     */
    public void register(String category, String key, String description, Supplier<Object> supplier) {
        placeholders.add(new Placeholder(category, key, description, supplier));
    }

    public void addDynamicDoc(String... lines) {
        dynamicDocs.addAll(Arrays.asList(lines));
    }

    /**
     * Scans the list for an exact key match and calls the supplier on every lookup, so the value
     * is computed fresh each time. An unknown key gives null.
     */
    public Object getValue(String key) {
        for (Placeholder p : placeholders) {
            if (p.fullKey().equals(key)) return p.supplier().get();
        }
        return null;
    }

    public List<String> generateConfigDocumentation() {
        List<String> docs = new ArrayList<>();
        docs.add("// --- General INFO ---");
        docs.add("// 'global_update_frequency_ms': Update interval in ms.");
        docs.add("// Use '{default}' to show vanilla debug info.");
        docs.add("// Colors: §a, §b, §c... Formatting: §l, §o, §n.");
        docs.add("//");

        // Sorting by key before grouping leaves each category's list in key order, and the TreeMap
        // puts categories in alphabetical order. For example, keys b.x and a.y in one category
        // come out as a.y, then b.x.
        Map<String, List<Placeholder>> grouped = placeholders.stream()
                .sorted(Comparator.comparing(Placeholder::fullKey))
                .collect(Collectors.groupingBy(Placeholder::category, TreeMap::new, Collectors.toList()));

        grouped.forEach((category, list) -> {
            docs.add("// --- " + category + " ---");
            for (Placeholder p : list) {
                docs.add(String.format("// %s - %s", p.fullKey(), p.description()));
            }
            docs.add("//");
        });

        // Dynamic lines are added exactly as given, without the "// " prefix that the other lines
        // receive.
        if (!dynamicDocs.isEmpty()) {
            docs.add("// --- Dynamic & Complex ---");
            docs.addAll(dynamicDocs);
        }
        return docs;
    }
}
