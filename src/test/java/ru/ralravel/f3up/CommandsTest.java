/*
 * Tests the /f3up commands through TestGame: run feeds one typed line and returns what was
 * printed, and load writes a config of the given entries and reloads it, so the checks after a
 * load see just those entries.
 */
package ru.ralravel.f3up;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.ralravel.f3up.TestGame.entry;
import static ru.ralravel.f3up.TestGame.load;
import static ru.ralravel.f3up.TestGame.run;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_11631;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class CommandsTest {

    @Test
    void helpWithOrWithoutTheWord() {
        List<String> help = run("/f3up help");
        assertEquals(7, help.size());
        assertEquals("--- F3Up commands ---", help.get(0));
        assertEquals("/f3up reload - reload config/f3up.json", help.get(1));
        // A bare /f3up answers with the same lines as /f3up help.
        assertEquals(help, run("/f3up"));
    }

    @Test
    void listCountsBareAndF3upIdsAsCustom() {
        // Only the minecraft namespace counts as a game entry; a bare id and an f3up id both count
        // as custom, and the disabled entry is still counted, giving 1 + 2 = 3.
        load(entry("minecraft:fps", true, "left", 1, "A", "{default}"),
                entry("bare", true, "left", 2, "A", "x"),
                entry("f3up:prefixed", false, "left", 3, "A", "y"));
        assertEquals(List.of("--- F3Up entries ---", "Vanilla entries: 1", "Custom entries: 2", "Total: 3"), run("/f3up list"));
    }

    @Test
    void versionComesFromFabricModJson() {
        // The expected version comes from the project.version system property, so the test passes
        // only when the JVM is given that property with the version the command prints.
        assertEquals(List.of("F3Up version " + System.getProperty("project.version")), run("/f3up version"));
    }

    @Test
    void infoShowsTheEntryOrNotFound() {
        load(entry("bare", false, "right", 7, "Cat", "X {player.x} {player.x}", "{player.y:.1f}"));
        assertEquals(List.of("--- Menu bare ---", "Status: disabled", "§eSide: §fright", "§eOrder: §f7", "§eCategory: §fCat",
                "Lines (2):", "  X {player.x} {player.x}", "  {player.y:.1f}", "Placeholders:"), run("/f3up info f3up:bare").subList(0, 9));
        // {player.x} occurs twice in the lines but is listed once, and the two names are sorted
        // before comparing because their order is not pinned.
        assertEquals(List.of("  {player.x}", "  {player.y:.1f}"), run("/f3up info f3up:bare").subList(9, 11).stream().sorted().toList());
        // info takes the id as typed: the bare id finds nothing, though the entry is stored under
        // f3up:bare.
        assertEquals(List.of("[error] No entry with id bare."), run("/f3up info bare"));
        assertTrue(run("/f3up info").get(0).startsWith("[error] Unknown or incomplete command"));
    }

    @Test
    void infoSuggestsIdsIgnoringCase() {
        load(entry("minecraft:fps", true, "left", 1, "A", "{default}"),
                entry("Mine", true, "left", 2, "A", "x"),
                entry("f3up:other", true, "left", 3, "A", "y"));
        // Matching ignores case: MI finds minecraft:fps, and F3UP: finds both custom ids, which
        // are suggested with the f3up namespace and their own case.
        assertEquals(List.of("minecraft:fps"), run("tab /f3up info MI"));
        assertEquals(List.of("f3up:Mine", "f3up:other"), run("tab /f3up info F3UP:"));
        assertEquals(List.of("info"), run("tab /f3up in"));
    }

    @Test
    void reloadPutsTheNewConfigInForceAndRegistersNewCustomIds() {
        assertNull(class_11631.method_72762(class_2960.method_60654("f3up:fresh")));
        assertEquals(List.of("F3Up config reloaded."), load(entry("fresh", true, "left", 1, "A", "x")));
        assertEquals("Total: 1", run("/f3up list").get(3));
        assertNotNull(class_11631.method_72762(class_2960.method_60654("f3up:fresh")));
    }

    @Test
    void reloadWithAJsonErrorKeepsThePreviousConfig() {
        load(entry("kept", true, "left", 1, "A", "x"));
        TestGame.write("{\"entries\": [ {\"id\": \"broken\" ");
        List<String> answer = run("/f3up reload");
        assertEquals(3, answer.size());
        assertEquals("[error] The F3Up config has a JSON syntax error.", answer.get(0));
        assertTrue(answer.get(2).contains("line 1"), answer.get(2));
        // The broken file was not applied: the entry from the previous load is still listed and
        // found.
        assertEquals("Total: 1", run("/f3up list").get(3));
        assertEquals("--- Menu kept ---", run("/f3up info f3up:kept").get(0));
    }

    @Test
    void openHandsTheFileToTheDesktopOrFails() throws IOException {
        assertEquals(List.of("Opened the F3Up config file."), run("/f3up open"));
        Files.delete(TestGame.configFile());
        assertEquals(List.of("[error] Could not open the F3Up config file."), run("/f3up open"));
    }
}
