package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity: the local player. */
public class class_746 extends class_1657 {
    public class_746(String name) {
        super(class_7923.field_41177.method_63535(class_2960.method_60655("minecraft", "player")), name);
    }
}
