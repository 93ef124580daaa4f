package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: a name, hunger, abilities and an inventory whose selected slot is the main hand. */
public class class_1657 extends class_1309 {
    public int field_7520;
    public float field_7510;
    public int field_7495;
    private final String name;
    private final class_1702 hungerManager = new class_1702();
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1299<?> type, String name) {
        super(type);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // Other slots, the offhand among them, stay empty, as no equipment is stored here.
        return slot == class_1304.MAINHAND ? inventory.method_5438(inventory.selectedSlot) : super.method_6118(slot);
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
