package net.minecraft;

/** Stand-in for Minecraft's DebugHudEntryVisibility. */
public enum class_11635 {
    ALWAYS_ON("always_on"), IN_F3("in_f3"), NEVER("never");

    private final String name;

    class_11635(String name) {
        this.name = name;
    }

    public String method_15434() {
        return name;
    }
}
