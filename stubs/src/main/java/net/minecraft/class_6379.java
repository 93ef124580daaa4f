package net.minecraft;

/** Stand-in for Minecraft's Selectable (a part of the GUI that narration can select). */
public interface class_6379 {
}
