package net.minecraft;

/** Stand-in for Minecraft's CommandRegistryAccess, handed to command registration; nothing reads it here. */
public interface class_7157 {
}
