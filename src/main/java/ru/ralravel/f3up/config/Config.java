package ru.ralravel.f3up.config;

import java.util.List;

/**
 * Main configuration record, representing the structure of the f3up.json file.
 *
 * @param generated_for_version The game version for which the config was generated.
 * @param global_update_frequency_ms Default update frequency in milliseconds.
 * @param available_placeholders A list of all available placeholders, auto-generated from the code.
 * @param entries The list of all configured debug screen modules.
 */
public record Config(
        String generated_for_version,
        int global_update_frequency_ms,
        List<String> available_placeholders,
        List<ConfigEntry> entries
) {
    /**
     * Represents a single entry (module) on the debug screen.
     *
     * @param id The unique identifier (e.g., "minecraft:system" or "f3up:my_info").
     * @param enabled Whether this module is active.
     * @param side The side it appears on, e.g. "left" or "right".
     * @param order A number to control the sort order.
     * @param category The category to place this entry in.
     * @param menu_name The display name of the entry.
     * @param menu_tooltip The description of the entry.
     * @param lines The text lines to display on the screen.
     */
    public record ConfigEntry(
            String id,
            boolean enabled,
            String side,
            int order,
            String category,
            String menu_name,
            String menu_tooltip,
            List<String> lines
    ) {}
}
