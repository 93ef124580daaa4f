package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity: a type, a position and a 0.6 x 1.8 box, standing still. */
public class class_1297 {
    private final class_1299<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    public class_1297(class_1299<?> type) {
        this.type = type;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_1923 method_31476() {
        return new class_1923(method_24515());
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_2350 method_5735() {
        return class_2350.fromYaw(yaw);
    }

    public class_2561 method_5477() {
        return class_2561.method_43471(class_156.method_646("entity", class_7923.field_41177.method_10221(type)));
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public int method_5669() {
        // Fixed here, while the game returns the entity's current air.
        return 300;
    }

    public class_243 method_18798() {
        // Always zero, and the three flags below are always false, unlike the game.
        return new class_243(0, 0, 0);
    }

    public boolean method_5624() {
        return false;
    }

    public boolean method_5715() {
        return false;
    }

    public boolean method_5681() {
        return false;
    }

    public boolean method_24828() {
        return true;
    }

    public class_238 method_5829() {
        // The same size for every type, while the game sizes the box by the type.
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public double method_5707(class_243 pos) {
        double dx = x - pos.field_1352, dy = y - pos.field_1351, dz = z - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 other) {
        return method_5707(new class_243(other.x, other.y, other.z));
    }

    public class_1299<?> method_5864() {
        return type;
    }
}
