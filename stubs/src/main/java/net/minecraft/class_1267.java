package net.minecraft;

/** Stand-in for Minecraft's Difficulty. */
public enum class_1267 {
    PEACEFUL, EASY, NORMAL, HARD;

    public class_2561 method_5463() {
        return class_2561.method_43471("options.difficulty." + name().toLowerCase());
    }
}
