package net.minecraft;

/** Stand-in for Minecraft's GameVersion. */
public interface class_6489 {
    String comp_4025();
}
