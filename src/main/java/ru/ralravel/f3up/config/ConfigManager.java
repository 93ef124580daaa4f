/*
 * Owns f3up.json in the loader's config directory and moves it between disk and the Config record
 * with Gson. initialLoad writes defaults when the file is missing and then loads it. When the
 * stored game version differs, it refreshes only the version and the placeholder documentation and
 * saves. When loading fails, it renames the bad file and falls back to generated defaults.
 * loadConfig returns a new sorted Config without touching the held field, while saveConfig always
 * writes that field.
 */
package ru.ralravel.f3up.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11631;
import net.minecraft.class_11632;
import net.minecraft.class_155;
import net.minecraft.class_2960;

import ru.ralravel.f3up.F3UpMain;
import ru.ralravel.f3up.placeholder.PlaceholderRegistry;

/**
 * Manages loading, creating, and saving the f3up.json configuration file.
 */
public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final File configFile = new File(FabricLoader.getInstance().getConfigDir().toFile(), "f3up.json");
    /**
     * Assigned by initialLoad, createDefaultConfig and regenerateConfigDocsOnly, but never by
     * loadConfig itself.
     */
    private Config config;

    public static File getConfigFile() {
        return configFile;
    }

    public Config getConfig() {
        return config;
    }

    public Config loadConfig() throws IOException, JsonSyntaxException {
        try (FileReader reader = new FileReader(configFile)) {
            Config loadedConfig = GSON.fromJson(reader, Config.class);
            // Gson returns null for an empty file. That case is turned into a JsonSyntaxException
            // so callers treat it like malformed JSON.
            if (loadedConfig == null) {
                throw new JsonSyntaxException("Config file is empty or malformed.");
            }
            // Only the first entry is inspected. If its side is null, the whole file is taken as
            // the older format and rejected as a syntax error.
            if (loadedConfig.entries() != null && !loadedConfig.entries().isEmpty() && loadedConfig.entries().get(0).side() == null) {
                throw new JsonSyntaxException("Old config format detected. A new one will be generated.");
            }
            // Vanilla entries come first, sorted by order ascending, and custom entries follow,
            // sorted by id as strings. For "minecraft:b"(5), "zeta", "minecraft:a"(10) and
            // "f3up:alpha", the result is minecraft:b, minecraft:a, f3up:alpha, zeta. The stream
            // sort is stable, so ties keep their file order.
            List<Config.ConfigEntry> sortedEntries = loadedConfig.entries().stream().sorted((e1, e2) -> {
                boolean isCustom1 = !e1.id().contains(":") || e1.id().startsWith(F3UpMain.MOD_ID + ":");
                boolean isCustom2 = !e2.id().contains(":") || e2.id().startsWith(F3UpMain.MOD_ID + ":");
                if (isCustom1 != isCustom2) return isCustom1 ? 1 : -1;
                if (!isCustom1) return Integer.compare(e1.order(), e2.order());
                return e1.id().compareTo(e2.id());
            }).collect(Collectors.toList());
            // The record is immutable, so a new Config carries the other three fields over
            // unchanged with the sorted list.
            return new Config(loadedConfig.generated_for_version(), loadedConfig.global_update_frequency_ms(), loadedConfig.available_placeholders(), sortedEntries);
        }
    }

    public void initialLoad() {
        // A missing file gets defaults written first, and is then read back through loadConfig, so
        // the held config goes through the same sort as any later load.
        if (!configFile.exists()) {
            System.out.println("F3Up: No config found, creating a new one based on registered game entries...");
            createDefaultConfig();
            saveConfig();
        }
        try {
            this.config = loadConfig();
            // A file without generated_for_version makes equals throw, which falls into the catch
            // below and is handled like a broken file.
            if (!this.config.generated_for_version().equals(class_155.method_16673().comp_4025())) {
                regenerateConfigDocsOnly();
            }
        } catch (Exception e) {
            System.err.println("Failed to read F3Up config, creating a new one. Reason: " + e.getMessage());
            // The backup sits beside the original, named f3up.json.broken. followed by the current
            // epoch milliseconds, so repeated failures do not overwrite earlier backups.
            File brokenFile = new File(configFile.getParentFile(), configFile.getName() + ".broken." + System.currentTimeMillis());
            // If the rename fails, the defaults are used in memory only and the old file is kept.
            boolean backedUp = configFile.renameTo(brokenFile);
            System.err.println(backedUp ? "Your old config was saved as: " + brokenFile.getName()
                    : "Could not back up your old config, so it was left as it is and not overwritten.");
            createDefaultConfig();
            if (backedUp) saveConfig();
        }
    }

    /**
     * The user's entries and update frequency are kept. Only the version string and the
     * placeholder list are regenerated, and the result is written to disk at once.
     */
    private void regenerateConfigDocsOnly() {
        if (this.config == null) return;
        System.out.println("F3Up: Updating config documentation for new version...");
        this.config = new Config(
                class_155.method_16673().comp_4025(),
                this.config.global_update_frequency_ms(),
                PlaceholderRegistry.getInstance().generateConfigDocumentation(),
                this.config.entries()
        );
        saveConfig();
    }

    /**
     * Builds a default config from all registered game debug entries plus an example custom entry.
     */
    private void createDefaultConfig() {
        List<Config.ConfigEntry> defaultEntries = new ArrayList<>();

        // Defaults are built from whatever class_11631.method_72761 holds at this moment, so any
        // entries registered after this call are missing from a freshly generated file.
        Map<class_2960, class_11632> vanillaEntries = class_11631.method_72761();
        vanillaEntries.entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .forEach(entry -> {
                    class_2960 id = entry.getKey();
                    class_11632 debugEntry = entry.getValue();

                    String side = "left";
                    // A path containing any of the listed substrings goes on the right, and
                    // anything else stays left. "system" and "looking_at_block" go right, while
                    // "fps" stays left.
                    String path = id.method_12832().toLowerCase();
                    if (path.contains("system") || path.contains("memory") || path.contains("display") ||
                            path.contains("target") || path.contains("looking_at") || path.contains("liquid") ||
                            path.contains("alloc") || path.contains("gpu")) {
                        side = "right";
                    }
                    // Every vanilla entry gets the same order of 1000, so their relative order
                    // comes only from the key sort above.
                    int order = 1000;

                    defaultEntries.add(new Config.ConfigEntry(
                            id.toString(),
                            true,
                            side,
                            order,
                            debugEntry.method_72759().comp_4455().getString(),
                            id.method_12832(),
                            "Default entry for " + id,
                            List.of("{default}")
                    ));
                });

        // Add an example custom entry
        defaultEntries.add(new Config.ConfigEntry(
                F3UpMain.MOD_ID + ":custom_info",
                true,
                "right",
                50,
                "F3Up Custom",
                "F3Up Example",
                "Example module.",
                Arrays.asList(
                        "§b--- F3Up Info ---",
                        "§eBiome: §f{world.biome.local_name} §7({world.biome.en_us})",
                        "§eItem: §f{hand.item.local_name} §7[{hand.item.id}]",
                        "§eTime: §f{system.time_24h}",
                        "§o§8>> Donate: donate.example/author <<"
                )
        ));

        // Vanilla first, then custom entries
        defaultEntries.sort((e1, e2) -> {
            // This check looks at the prefix alone, unlike loadConfig, which also counts
            // colon-less ids as custom. All generated ids have a colon, so the two agree here. The
            // example entry's order of 50 still places it after every vanilla entry, because the
            // group test runs first, and the stable sort keeps vanilla entries in key order.
            boolean isCustom1 = e1.id().startsWith(F3UpMain.MOD_ID + ":");
            boolean isCustom2 = e2.id().startsWith(F3UpMain.MOD_ID + ":");
            if (isCustom1 != isCustom2) return isCustom1 ? 1 : -1;
            return Integer.compare(e1.order(), e2.order());
        });

        this.config = new Config(
                class_155.method_16673().comp_4025(),
                250,
                PlaceholderRegistry.getInstance().generateConfigDocumentation(),
                defaultEntries
        );
    }

    /**
     * Overwrites the file with the held config rather than with a parameter. A write failure is
     * only logged, so callers never learn the file was not saved.
     */
    public void saveConfig() {
        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(config, writer);
        } catch (IOException e) {
            System.err.println("Could not save F3Up config file!");
            e.printStackTrace();
        }
    }
}
