package net.minecraft;

/** Stand-in for Minecraft's HungerManager, full as in a new world. */
public class class_1702 {
    public int method_7586() {
        return 20;
    }

    public float method_7589() {
        return 5.0F;
    }
}
