/*
 * Replaces each {key} or {key:format} in a line with text. A key is first looked up in the
 * PlaceholderRegistry singleton and formatted with the given format. Keys missing there but
 * carrying one of four prefixes are computed from nearby entities, the player's inventory slots or
 * the current local time, and any other key becomes a red UNKNOWN marker. Date formatters are
 * cached per instance, so one processor can be reused for many lines.
 */
package ru.ralravel.f3up.hud;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import ru.ralravel.f3up.placeholder.PlaceholderRegistry;

public class PlaceholderProcessor {
    /**
     * Captures everything between a brace and the next closing brace, so placeholders cannot nest
     * and a lone { with no } stays as text.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{([^}]+)}");
    private final Map<String, DateTimeFormatter> dateFormatters = new HashMap<>();

    public String process(String line) {
        if (line == null) return "";
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(line);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String fullPlaceholder = matcher.group(1);
            // Only the first colon splits, so a key can't hold one: {speed:.2f} yields key speed
            // and format %.2f, while {speed} uses %s.
            String[] parts = fullPlaceholder.split(":", 2);
            String key = parts[0];
            String format = parts.length > 1 ? "%" + parts[1] : "%s";
            String value;
            Object registryValue = PlaceholderRegistry.getInstance().getValue(key);
            if (registryValue != null) {
                try {
                    // Numbers whose format has f, d or a dot are formatted in Locale.US so the
                    // decimal point stays '.', e.g. 3.14159 with %.2f gives 3.14 whatever the
                    // default locale; other values use the default locale.
                    if (registryValue instanceof Number && (format.contains("f") || format.contains("d") || format.contains("."))) {
                        value = String.format(Locale.US, format, registryValue);
                    } else {
                        value = String.format(format, registryValue);
                    }
                } catch (Exception e) {
                    value = "§c<FMT>§r";
                }
            } else if (isDynamic(key)) {
                value = handleDynamicPlaceholder(key);
            } else {
                value = "§c<UNKNOWN>§r";
            }
            // quoteReplacement keeps $ and \ in the value literal instead of treating them as
            // group references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private boolean isDynamic(String key) {
        return key.startsWith("range.") || key.startsWith("nearest.") || key.startsWith("inventory.item_count.") || key.startsWith("system.date.");
    }

    /**
     * Keys are split on every dot and each form needs an exact part count, so an argument such as
     * a date pattern can't contain dots. With no player the result is 0, and any thrown exception,
     * including a non-numeric radius, gives <Error>.
     */
    private String handleDynamicPlaceholder(String key) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return "0";

        try {
            String[] parts = key.split("\\.");
            if (parts.length < 2) return "<Invalid Syntax>";
            String type = parts[0];
            if ("range".equals(type)) {
                if (parts.length != 3) return "<Invalid Syntax>";
                String entityType = parts[1];
                int radius = Integer.parseInt(parts[2]);
                // Radius 0 means the maximum and other values are clamped to 1..120, e.g.
                // range.mobs.500 searches 120 and range.mobs.-3 searches 1.
                if (radius == 0) radius = 120;
                radius = Math.max(1, Math.min(120, radius));
                class_238 area = new class_238(client.field_1724.method_24515()).method_1014(radius);
                long count;
                switch (entityType.toLowerCase()) {
                    case "players":
                        // The local player is left out of the player count; mobs and items are
                        // counted with an accept-all predicate.
                        count = client.field_1687.method_18456().stream().filter(p -> !p.equals(client.field_1724) && p.method_5829().method_994(area)).count();
                        break;
                    case "mobs":
                        count = client.field_1687.method_8390(class_1308.class, area, e -> true).size();
                        break;
                    case "items":
                        count = client.field_1687.method_8390(class_1542.class, area, e -> true).size();
                        break;
                    default:
                        return "<Invalid Type>";
                }
                return String.valueOf(count);
            }
            if ("nearest".equals(type)) {
                if (parts.length != 4) return "<Invalid Syntax>";
                String entityType = parts[1];
                String property = parts[2];
                int radius = Integer.parseInt(parts[3]);
                if (radius == 0) radius = 120;
                radius = Math.max(1, Math.min(120, radius));
                class_238 area = new class_238(client.field_1724.method_24515()).method_1014(radius);
                class_746 player = client.field_1724;
                Optional<? extends class_1297> nearestEntity;
                switch (entityType.toLowerCase()) {
                    case "players":
                        // The nearest entity is the one with the smallest method_5858 value
                        // against the player. An empty search gives N/A, because the property is
                        // only checked once something has been found.
                        nearestEntity = client.field_1687.method_18456().stream().filter(p -> !p.equals(player) && p.method_5829().method_994(area)).min(Comparator.comparingDouble(p -> p.method_5858(player)));
                        break;
                    case "mobs":
                        nearestEntity = client.field_1687.method_8390(class_1308.class, area, e -> true).stream().min(Comparator.comparingDouble(e -> e.method_5858(player)));
                        break;
                    case "items":
                        nearestEntity = client.field_1687.method_8390(class_1542.class, area, e -> true).stream().min(Comparator.comparingDouble(e -> e.method_5858(player)));
                        break;
                    default:
                        return "<Invalid Type>";
                }
                if (nearestEntity.isPresent()) {
                    class_1297 entity = nearestEntity.get();
                    switch (property.toLowerCase()) {
                        case "name":
                            return entity.method_5477().getString();
                        case "id":
                            return class_7923.field_41177.method_10221(entity.method_5864()).toString();
                        default:
                            return "<Invalid Property>";
                    }
                }
                return "N/A";
            }
            if ("inventory".equals(type) && "item_count".equals(parts[1])) {
                if (parts.length != 3) return "<Invalid Syntax>";
                String itemId = parts[2];
                class_2960 id = class_2960.method_12829(itemId);
                // An id without a colon, or one that fails to parse, is read as minecraft:<id>,
                // e.g. diamond becomes minecraft:diamond.
                if (id == null || !itemId.contains(":")) {
                    id = class_2960.method_60655("minecraft", itemId);
                }
                class_1792 item = class_7923.field_41178.method_63535(id);
                // Any id that resolves to the same entry as minecraft:air is reported as unknown
                // instead of being counted.
                if (item == class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", "air"))) return "<Unknown Item>";
                int count = 0;
                // Counts are summed over every slot index below method_5439(), so stacks split
                // across slots add up.
                for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
                    class_1799 stack = client.field_1724.method_31548().method_5438(i);
                    if (stack.method_7909() == item) {
                        count += stack.method_7947();
                    }
                }
                return String.valueOf(count);
            }
            if ("system".equals(type) && "date".equals(parts[1])) {
                if (parts.length != 3) return "<Invalid Date Format>";
                String format = parts[2];
                // Each distinct pattern is compiled once and kept for the life of this instance;
                // an invalid pattern throws and ends as <Error>.
                DateTimeFormatter formatter = dateFormatters.computeIfAbsent(format, DateTimeFormatter::ofPattern);
                return LocalDateTime.now().format(formatter);
            }
            // Reached by inventory keys whose second part is not item_count and by system keys
            // whose second part is not date.
            return "<Error>";
        } catch (Exception e) {
            return "<Error>";
        }
    }
}
