package net.minecraft;

import java.util.Collection;

/** Stand-in for Minecraft's DebugHudLines: where a debug entry writes its lines. */
public interface class_11630 {
    void method_72745(String line);

    void method_72747(String line);

    void method_72744(class_2960 sectionId, Collection<String> lines);

    void method_72743(class_2960 sectionId, String line);
}
