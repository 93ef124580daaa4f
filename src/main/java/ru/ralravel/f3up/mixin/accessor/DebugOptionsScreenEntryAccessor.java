/*
 * Exposes the label field of DebugOptionsScreen$Entry as a class_2960, through a getter that Mixin
 * generates for the target class.
 */
package ru.ralravel.f3up.mixin.accessor;

import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for Identifier within DebugOptionsScreen.Entry
 */
@Mixin(targets = "net.minecraft.client.gui.screen.DebugOptionsScreen$Entry")
public interface DebugOptionsScreenEntryAccessor {

    @Accessor("label")
    class_2960 getLabel();

}
