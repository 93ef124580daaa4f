package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's IntegratedServer: the singleplayer server of a world seed. */
public class class_1132 extends MinecraftServer {
    public class_1132(long seed) {
        super(new class_3218(seed));
    }
}
