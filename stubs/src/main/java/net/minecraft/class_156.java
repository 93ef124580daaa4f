package net.minecraft;

import java.io.File;

/** Stand-in for Minecraft's Util. */
public final class class_156 {
    private class_156() {
    }

    public static String method_646(String type, class_2960 id) {
        return type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public static class_158 method_668() {
        return class_158.DESKTOP;
    }

    /** Stand-in for the operating system: opening hands the file to the desktop, here the console. */
    public enum class_158 {
        DESKTOP;

        public void method_672(File file) {
            // Unlike Minecraft, a missing file throws here.
            if (!file.exists()) throw new IllegalArgumentException("No such file: " + file);
            System.out.println("Opening " + file.getAbsolutePath());
        }
    }
}
