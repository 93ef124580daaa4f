package net.minecraft;

/** Stand-in for Minecraft's Formatting (the colours the mod names). */
public enum class_124 {
    field_1054,
    field_1065
}
