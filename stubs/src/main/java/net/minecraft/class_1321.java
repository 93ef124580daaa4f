package net.minecraft;

/** Stand-in for Minecraft's TameableEntity; a wild one has no owner. */
public class class_1321 extends class_1308 {
    public class_1321(class_1299<?> type) {
        super(type);
    }

    public class_1309 method_35057() {
        return null;
    }
}
