package net.minecraft;

/**
 * Stand-in for Minecraft's MinecraftClient: the one client, with the world it has joined, its
 * player, screen, crosshair target, window, options and debug HUD profile.
 */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_761 field_1769 = new class_761(this);
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public final class_11633 field_61504 = new class_11633();
    private final class_1041 window = new class_1041(854, 480, 2);
    private class_1132 server;
    private class_634 networkHandler;
    private class_642 serverEntry;

    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    /** Starts a singleplayer world of the seed and puts the player at spawn in it. */
    public void joinWorld(long seed) {
        server = new class_1132(seed);
        field_1687 = new class_638();
        field_1724 = new class_746("Player");
        field_1724.setPos(0.5, 64.0, 0.5);
        field_1687.addEntity(field_1724);
        networkHandler = new class_634();
        networkHandler.addPlayer(field_1724.method_5667(), new class_640(0));
        aimAtGround();
    }

    /** The crosshair looks at the top of the block the player stands on. */
    public void aimAtGround() {
        class_2338 ground = new class_2338(field_1724.method_24515().method_10263(), field_1724.method_24515().method_10264() - 1, field_1724.method_24515().method_10260());
        field_1765 = new class_3965(new class_243(field_1724.method_23317(), ground.method_10264() + 1, field_1724.method_23321()), class_2350.UP, ground);
    }

    public class_1041 method_22683() {
        return window;
    }

    /** The stand-in draws frames on demand, at its frame cap. */
    public int method_47599() {
        // A fixed 60 here, where the game's client reports the frames it drew in the last second.
        return 60;
    }

    public String method_1515() {
        return class_155.method_16673().comp_4025();
    }

    public class_642 method_1558() {
        return serverEntry;
    }

    public boolean method_1496() {
        return server != null;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_1132 method_1576() {
        return server;
    }
}
