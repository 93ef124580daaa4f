package net.minecraft;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** Stand-in for Minecraft's NbtCompound, written as {key:value,...}. */
public final class class_2487 {
    private final Map<String, Object> values = new TreeMap<>();

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
