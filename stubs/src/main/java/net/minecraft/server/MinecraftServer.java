package net.minecraft.server;

import net.minecraft.class_3218;

/** Stand-in for Minecraft's server: its overworld; it runs no ticks, so it has no tick time. */
public abstract class MinecraftServer {
    private final class_3218 overworld;

    protected MinecraftServer(class_3218 overworld) {
        this.overworld = overworld;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public float method_54832() {
        return 0.0F;
    }
}
