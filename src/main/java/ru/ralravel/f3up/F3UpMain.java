/*
 * Sets up the client side of the mod: placeholder providers are registered, the JSON config is
 * loaded through ConfigManager and published in the static CONFIG field, each custom entry is
 * registered with class_11631, and the /f3up client command tree is installed. CONFIG is the state
 * shared by the command handlers, the id suggestions and reloadConfig, which swaps in a freshly
 * loaded copy. An entry counts as custom when its id has no colon or starts with "f3up:". Every
 * other id counts as vanilla.
 */
package ru.ralravel.f3up;

import com.google.gson.JsonSyntaxException;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11631;
import net.minecraft.class_11644;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import ru.ralravel.f3up.config.Config;
import ru.ralravel.f3up.config.ConfigManager;
import ru.ralravel.f3up.hud.PlaceholderProcessor;
import ru.ralravel.f3up.placeholder.PlaceholderProviders;

public class F3UpMain implements ClientModInitializer {

    /**
     * Starts out null and is assigned in onInitializeClient, then replaced as a whole on each
     * successful reload. The list and info handlers read it directly. registerCustomEntries and
     * getModuleSuggestions check it for null first.
     */
    public static Config CONFIG;
    private static final ConfigManager CONFIG_MANAGER = new ConfigManager();
    public static final PlaceholderProcessor PLACEHOLDER_PROCESSOR = new PlaceholderProcessor();
    /**
     * Matches a brace pair holding at least one character that is not a closing brace, so "{}"
     * never matches. Group 0 keeps the braces: "{a} x {b.c}" yields "{a}" and "{b.c}".
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{([^}]+)}");
    public static final String MOD_ID = "f3up";
    /**
     * Captured when the class is initialized, not when onInitializeClient runs.
     */
    public static final long MOD_INIT_TIME = System.currentTimeMillis();

    @Override
    public void onInitializeClient() {
        System.out.println("F3Up: Initializing...");
        PlaceholderProviders.registerAll();
        CONFIG_MANAGER.initialLoad();
        // initialLoad sets the manager's config on every path, either by loading the file or by
        // building defaults, so CONFIG is non-null from here on.
        CONFIG = CONFIG_MANAGER.getConfig();
        registerCustomEntries();
        registerCommands();
    }

    /**
     * Only custom entries get registered, and a bare id gets the mod prefix first: "my_info"
     * becomes "f3up:my_info", while "minecraft:system" is skipped. The registered lambda adds
     * nothing to lines. The same ids are registered again after every reload.
     */
    public static void registerCustomEntries() {
        if (F3UpMain.CONFIG == null || F3UpMain.CONFIG.entries() == null) return;

        F3UpMain.CONFIG.entries().stream()
                .filter(entry -> !entry.id().contains(":") || entry.id().startsWith(MOD_ID + ":"))
                .forEach(entry -> {
                    // If method_12829 returns null for an id it cannot accept, that entry is
                    // skipped without any message.
                    class_2960 id = class_2960.method_12829(entry.id().contains(":") ? entry.id() : MOD_ID + ":" + entry.id());
                    if (id != null) {
                        class_11631.method_72763(id, (lines, world, clientChunk, chunk) -> {});
                    }
                });
    }

    /**
     * The order matters: the new config must be in CONFIG before registerCustomEntries reads it.
     * If loadConfig throws, CONFIG keeps its previous value and nothing is re-registered. Unlike
     * initialLoad, this path does no version check, backup or default generation, and the
     * manager's own config field is left unchanged.
     */
    public static void reloadConfig(FabricClientCommandSource source) {
        try {
            CONFIG = CONFIG_MANAGER.loadConfig();
            registerCustomEntries();
            source.sendFeedback(class_2561.method_43471("f3up.command.reload.success"));
            class_310 client = source.getClient();
            // Only when the open screen field_1755 is a class_11644 is method_25423 called on it,
            // passing two values taken from method_22683(). Any other screen is left alone.
            if (client.field_1755 instanceof class_11644) {
                client.field_1755.method_25423(client, client.method_22683().method_4486(), client.method_22683().method_4502());
            }
        } catch (JsonSyntaxException e) {
            source.sendError(class_2561.method_43471("f3up.command.reload.json_error.header"));
            source.sendError(class_2561.method_43471("f3up.command.reload.json_error.body"));
            // The third line shows the exception text itself, which includes the messages
            // loadConfig throws for an empty file or the old format.
            source.sendError(class_2561.method_43470(e.getMessage()).method_27692(class_124.field_1054));
        } catch (IOException e) {
            // A config file that was deleted since startup lands here, because FileReader reports
            // a missing file as an IOException.
            source.sendError(class_2561.method_43471("f3up.command.reload.fail"));
            e.printStackTrace();
        }
    }

    /**
     * Both a bare /f3up and /f3up help print the help. The subcommands are reload, open, list,
     * version and info <id>. Each handler returns 1 on success and 0 when it reports an error.
     */
    private void registerCommands() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                ClientCommandManager.literal(MOD_ID)
                        .executes(context -> { showHelp(context.getSource()); return 1; })
                        .then(ClientCommandManager.literal("reload").executes(context -> { reloadConfig(context.getSource()); return 1; }))
                        .then(ClientCommandManager.literal("open").executes(context -> {
                            FabricClientCommandSource source = context.getSource();
                            try {
                                File configFile = ConfigManager.getConfigFile();
                                // Any exception thrown while handing the file to
                                // class_156.method_668().method_672 is caught below, logged, and
                                // reported with a return of 0.
                                class_156.method_668().method_672(configFile);
                                source.sendFeedback(class_2561.method_43471("f3up.command.open.success"));
                                return 1;
                            } catch (Exception e) {
                                e.printStackTrace();
                                source.sendError(class_2561.method_43471("f3up.command.open.fail"));
                                return 0;
                            }
                        }))
                        .then(ClientCommandManager.literal("list").executes(context -> {
                            // These two filters are exact complements, so the vanilla and custom
                            // counts always add up to the total sent below. For ids
                            // "minecraft:fps", "my_info" and "f3up:x", the counts are vanilla 1,
                            // custom 2 and total 3.
                            long vanillaCount = CONFIG.entries().stream().filter(e -> e.id().contains(":") && !e.id().startsWith(MOD_ID + ":")).count();
                            long customCount = CONFIG.entries().stream().filter(e -> !e.id().contains(":") || e.id().startsWith(MOD_ID + ":")).count();
                            FabricClientCommandSource source = context.getSource();
                            source.sendFeedback(class_2561.method_43471("f3up.command.list.header").method_27692(class_124.field_1065));
                            source.sendFeedback(class_2561.method_43469("f3up.command.list.vanilla", vanillaCount));
                            source.sendFeedback(class_2561.method_43469("f3up.command.list.custom", customCount));
                            source.sendFeedback(class_2561.method_43469("f3up.command.list.total", CONFIG.entries().size()));
                            return 1;
                        }))
                        .then(ClientCommandManager.literal("version").executes(context -> {
                            // Reads the friendly version string from this mod's own loader
                            // metadata, found by MOD_ID.
                            String version = FabricLoader.getInstance().getModContainer(MOD_ID).get().getMetadata().getVersion().getFriendlyString();
                            context.getSource().sendFeedback(class_2561.method_43469("f3up.command.version", version));
                            return 1;
                        }))
                        .then(ClientCommandManager.literal("info")
                                .then(ClientCommandManager.argument("id", StringArgumentType.greedyString())
                                        .suggests(F3UpMain::getModuleSuggestions)
                                        .executes(context -> {
                                            // The argument is a greedy string, so the whole rest
                                            // of the input, colon included, becomes the id.
                                            String id = StringArgumentType.getString(context, "id");
                                            // Config ids are prefixed the same way the suggestions
                                            // prefix them, then compared exactly and
                                            // case-sensitively. Typing "f3up:my_info" finds an
                                            // entry stored as "my_info", but typing "my_info"
                                            // finds nothing. With duplicate ids, the first entry
                                            // in CONFIG order wins.
                                            Config.ConfigEntry foundEntry = CONFIG.entries().stream()
                                                    .filter(e -> (e.id().contains(":") ? e.id() : MOD_ID + ":" + e.id()).equals(id))
                                                    .findFirst().orElse(null);

                                            FabricClientCommandSource source = context.getSource();
                                            if (foundEntry == null) {
                                                source.sendError(class_2561.method_43469("f3up.command.info.not_found", id));
                                                return 0;
                                            }
                                            // A HashSet merges placeholders repeated across lines,
                                            // so each one is listed once, in no defined order
                                            // rather than line order.
                                            Set<String> placeholders = new HashSet<>();
                                            foundEntry.lines().forEach(line -> {
                                                Matcher matcher = PLACEHOLDER_PATTERN.matcher(line);
                                                while (matcher.find()) placeholders.add(matcher.group(0));
                                            });
                                            source.sendFeedback(class_2561.method_43469("f3up.command.info.header", foundEntry.menu_name()).method_27692(class_124.field_1065));
                                            class_2561 status = class_2561.method_43471(foundEntry.enabled() ? "f3up.command.info.status.enabled" : "f3up.command.info.status.disabled");
                                            source.sendFeedback(class_2561.method_43469("f3up.command.info.status", status));
                                            // Side, order and category are sent as literal text
                                            // with section-sign colour codes, not as translation
                                            // keys like the surrounding lines.
                                            source.sendFeedback(class_2561.method_43470("§eSide: §f" + foundEntry.side()));
                                            source.sendFeedback(class_2561.method_43470("§eOrder: §f" + foundEntry.order()));
                                            source.sendFeedback(class_2561.method_43470("§eCategory: §f" + foundEntry.category()));
                                            source.sendFeedback(class_2561.method_43469("f3up.command.info.lines_header", foundEntry.lines().size()).method_27692(class_124.field_1054));
                                            foundEntry.lines().forEach(line -> source.sendFeedback(class_2561.method_43470("  " + line)));
                                            source.sendFeedback(class_2561.method_43471("f3up.command.info.placeholders_header").method_27692(class_124.field_1054));
                                            if (placeholders.isEmpty()) {
                                                source.sendFeedback(class_2561.method_43471("f3up.command.info.no_placeholders"));
                                            } else {
                                                placeholders.forEach(p -> source.sendFeedback(class_2561.method_43470("  " + p)));
                                            }
                                            return 1;
                                        })))
                        .then(ClientCommandManager.literal("help").executes(context -> { showHelp(context.getSource()); return 1; }))
        ));
    }

    private static void showHelp(FabricClientCommandSource source) {
        source.sendFeedback(class_2561.method_43471("f3up.command.help.header").method_27692(class_124.field_1065));
        source.sendFeedback(class_2561.method_43471("f3up.command.help.reload"));
        source.sendFeedback(class_2561.method_43471("f3up.command.help.list"));
        source.sendFeedback(class_2561.method_43471("f3up.command.help.info"));
        source.sendFeedback(class_2561.method_43471("f3up.command.help.open"));
        source.sendFeedback(class_2561.method_43471("f3up.command.help.version"));
        source.sendFeedback(class_2561.method_43471("f3up.command.help.help"));
    }

    /**
     * Offers every config id in its prefixed form, keeping those that start with the typed text,
     * compared in lower case on both sides. Typing "F3" becomes "f3" and matches
     * "f3up:custom_info", and also "my_info" through its form "f3up:my_info".
     */
    private static CompletableFuture<Suggestions> getModuleSuggestions(CommandContext<FabricClientCommandSource> context, SuggestionsBuilder builder) {
        if (CONFIG == null || CONFIG.entries() == null) return Suggestions.empty();
        String remaining = builder.getRemaining().toLowerCase();
        CONFIG.entries().stream()
                .map(e -> e.id().contains(":") ? e.id() : MOD_ID + ":" + e.id())
                .filter(id -> id.toLowerCase().startsWith(remaining))
                .forEach(builder::suggest);
        return builder.buildFuture();
    }
}
