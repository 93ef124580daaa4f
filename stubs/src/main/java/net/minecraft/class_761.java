package net.minecraft;

/** Stand-in for Minecraft's WorldRenderer: every chunk within the view distance and every entity count as drawn. */
public class class_761 {
    private static final int VIEW_DISTANCE = 8;
    private final class_310 client;

    public class_761(class_310 client) {
        this.client = client;
    }

    public int method_3246() {
        return client.field_1687 == null ? 0 : (2 * VIEW_DISTANCE + 1) * (2 * VIEW_DISTANCE + 1);
    }

    public String method_3272() {
        int entities = client.field_1687 == null ? 0 : client.field_1687.getEntities().size();
        return String.format("E: %d/%d, SD: %d", entities, entities, VIEW_DISTANCE);
    }
}
