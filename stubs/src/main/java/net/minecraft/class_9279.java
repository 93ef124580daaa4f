package net.minecraft;

/** Stand-in for Minecraft's NbtComponent: an item stack's custom data. */
public final class class_9279 {
    private final class_2487 nbt;

    public class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public class_2487 method_57461() {
        return nbt;
    }
}
