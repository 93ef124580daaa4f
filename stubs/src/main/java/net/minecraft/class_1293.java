package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance. */
public class class_1293 {
    private final String translationKey;

    public class_1293(String translationKey) {
        this.translationKey = translationKey;
    }

    public String method_5586() {
        return translationKey;
    }
}
