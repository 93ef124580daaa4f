package net.minecraft;

import com.mojang.brigadier.Message;

/** Stand-in for Minecraft's Text: literal or translatable, read back with getString(). */
public interface class_2561 extends Message {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    static class_2561 method_30163(String text) {
        return method_43470(text);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }
}
