package net.minecraft;

/** Stand-in for Minecraft's DebugHudEntryCategory, with the stand-in's two categories. */
public record class_11605(class_2561 comp_4455) {
    public static final class_11605 TEXT = new class_11605(class_2561.method_43470("Text"));
    public static final class_11605 SYSTEM = new class_11605(class_2561.method_43470("System"));
}
