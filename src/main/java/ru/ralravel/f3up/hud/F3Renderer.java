/*
 * Builds the text lines for the left or right column of the debug screen from the mod config. An
 * entry is kept only when it is enabled, is on the requested side and has its id in the client's
 * enabled-entry collection, and kept entries run in ascending order. Each template either goes
 * through the shared PlaceholderProcessor or, when it holds {default}, is expanded once for every
 * line the matching built-in entry reports. Single blank lines separate the entries, and nothing
 * is cached between calls.
 */
package ru.ralravel.f3up.hud;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_11630;
import net.minecraft.class_11631;
import net.minecraft.class_11632;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import ru.ralravel.f3up.F3UpMain;
import ru.ralravel.f3up.config.Config;

public class F3Renderer {

    public static List<String> getLeftLines() {
        return getLinesForSide("left");
    }

    public static List<String> getRightLines() {
        return getLinesForSide("right");
    }

    /**
     * side is compared ignoring case, so config entries whose side reads left or right in any case
     * reach the matching public method; with no config loaded the result is an empty list.
     */
    private static List<String> getLinesForSide(String side) {
        List<String> lines = new ArrayList<>();
        class_310 client = class_310.method_1551();
        if (F3UpMain.CONFIG == null) return lines;

        Collection<class_2960> enabledInGameEntries = client.field_61504.method_72771();

        F3UpMain.CONFIG.entries().stream()
                .filter(Config.ConfigEntry::enabled)
                .filter(entry -> {
                    // An id without a colon is put under MOD_ID before parsing, e.g. fps becomes
                    // MOD_ID:fps, and an id that fails to parse drops the entry.
                    class_2960 id = class_2960.method_12829(entry.id().contains(":") ? entry.id() : F3UpMain.MOD_ID + ":" + entry.id());
                    return id != null && enabledInGameEntries.contains(id);
                })
                .filter(e -> side.equalsIgnoreCase(e.side()))
                .sorted(Comparator.comparingInt(Config.ConfigEntry::order))
                .forEach(entry -> {
                    boolean isDefault = entry.lines().stream().anyMatch(line -> line.contains("{default}"));

                    if (isDefault) {
                        // Here the id is parsed as written, without the MOD_ID prefix that the
                        // filter above adds.
                        class_2960 id = class_2960.method_12829(entry.id());
                        class_11632 vanillaEntry = class_11631.method_72762(id);
                        if (vanillaEntry != null) {
                            List<String> vanillaLines = new ArrayList<>();
                            // Every callback feeds plain text into vanillaLines in call order;
                            // section ids are ignored and section collections are appended whole.
                            vanillaEntry.method_72751(new class_11630() {
                                @Override public void method_72745(String line) { vanillaLines.add(line); }
                                @Override public void method_72747(String line) { vanillaLines.add(line); }
                                @Override public void method_72744(class_2960 sectionId, Collection<String> sectionLines) { vanillaLines.addAll(sectionLines); }
                                @Override public void method_72743(class_2960 sectionId, String line) { vanillaLines.add(line); }
                            }, client.field_1687, null, null);

                            for (String lineTemplate : entry.lines()) {
                                if (lineTemplate.contains("{default}")) {
                                    // Only the first {default} splits the template, e.g. '>
                                    // {default} <' with built-in lines A and B gives '> A <' and
                                    // '> B <'; prefix and suffix skip placeholder processing.
                                    String prefix = lineTemplate.substring(0, lineTemplate.indexOf("{default}"));
                                    String suffix = lineTemplate.substring(lineTemplate.indexOf("{default}") + "{default}".length());
                                    for (String vanillaLine : vanillaLines) {
                                        lines.add(prefix + vanillaLine + suffix);
                                    }
                                } else {
                                    lines.add(F3UpMain.PLACEHOLDER_PROCESSOR.process(lineTemplate));
                                }
                            }
                        } else {
                            lines.add("§c[Unknown default entry: " + entry.id() + "]");
                        }
                    } else {
                        for (String lineTemplate : entry.lines()) {
                            lines.add(F3UpMain.PLACEHOLDER_PROCESSOR.process(lineTemplate));
                        }
                    }

                    // Blank separator between entries; a trailing one is dropped below
                    if (!lines.isEmpty() && !lines.get(lines.size() - 1).isEmpty()) {
                        lines.add("");
                    }
                });

        if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
            lines.remove(lines.size() - 1);
        }

        return lines;
    }
}
