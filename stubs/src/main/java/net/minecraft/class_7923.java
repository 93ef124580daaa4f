/*
 * Lookups of ids the game has but these four registries lack give the default entry: air for
 * blocks and items, pig for entity types, none for professions.
 */
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's Registries, each holding a few of the game's real ids. */
public final class class_7923 {
    private static final Simple<class_2248> BLOCKS = new Simple<>("air");
    private static final Simple<class_1792> ITEMS = new Simple<>("air");
    private static final Simple<class_1299<?>> ENTITY_TYPES = new Simple<>("pig");
    private static final Simple<class_3852> PROFESSIONS = new Simple<>("none");
    public static final class_7922<class_2248> field_41175 = BLOCKS;
    public static final class_7922<class_1792> field_41178 = ITEMS;
    public static final class_7922<class_1299<?>> field_41177 = ENTITY_TYPES;
    public static final class_7922<class_3852> field_41195 = PROFESSIONS;

    static {
        BLOCKS.register("air", new class_2248(0.0F));
        BLOCKS.register("stone", new class_2248(1.5F, "base_stone_overworld", "mineable/pickaxe"));
        BLOCKS.register("grass_block", new class_2248(0.6F, "dirt", "mineable/shovel"));
        BLOCKS.register("dirt", new class_2248(0.5F, "dirt", "mineable/shovel"));
        for (String block : List.of("air", "stone", "grass_block", "dirt")) ITEMS.register(block, new class_1792(0, null));
        ITEMS.register("apple", new class_1792(0, new class_4174(4)));
        ITEMS.register("diamond_sword", new class_1792(1561, null));
        ENTITY_TYPES.register("pig", new class_1299<>(class_1308::new));
        ENTITY_TYPES.register("zombie", new class_1299<>(class_1308::new));
        ENTITY_TYPES.register("wolf", new class_1299<>(class_1321::new));
        ENTITY_TYPES.register("villager", new class_1299<>(class_1646::new));
        ENTITY_TYPES.register("item", new class_1299<>(class_1542::new));
        ENTITY_TYPES.register("player", new class_1299<>(type -> new class_1657(type, "Player")));
        PROFESSIONS.register("none", new class_3852());
        PROFESSIONS.register("farmer", new class_3852());
    }

    private class_7923() {
    }

    /** A registry as two maps; with a default id, a missing id gives the default entry. */
    public static final class Simple<T> implements class_7922<T> {
        private final Map<class_2960, T> byId = new LinkedHashMap<>();
        private final Map<T, class_2960> ids = new IdentityHashMap<>();
        private final class_2960 defaultId;

        public Simple(String defaultPath) {
            this.defaultId = defaultPath == null ? null : class_2960.method_60655("minecraft", defaultPath);
        }

        public <V extends T> V register(String path, V value) {
            class_2960 id = class_2960.method_60655("minecraft", path);
            // A repeated path overwrites the earlier entry here, whereas the game's registries
            // throw on a duplicate key.
            byId.put(id, value);
            ids.put(value, id);
            return value;
        }

        @Override
        public class_2960 method_10221(T value) {
            return ids.getOrDefault(value, defaultId);
        }

        @Override
        public T method_63535(class_2960 id) {
            T value = byId.get(id);
            return value != null || defaultId == null ? value : byId.get(defaultId);
        }
    }
}
