package com.mojang.blaze3d.systems;

/** Stand-in for the game's GPU device. */
public interface GpuDevice {
    String getRenderer();
}
