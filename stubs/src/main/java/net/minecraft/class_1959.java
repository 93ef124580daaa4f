package net.minecraft;

/** Stand-in for Minecraft's Biome; the stand-in keeps no climate. */
public class class_1959 {
}
