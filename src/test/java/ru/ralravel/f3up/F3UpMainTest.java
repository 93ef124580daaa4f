/*
 * Checks the config written on first start: one entry per game debug entry in sorted id order,
 * then the example entry f3up:custom_info, each game entry with default settings, plus the
 * placeholder documentation.
 */
package ru.ralravel.f3up;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11631;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import ru.ralravel.f3up.config.Config;
import ru.ralravel.f3up.placeholder.PlaceholderRegistry;

class F3UpMainTest {

    @Test
    void firstStartWritesOneEntryPerGameDebugEntryThenTheExample() throws IOException {
        // The game is started by TestGame's static set-up; the config it wrote is read back next.
        TestGame.run("");
        Config config = new Gson().fromJson(Files.readString(TestGame.configFile()), Config.class);

        List<String> expectedIds = new ArrayList<>();
        // The game's own entries; the config's custom entry has since been registered too.
        class_11631.method_72761().keySet().stream().filter(id -> !id.method_12836().equals("f3up")).sorted().forEach(id -> expectedIds.add(id.toString()));
        expectedIds.add("f3up:custom_info");
        assertEquals(expectedIds, config.entries().stream().map(Config.ConfigEntry::id).toList());

        // All but the last entry, which is the custom example.
        for (Config.ConfigEntry entry : config.entries().subList(0, expectedIds.size() - 1)) {
            class_2960 id = class_2960.method_60654(entry.id());
            // Only system_specs and memory default to the right column; every game entry has order
            // 1000, its game category and the single line {default}.
            boolean right = id.method_12832().equals("system_specs") || id.method_12832().equals("memory");
            assertEquals(right ? "right" : "left", entry.side(), entry.id());
            assertEquals(1000, entry.order());
            assertEquals(class_11631.method_72762(id).method_72759().comp_4455().getString(), entry.category());
            assertEquals(List.of("{default}"), entry.lines());
        }
        assertEquals(PlaceholderRegistry.getInstance().generateConfigDocumentation(), config.available_placeholders());
    }
}
