package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's DebugHudEntries: the registered debug entries, starting with five of
 * the game's own, whose lines come from the stand-in client.
 */
public final class class_11631 {
    private static final Map<class_2960, class_11632> ENTRIES = new LinkedHashMap<>();

    static {
        // The game registers many more entries; only these five are stood in.
        register("fps", class_11605.TEXT, lines -> lines.method_72745(class_310.method_1551().method_47599() + " fps"));
        register("player_position", class_11605.TEXT, lines -> {
            class_746 player = class_310.method_1551().field_1724;
            if (player == null) return;
            lines.method_72747(String.format("XYZ: %.3f / %.5f / %.3f", player.method_23317(), player.method_23318(), player.method_23321()));
            class_2338 pos = player.method_24515();
            lines.method_72747("Block: " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
        });
        register("biome", class_11605.TEXT, lines -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;
            lines.method_72747("Biome: " + client.field_1687.method_23753(client.field_1724.method_24515()).method_40229().map(key -> key.method_29177().toString(), biome -> "[unregistered]"));
        });
        register("system_specs", class_11605.SYSTEM, lines -> {
            lines.method_72747("Java: " + System.getProperty("java.version"));
            lines.method_72747("CPU: " + Runtime.getRuntime().availableProcessors() + "x");
        });
        register("memory", class_11605.SYSTEM, lines -> {
            Runtime runtime = Runtime.getRuntime();
            lines.method_72747(String.format("Mem: %d/%dMB", (runtime.totalMemory() - runtime.freeMemory()) >> 20, runtime.maxMemory() >> 20));
        });
    }

    private class_11631() {
    }

    /** A game entry: its lines, written from the client's state, and its category. */
    private static void register(String path, class_11605 category, java.util.function.Consumer<class_11630> lines) {
        method_72763(class_2960.method_60655("minecraft", path), new class_11632() {
            @Override
            public void method_72751(class_11630 out, class_1937 world, class_2818 clientChunk, class_2818 chunk) {
                // The world and chunk arguments are ignored here; the lines come from
                // class_310.method_1551() instead.
                lines.accept(out);
            }

            @Override
            public class_11605 method_72759() {
                return category;
            }
        });
    }

    public static Map<class_2960, class_11632> method_72761() {
        return Collections.unmodifiableMap(ENTRIES);
    }

    public static class_11632 method_72762(class_2960 id) {
        return ENTRIES.get(id);
    }

    public static class_2960 method_72763(class_2960 id, class_11632 entry) {
        ENTRIES.put(id, entry);
        return id;
    }
}
