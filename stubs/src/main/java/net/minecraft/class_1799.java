package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item, a count and damage. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", "air")), 0);
    private final class_1792 item;
    private final int count;
    private final class_9304 enchantments = new class_9304();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == field_8037.item || count <= 0;
    }

    public class_2561 method_7964() {
        return class_2561.method_43471(item.getTranslationKey());
    }

    public class_1814 method_7932() {
        // Every item counts as common here, so enchanting gives RARE; the game starts from the
        // item's own rarity.
        return method_7942() ? class_1814.RARE : class_1814.COMMON;
    }

    public boolean method_7963() {
        return item.getMaxDamage() > 0;
    }

    public int method_7936() {
        return item.getMaxDamage();
    }

    /** Nothing wears items in the stand-in game. */
    public int method_7919() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        // Only the food component is answered; any other type gives null here.
        return type == class_9334.field_50075 ? (T) item.getFood() : null;
    }

    public boolean method_7942() {
        return !enchantments.isEmpty();
    }

    public class_9304 method_58657() {
        return enchantments;
    }
}
