package net.minecraft;

/** Stand-in for Minecraft's ServerInfo: a multiplayer server entry (none in singleplayer). */
public class class_642 {
    public String field_3752;
    public String field_3761;
}
