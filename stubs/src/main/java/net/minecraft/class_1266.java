package net.minecraft;

/** Stand-in for Minecraft's LocalDifficulty. */
public class class_1266 {
    private final float localDifficulty;

    public class_1266(float localDifficulty) {
        this.localDifficulty = localDifficulty;
    }

    public float method_5457() {
        return localDifficulty;
    }
}
