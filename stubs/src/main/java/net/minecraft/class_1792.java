package net.minecraft;

/** Stand-in for Minecraft's Item: durability and food, named after its registry id. */
public class class_1792 {
    private final int maxDamage;
    private final class_4174 food;

    public class_1792(int maxDamage, class_4174 food) {
        this.maxDamage = maxDamage;
        this.food = food;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public class_4174 getFood() {
        return food;
    }

    public String getTranslationKey() {
        return class_156.method_646("item", class_7923.field_41178.method_10221(this));
    }
}
