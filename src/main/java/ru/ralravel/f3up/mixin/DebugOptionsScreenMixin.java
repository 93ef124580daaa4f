/*
 * Replaces the debug options list's fillEntries with a list built from the loaded config,
 * cancelling the original method at its head. Config entries that are enabled and whose menu name
 * or id contains the search text are grouped by category. Each group then adds a category row,
 * followed by its entries sorted by their order value. An entry is dropped if its id does not
 * parse or if class_11631.method_72762 returns null for it.
 */
package ru.ralravel.f3up.mixin;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_11631;
import net.minecraft.class_11644;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.ralravel.f3up.F3UpMain;
import ru.ralravel.f3up.config.Config;
import ru.ralravel.f3up.hud.F3UpCategoryEntry;
import ru.ralravel.f3up.hud.F3UpEntry;

@Mixin(targets = "net.minecraft.client.gui.screen.DebugOptionsScreen$OptionsListWidget")
public abstract class DebugOptionsScreenMixin extends class_4265<class_11644.class_11645> {
    public DebugOptionsScreenMixin(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    @Inject(method = "fillEntries", at = @At("HEAD"), cancellable = true)
    private void onFillEntries(String searchString, CallbackInfo ci) {
        ci.cancel();
        this.method_25339();
        // Returning here still leaves the original fill cancelled, so with no config this method
        // adds no rows after method_25339.
        if (F3UpMain.CONFIG == null) return; // The config was not loaded
        // The search text and each name are lower-cased, so matching ignores case. An empty search
        // keeps every enabled entry, because contains("") is always true.
        final String search = searchString.toLowerCase();
        final class_11644 screen = (class_11644) this.field_22740.field_1755;
        // Every F3UpEntry needs this screen, so if it is null the method stops before adding
        // anything.
        if (screen == null) return;

        // Filtering the entries based on the search string
        Map<String, List<Config.ConfigEntry>> groupedByCategory = F3UpMain.CONFIG.entries().stream()
                .filter(Config.ConfigEntry::enabled)
                .filter(e -> e.menu_name().toLowerCase().contains(search) || e.id().toLowerCase().contains(search))
                .collect(Collectors.groupingBy(
                        Config.ConfigEntry::category,
                        LinkedHashMap::new,
                        Collectors.toList())); // Group entries by associated category
        // The LinkedHashMap keeps categories in the order they first appear in the config list,
        // not in alphabetical order.
        groupedByCategory.forEach((categoryName, entries) -> {
            // Add category
            method_25321(new F3UpCategoryEntry(class_2561.method_30163(categoryName)));

            // Add elements
            entries.stream()
                    .sorted(Comparator.comparingInt(Config.ConfigEntry::order))
                    .forEach(entryConfig -> {
                        String idString = entryConfig.id();

                        // An id without a colon gets the mod's namespace: "fps" becomes MOD_ID +
                        // ":fps", while "minecraft:fps" is kept as written.
                        if (!idString.contains(":")) {
                            idString = F3UpMain.MOD_ID + ":" + idString;
                        }
                        // The null check below skips an id that gives no result here.
                        class_2960 id = class_2960.method_12829(idString);

                        // Verify that the item is registered in Minecraft
                        if (id != null && class_11631.method_72762(id) != null) {
                            method_25321(new F3UpEntry(screen, id));
                        }
                    });
        });
    }
}
