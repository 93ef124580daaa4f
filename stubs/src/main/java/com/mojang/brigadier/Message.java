package com.mojang.brigadier;

/** Stand-in for Brigadier's message: text that a command shows. */
public interface Message {
    String getString();
}
