/*
 * Tests the drawn HUD and the placeholder processor against the test game. show sets an entry's
 * visibility in the game's debug profile, which decides what is drawn, and column turns F3 on and
 * splits one drawn frame at the [right] marker.
 */
package ru.ralravel.f3up;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.ralravel.f3up.TestGame.entry;
import static ru.ralravel.f3up.TestGame.load;
import static ru.ralravel.f3up.TestGame.run;

import java.time.Year;
import java.util.List;

import net.minecraft.class_11633;
import net.minecraft.class_11635;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class HudTest {
    /**
     * One profile for all tests of this class, so visibility set in one test stays for the next.
     */
    private static final class_11633 PROFILE = class_310.method_1551().field_61504;

    private static void show(String id, class_11635 visibility) {
        PROFILE.method_72767(class_2960.method_60654(id), visibility);
    }

    /** One frame drawn with F3 on: the lines under [left] or under [right]. */
    private static List<String> column(String side) {
        if (!PROFILE.isF3Enabled()) PROFILE.toggleF3();
        List<String> drawn = TestGame.GAME.drawHud();
        int right = drawn.indexOf("[right]");
        // The frame starts with [left] at index 0, so the left column is everything before [right]
        // and the right column everything after it.
        return side.equals("left") ? drawn.subList(1, right) : drawn.subList(right + 1, drawn.size());
    }

    private static String process(String line) {
        return F3UpMain.PLACEHOLDER_PROCESSOR.process(line);
    }

    @Test
    void aVisibleCustomEntryIsDrawnInItsColumnWhileF3IsOn() {
        load(entry("info", true, "right", 1, "C", "X {player.block_x}"));
        run("tp 10.5 70 -3");
        show("f3up:info", class_11635.IN_F3);
        if (PROFILE.isF3Enabled()) PROFILE.toggleF3();
        List<String> drawn = run("f3");
        // block_x of 10.5 is 10, and the IN_F3 entry shows once the f3 command turns F3 on, in the
        // right column.
        assertEquals(List.of("[left]", "[right]", "X 10"), drawn);
        assertFalse(column("left").contains("X 10"));
        show("f3up:info", class_11635.NEVER);
        assertEquals(List.of(), column("right"));
        run("f3");
        assertFalse(PROFILE.isF3Enabled());
    }

    @Test
    void entriesAreSortedByOrderAndSeparatedByOneBlankLine() {
        // Side is matched ignoring case; c is disabled and hidden is never given a visibility, so
        // neither is drawn. Left: b (order 1) then a (order 2), one blank line between entries but
        // none between one entry's lines.
        load(entry("a", true, "left", 2, "C", "A1", "A2"),
                entry("b", true, "LEFT", 1, "C", "B1"),
                entry("c", false, "left", 0, "C", "C1"),
                entry("d", true, "Right", 5, "C", "D1"),
                entry("hidden", true, "left", 0, "C", "H1"));
        for (String id : List.of("f3up:a", "f3up:b", "f3up:c", "f3up:d")) show(id, class_11635.ALWAYS_ON);
        assertEquals(List.of("B1", "", "A1", "A2"), column("left"));
        assertEquals(List.of("D1"), column("right"));
    }

    @Test
    void defaultExpandsTheGameEntryOrSaysItIsUnknown() {
        load(entry("minecraft:player_position", true, "left", 1, "C", "<{default}>", "y {player.block_y}"),
                entry("nodefault", true, "right", 1, "C", "{default}"));
        show("f3up:nodefault", class_11635.ALWAYS_ON);
        run("tp 1 64 2");
        // {default} gives both lines of the game's player_position entry, and each is wrapped in
        // the < > of the config line.
        assertEquals(List.of("<XYZ: 1.000 / 64.00000 / 2.000>", "<Block: 1 64 2>", "y 64"), column("left"));
        assertEquals(List.of("§c[Unknown default entry: nodefault]"), column("right"));
    }

    @Test
    void registryPlaceholdersWithFormats() {
        run("tp -7.5 64 3");
        run("hold minecraft:stone 3");
        // A block_x of -7.5 gives -8, rounding down rather than toward zero.
        assertEquals("-8 Plains minecraft:stone Stone", process("{player.block_x} {world.biome.en_us} {hand.item.id} {hand.item.local_name}"));
        assertEquals("[   60] [0.00]", process("[{game.fps:5d}] [{player.velocity.x:.2f}]"));
        assertEquals("§c<UNKNOWN>§r", process("{no.such.key}"));
        // A float format on an int and an int format on a name both give the FMT marker.
        assertEquals("§c<FMT>§r §c<FMT>§r", process("{game.fps:.1f} {player.name:d}"));
    }

    @Test
    void dynamicPlaceholdersCountAndFindEntities() {
        run("tp 0.5 64 0.5");
        run("spawn minecraft:zombie 5 64 0");
        run("spawn minecraft:pig 40 64 0");
        run("spawn minecraft:player 3 64 3");
        // From (0.5, 64, 0.5) the zombie is within 16 blocks and the pig is not, while radius 0
        // counts both.
        assertEquals("1 2 1 0", process("{range.mobs.16} {range.mobs.0} {range.players.16} {range.items.16}"));
        assertEquals("Player minecraft:zombie N/A", process("{nearest.players.name.0} {nearest.mobs.id.16} {nearest.items.name.16}"));
        assertEquals("<Invalid Type> <Invalid Syntax> <Error> <Invalid Property>",
                process("{range.ghosts.5} {range.mobs} {range.mobs.far} {nearest.mobs.color.16}"));

        run("hold stone 5");
        assertEquals("5 0 <Unknown Item> <Unknown Item>",
                process("{inventory.item_count.stone} {inventory.item_count.dirt} {inventory.item_count.nothing} {inventory.item_count.air}"));
        assertEquals(Year.now().toString() + " <Invalid Date Format>", process("{system.date.yyyy} {system.date.dd.MM}"));
    }

    @Test
    void slimeChunksFollowTheGameSeedFormula() {
        // Block (-72, 40) is in chunk (-5, 2) and (-72, -56) in (-5, -4); the answers hold for the
        // seed 12345 that TestGame passes.
        run("tp -72 40 40");
        assertEquals("true", process("{world.is_slime_chunk}"));
        run("tp -72 40 -56");
        assertEquals("false", process("{world.is_slime_chunk}"));
        run("tp 8 40 8");
        assertEquals("false", process("{world.is_slime_chunk}"));
    }
}
