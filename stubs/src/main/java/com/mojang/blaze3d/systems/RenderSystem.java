package com.mojang.blaze3d.systems;

/** Stand-in for the game's render system: the stand-in game renders nothing, so its device has no GPU. */
public final class RenderSystem {
    private static final GpuDevice DEVICE = () -> "Stand-in renderer (no GPU)";

    private RenderSystem() {
    }

    public static GpuDevice getDevice() {
        return DEVICE;
    }
}
