package ru.ralravel.f3up;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;

import ru.ralravel.f3up.config.Config;

/**
 * The stand-in game's console, started once per test class (each runs in a JVM of its own) in an
 * empty game dir, and driven line by line as a player types.
 */
public final class TestGame {
    public static final Path GAME_DIR;
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    public static final Main GAME;

    static {
        try {
            // A new empty dir per JVM, so each test class starts with no config and gets the
            // first-start one.
            GAME_DIR = Files.createTempDirectory("f3up-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Set before the game is built, so it is in place when the game starts.
        System.setProperty("stub.gameDir", GAME_DIR.toString());
        // HudTest's slime-chunk results hold only for this value.
        GAME = new Main(new PrintStream(OUTPUT, true, StandardCharsets.UTF_8), 12345L);
    }

    private TestGame() {
    }

    /** What the console prints for one typed line. */
    public static List<String> run(String line) {
        // Cleared first, so the answer holds only what this line printed.
        OUTPUT.reset();
        GAME.handle(line);
        return OUTPUT.toString(StandardCharsets.UTF_8).lines().toList();
    }

    public static Path configFile() {
        return GAME_DIR.resolve("config").resolve("f3up.json");
    }

    /** Writes a config holding these entries and reloads it as a player would. */
    public static List<String> load(Config.ConfigEntry... entries) {
        // Only the entries vary; the other fields are fixed.
        write(new Gson().toJson(new Config("1.21.10", 250, List.of(), List.of(entries))));
        return run("/f3up reload");
    }

    public static void write(String json) {
        try {
            Files.writeString(configFile(), json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Config.ConfigEntry entry(String id, boolean enabled, String side, int order, String category, String... lines) {
        // The "Menu <id>" and "Tip <id>" texts are what the options screen tests expect.
        return new Config.ConfigEntry(id, enabled, side, order, category, "Menu " + id, "Tip " + id, List.of(lines));
    }
}
