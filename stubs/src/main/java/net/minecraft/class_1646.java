package net.minecraft;

/** Stand-in for Minecraft's VillagerEntity; a new villager has no profession. */
public class class_1646 extends class_1308 {
    public class_1646(class_1299<?> type) {
        super(type);
    }

    public class_3850 method_7231() {
        class_2960 none = class_2960.method_60655("minecraft", "none");
        return new class_3850(new class_6880.Reference<>(new class_5321<>(none), class_7923.field_41195.method_63535(none)));
    }
}
