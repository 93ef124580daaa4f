package net.minecraft;

/** Stand-in for Minecraft's Direction. */
public enum class_2350 {
    DOWN("down", class_2351.Y, class_2352.NEGATIVE),
    UP("up", class_2351.Y, class_2352.field_11056),
    NORTH("north", class_2351.Z, class_2352.NEGATIVE),
    SOUTH("south", class_2351.Z, class_2352.field_11056),
    WEST("west", class_2351.X, class_2352.NEGATIVE),
    EAST("east", class_2351.X, class_2352.field_11056);

    private final String name;
    private final class_2351 axis;
    private final class_2352 direction;

    class_2350(String name, class_2351 axis, class_2352 direction) {
        this.name = name;
        this.axis = axis;
        this.direction = direction;
    }

    /** The horizontal direction a yaw faces: 0 is south, 90 west, 180 north, 270 east. */
    public static class_2350 fromYaw(double yaw) {
        return new class_2350[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public String method_15434() {
        return name;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public class_2352 method_10171() {
        return direction;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Stand-in for Direction.Axis. */
    public enum class_2351 {
        X, Y, Z;

        public String method_15434() {
            return name().toLowerCase();
        }
    }

    /** Stand-in for Direction.AxisDirection. */
    public enum class_2352 {
        field_11056, NEGATIVE
    }
}
