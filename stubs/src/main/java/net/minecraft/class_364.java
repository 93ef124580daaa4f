package net.minecraft;

/** Stand-in for Minecraft's Element (a part of the GUI that takes input). */
public interface class_364 {
}
