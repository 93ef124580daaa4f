package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's DebugHudProfile: how each debug entry shows, and whether the F3 screen
 * is shown. The game's own entries start as IN_F3, any other id as NEVER.
 */
public class class_11633 {
    private final Map<class_2960, class_11635> visibility = new HashMap<>();
    private boolean f3Enabled;

    public class_11633() {
        class_11631.method_72761().keySet().forEach(id -> visibility.put(id, class_11635.IN_F3));
    }

    public boolean isF3Enabled() {
        return f3Enabled;
    }

    public void toggleF3() {
        f3Enabled = !f3Enabled;
    }

    public class_11635 method_72766(class_2960 id) {
        return visibility.getOrDefault(id, class_11635.NEVER);
    }

    public void method_72767(class_2960 id, class_11635 value) {
        visibility.put(id, value);
    }

    public boolean method_72772(class_2960 id) {
        class_11635 value = method_72766(id);
        return value == class_11635.ALWAYS_ON || value == class_11635.IN_F3 && f3Enabled;
    }

    public Collection<class_2960> method_72771() {
        return visibility.keySet().stream().filter(this::method_72772).toList();
    }
}
