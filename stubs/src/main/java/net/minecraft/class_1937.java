package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's World: flat ground (stone below y 63, grass at 63, air above), all
 * plains, with the entities added to it; time stands at 0, as nothing ticks it.
 */
public class class_1937 implements class_1922 {
    private static final int SURFACE_Y = 63;
    private final List<class_1297> entities = new ArrayList<>();
    private final class_7923.Simple<class_1959> biomes = new class_7923.Simple<>(null);
    private final class_6880<class_1959> plains;
    private final class_5455 registries;
    private final long time = 0L;

    public class_1937() {
        class_2960 plainsId = class_2960.method_60655("minecraft", "plains");
        plains = new class_6880.Reference<>(new class_5321<>(plainsId), biomes.register("plains", new class_1959()));
        registries = new class_5455() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                if ((Object) key != class_7924.field_41236) throw new IllegalStateException("Missing registry: " + key.method_29177());
                return (class_2378<E>) biomes;
            }
        };
    }

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public class_5321<class_1937> method_27983() {
        return new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
    }

    public List<class_1657> method_18456() {
        return method_8390(class_1657.class, null, player -> true);
    }

    /** Entities of a class whose box meets the given one (any box when it is null). */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> (box == null || e.method_5829().method_994(box)) && predicate.test(e)).toList();
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return plains;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_1267 method_8407() {
        return class_1267.NORMAL;
    }

    public long method_8510() {
        return time;
    }

    public long method_8532() {
        return time;
    }

    /** The weather stays clear: nothing in the stand-in changes it. */
    public boolean method_8419() {
        return false;
    }

    public boolean method_8546() {
        return false;
    }

    public int method_30273() {
        return (int) (method_8532() / 24000L % 8L + 8L) % 8;
    }

    public int method_8314(class_1944 type, class_2338 pos) {
        return type == class_1944.field_9284 && pos.method_10264() > SURFACE_Y ? 15 : 0;
    }

    public int method_22339(class_2338 pos) {
        return Math.max(method_8314(class_1944.field_9284, pos), method_8314(class_1944.field_9282, pos));
    }

    /** The difficulty's own level; the game's time and moon terms are left out. */
    public class_1266 method_8404(class_2338 pos) {
        return new class_1266(method_8407().ordinal() * 0.75F);
    }

    /** Every chunk has been inhabited since the world began. */
    public class_2791 method_22350(class_2338 pos) {
        return new class_2818(time);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        String block = pos.method_10264() < SURFACE_Y ? "stone" : pos.method_10264() == SURFACE_Y ? "grass_block" : "air";
        return class_7923.field_41175.method_63535(class_2960.method_60655("minecraft", block)).getDefaultState();
    }
}
