package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: the player list. */
public class class_634 {
    private final Map<UUID, class_640> playerList = new LinkedHashMap<>();

    public void addPlayer(UUID uuid, class_640 entry) {
        playerList.put(uuid, entry);
    }

    public class_640 method_2871(UUID uuid) {
        return playerList.get(uuid);
    }

    public Collection<class_640> method_2880() {
        return playerList.values();
    }
}
