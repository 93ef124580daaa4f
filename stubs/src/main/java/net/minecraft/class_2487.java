package net.minecraft;

/** Stand-in for Minecraft's NbtCompound: nothing writes custom data in the stand-in, so it is empty. */
public final class class_2487 {
    @Override
    public String toString() {
        return "{}";
    }
}
