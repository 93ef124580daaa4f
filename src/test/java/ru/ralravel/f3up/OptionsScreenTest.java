/*
 * Tests the debug options screen of the test game: options opens it with an optional search, press
 * n presses the control of row n, and close shuts it. Rows print as a numbered category header or
 * as menu name, visibility in brackets and tooltip in parentheses.
 */
package ru.ralravel.f3up;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.ralravel.f3up.TestGame.entry;
import static ru.ralravel.f3up.TestGame.load;
import static ru.ralravel.f3up.TestGame.run;

import java.util.List;

import net.minecraft.class_11635;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import ru.ralravel.f3up.config.Config;

class OptionsScreenTest {

    @Test
    void rowsComeFromTheConfigAndPressingSetsTheGameProfile() {
        load(entry("minecraft:fps", true, "left", 2, "Game", "{default}"),
                entry("mine", true, "right", 1, "Mine", "M"),
                entry("minecraft:memory", true, "right", 1, "Game", "{default}"));
        // Within Game, memory (order 1) comes before fps (order 2); game entries start at in_f3
        // and the custom one at never.
        assertEquals(List.of("1. Game", "2. Menu minecraft:memory  [in_f3]  (Tip minecraft:memory)",
                "3. Menu minecraft:fps  [in_f3]  (Tip minecraft:fps)", "4. Mine", "5. Menu mine  [never]  (Tip mine)"), run("options"));
        // Each press moves the visibility on, never then always_on then in_f3, and writes it to
        // the game profile.
        assertTrue(run("press 5").contains("5. Menu mine  [always_on]  (Tip mine)"));
        assertEquals(class_11635.ALWAYS_ON, class_310.method_1551().field_61504.method_72766(class_2960.method_60654("f3up:mine")));
        assertTrue(run("press 5").contains("5. Menu mine  [in_f3]  (Tip mine)"));
        run("close");
    }

    @Test
    void searchMatchesMenuNameOrIdInAnyCase() {
        load(new Config.ConfigEntry("minecraft:fps", true, "left", 1, "Game", "Frames", "", List.of("{default}")),
                entry("minecraft:biome", true, "left", 2, "Game", "{default}"));
        // FRAM matches the menu name Frames and BIOME the id, both ignoring case; an empty tooltip
        // prints as ().
        assertEquals(List.of("1. Game", "2. Frames  [in_f3]  ()"), run("options FRAM"));
        assertEquals(List.of("1. Game", "2. Menu minecraft:biome  [in_f3]  (Tip minecraft:biome)"), run("options BIOME"));
        run("close");
    }

    @Test
    void disabledAndUnknownEntriesHaveNoRow() {
        load(entry("minecraft:fps", false, "left", 1, "Game", "{default}"),
                entry("minecraft:not_in_game", true, "left", 1, "Other", "x"));
        // The disabled game entry and the id the game does not know get no row; only the Other
        // header is printed.
        assertEquals(List.of("1. Other"), run("options"));
        run("close");
    }

    @Test
    void reloadWhileOpenRebuildsTheRows() {
        load(entry("first", true, "left", 1, "A", "x"));
        assertEquals(2, run("options").size());
        List<String> answer = load(entry("first", true, "left", 1, "A", "x"), entry("second", true, "left", 2, "A", "y"));
        assertEquals(List.of("F3Up config reloaded.", "1. A", "2. Menu first  [never]  (Tip first)", "3. Menu second  [never]  (Tip second)"), answer);
        run("close");
    }
}
