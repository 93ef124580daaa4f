package net.minecraft;

/** Stand-in for Minecraft's TextRenderer; the stand-in's DrawContext keeps text, so it holds nothing. */
public class class_327 {
}
