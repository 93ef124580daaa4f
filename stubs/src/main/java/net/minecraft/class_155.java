package net.minecraft;

/** Stand-in for Minecraft's SharedConstants: the stand-in game's version. */
public final class class_155 {
    private static final class_6489 VERSION = () -> "1.21.10";

    private class_155() {
    }

    public static class_6489 method_16673() {
        return VERSION;
    }
}
