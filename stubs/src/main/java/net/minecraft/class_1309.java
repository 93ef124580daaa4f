package net.minecraft;

import java.util.Collection;
import java.util.List;

/** Stand-in for Minecraft's LivingEntity at full health, wearing nothing, with no effects. */
public class class_1309 extends class_1297 {

    public class_1309(class_1299<?> type) {
        super(type);
    }

    /**
     * Fixed here, like the values below, while the game reads them from the entity's state.
     */
    public float method_6032() {
        return 20.0F;
    }

    public float method_6063() {
        return 20.0F;
    }

    public int method_6096() {
        return 0;
    }

    public boolean method_6109() {
        return false;
    }

    public class_1799 method_6118(class_1304 slot) {
        return class_1799.field_8037;
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.MAINHAND);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.OFFHAND);
    }

    public Collection<class_1293> method_6026() {
        return List.of();
    }
}
