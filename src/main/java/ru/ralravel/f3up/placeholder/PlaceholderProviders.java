/*
 * Fills the shared PlaceholderRegistry instance with keyed value suppliers, each tagged with a
 * category string and a description. Every register call stores a lambda that runs later, when the
 * registry evaluates it. At that point the lambda reads the current client, world, raycast or JVM
 * state and returns a fixed fallback when an object it needs is null. registerItem and
 * registerArmor produce the same set of item keys under different prefixes, each driven by its own
 * stack supplier. capitalize and formatId are shared helpers that turn identifiers into display
 * text. registerAll is the only public entry point.
 */
package ru.ralravel.f3up.placeholder;

import com.mojang.blaze3d.systems.GpuDevice;
import com.mojang.blaze3d.systems.RenderSystem;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.class_1074;
import net.minecraft.class_1132;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_156;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1923;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3852;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4174;
import net.minecraft.class_640;
import net.minecraft.class_642;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import ru.ralravel.f3up.F3UpMain;

public class PlaceholderProviders {
    /**
     * Registers every fixed key in one pass. Nothing is read here, because each lambda defers its
     * reads until it is evaluated, so the values stay live across frames.
     */
    public static void registerAll() {
        PlaceholderRegistry r = PlaceholderRegistry.getInstance();
        // The client is fetched once and captured by every lambda below. Its fields are still read
        // on each evaluation, so each null check guards only that one call and must stay inside
        // the lambda.
        class_310 client = class_310.method_1551();

        // Player position
        r.register("Player", "player.x", "X coordinate",
                () -> client.field_1724 != null ? String.format("%.2f", client.field_1724.method_23317()) : "0.00");
        r.register("Player", "player.y", "Y coordinate",
                () -> client.field_1724 != null ? String.format("%.2f", client.field_1724.method_23318()) : "0.00");
        r.register("Player", "player.z", "Z coordinate",
                () -> client.field_1724 != null ? String.format("%.2f", client.field_1724.method_23321()) : "0.00");
        // Block coordinates are returned as Integer values from method_24515, unlike the formatted
        // String doubles above. Their fallback is therefore 0 rather than "0.00".
        r.register("Player", "player.block_x", "Block X",
                () -> client.field_1724 != null ? client.field_1724.method_24515().method_10263() : 0);
        r.register("Player", "player.block_y", "Block Y",
                () -> client.field_1724 != null ? client.field_1724.method_24515().method_10264() : 0);
        r.register("Player", "player.block_z", "Block Z",
                () -> client.field_1724 != null ? client.field_1724.method_24515().method_10260() : 0);
        // Chunk coordinates come from method_31476: field_9181 is used for the x key and
        // field_9180 for the z key.
        r.register("Player", "player.chunk_x", "Chunk X",
                () -> client.field_1724 != null ? client.field_1724.method_31476().field_9181 : 0);
        r.register("Player", "player.chunk_z", "Chunk Z",
                () -> client.field_1724 != null ? client.field_1724.method_31476().field_9180 : 0);

        // The & 15 mask keeps the low four bits, so the result is 0 to 15 even for negative
        // blocks. For example, -17 & 15 = 15 and 16 & 15 = 0, whereas -17 % 16 would give -1.
        r.register("Player", "player.chunk_rel_x", "Chunk Relative X (0-15)",
                () -> client.field_1724 != null ? client.field_1724.method_24515().method_10263() & 15 : 0);
        r.register("Player", "player.chunk_rel_z", "Chunk Relative Z (0-15)",
                () -> client.field_1724 != null ? client.field_1724.method_24515().method_10260() & 15 : 0);
        // Player rotation
        r.register("Player", "player.yaw", "Yaw rotation",
                () -> client.field_1724 != null ? String.format("%.1f", class_3532.method_15393(client.field_1724.method_36454())) : "0.0");
        // Pitch goes through the same class_3532.method_15393 call and "%.1f" formatting as yaw,
        // so both share one decimal.
        r.register("Player", "player.pitch", "Pitch rotation",
                () -> client.field_1724 != null ? String.format("%.1f", class_3532.method_15393(client.field_1724.method_36455())) : "0.0");
        r.register("Player", "player.facing", "Direction (north/west/etc)",
                () -> client.field_1724 != null ? client.field_1724.method_5735().method_15434() : "N/A");
        // Takes the first character of the direction's toString and upper-cases it. For example, a
        // value printing as "north" yields "N".
        r.register("Player", "player.facing_simple", "Direction (N/W/S/E)",
                () -> client.field_1724 != null ? client.field_1724.method_5735().toString().substring(0, 1).toUpperCase() : "N/A");


        // Player state
        r.register("Player", "player.dimension", "Dimension ID",
                () -> client.field_1687 != null ? client.field_1687.method_27983().method_29177().toString() : "N/A");
        // The fallback here is an empty string, while the dimension key uses "N/A", so templates
        // see different blanks per key.
        r.register("Player", "player.name", "Name",
                () -> client.field_1724 != null ? client.field_1724.method_5477().getString() : "");
        r.register("Player", "player.uuid", "UUID",
                () -> client.field_1724 != null ? client.field_1724.method_5845() : "");
        // "%.0f" rounds to a whole number, so 7.6 shows as "8". The max-HP key below uses the same
        // formatting.
        r.register("Player", "player.health", "Current HP",
                () -> client.field_1724 != null ? String.format("%.0f", client.field_1724.method_6032()) : "0");
        r.register("Player", "player.health_max", "Max HP",
                () -> client.field_1724 != null ? String.format("%.0f", client.field_1724.method_6063()) : "0");
        r.register("Player", "player.food", "Food Level",
                () -> client.field_1724 != null ? client.field_1724.method_7344().method_7586() : 0);
        r.register("Player", "player.saturation", "Saturation",
                () -> client.field_1724 != null ? String.format("%.1f", client.field_1724.method_7344().method_7589()) : "0.0");
        r.register("Player", "player.armor", "Armor Value",
                () -> client.field_1724 != null ? client.field_1724.method_6096() : 0);
        r.register("Player", "player.xp_level", "XP Level",
                () -> client.field_1724 != null ? client.field_1724.field_7520 : 0);
        // field_7510 is scaled by 100 and rounded, so 0.456 becomes "46".
        r.register("Player", "player.xp_progress", "XP Progress (0-100)",
                () -> client.field_1724 != null ? String.format("%.0f", client.field_1724.field_7510 * 100) : "0");
        r.register("Player", "player.xp_total", "Total XP",
                () -> client.field_1724 != null ? client.field_1724.field_7495 : 0);
        r.register("Player", "player.air", "Air/Breath",
                () -> client.field_1724 != null ? client.field_1724.method_5669() : 0);

        // Player movement
        r.register("Player", "player.speed_mps", "Speed (Blocks/sec)",
                () -> client.field_1724 != null ? String.format("%.2f", client.field_1724.method_18798().method_37267() * 20.0) : "0.00");
        // The && short-circuit makes each flag return false without touching field_1724 when it is
        // null. A missing player therefore reads as false rather than N/A.
        r.register("Player", "player.is_sprinting", "Is Sprinting",
                () -> client.field_1724 != null && client.field_1724.method_5624());
        r.register("Player", "player.is_sneaking", "Is Sneaking",
                () -> client.field_1724 != null && client.field_1724.method_5715());
        r.register("Player", "player.is_swimming", "Is Swimming",
                () -> client.field_1724 != null && client.field_1724.method_5681());
        r.register("Player", "player.is_flying", "Is Flying",
                () -> client.field_1724 != null && client.field_1724.method_31549().field_7479);
        r.register("Player", "player.is_on_ground", "Is On Ground",
                () -> client.field_1724 != null && client.field_1724.method_24828());
        // The raw velocity components are returned unformatted as Double, so they print at full
        // precision.
        r.register("Player", "player.velocity.x", "Velocity X",
                () -> client.field_1724 != null ? client.field_1724.method_18798().field_1352 : 0.0);
        r.register("Player", "player.velocity.y", "Velocity Y",
                () -> client.field_1724 != null ? client.field_1724.method_18798().field_1351 : 0.0);
        r.register("Player", "player.velocity.z", "Velocity Z",
                () -> client.field_1724 != null ? client.field_1724.method_18798().field_1350 : 0.0);
        // Only the y component is scaled by 20.0, and its sign is kept. For example, -0.5 gives
        // -10.0.
        r.register("Player", "player.speed_vertical", "Vertical Speed (m/s)",
                () -> client.field_1724 != null ? client.field_1724.method_18798().field_1351 * 20.0 : 0.0);
        // The ratio is computed in float arithmetic. For example, 10 / 20 * 100 gives 50.0. With
        // no player the fallback is Double 0.0.
        r.register("Player", "player.health_percent", "Health %",
                () -> client.field_1724 != null ? client.field_1724.method_6032() / client.field_1724.method_6063() * 100.0F : 0.0);

        r.register("Player", "player.facing_precise", "Precise Facing",
                () -> {
                    // Returns early so the method_5735 call below never runs without a player.
                    if (client.field_1724 == null) return "N/A";
                    class_2350 d = client.field_1724.method_5735();
                    // The axis name is upper-cased separately, so only the axis letter, not the
                    // direction name, appears in capitals.
                    String axisName = d.method_10166().method_15434().toUpperCase();
                    // "+" is chosen only when method_10171 equals field_11056, and "-" otherwise.
                    // For example, a direction named "east" on axis "x" that matches field_11056
                    // gives "east (Towards +X)".
                    return d.method_15434() + " (Towards " + (d.method_10171() == class_2350.class_2352.field_11056 ? "+" : "-") + axisName + ")";
                });

        // World
        r.register("World", "world.biome.id", "Biome ID (minecraft:plains)",
                () -> {
                    // Both objects are checked, because the position comes from field_1724 and the
                    // lookup from field_1687.
                    if (client.field_1687 == null || client.field_1724 == null) return "N/A";
                    class_6880<class_1959> biome = client.field_1687.method_23753(client.field_1724.method_24515());
                    // method_40229 yields one of two branches. The key branch prints its
                    // identifier, and the other branch prints the literal "[unregistered]".
                    return biome.method_40229().map(k -> k.method_29177().toString(), v -> "[unregistered]");
                });


        r.register("World", "world.biome.local_name", "Localized Biome Name",
                () -> {
                    if (client.field_1687 == null || client.field_1724 == null) return "N/A";
                    class_6880<class_1959> entry = client.field_1687.method_23753(client.field_1724.method_24515());
                    // The identifier is resolved by looking up the holder's value in the registry
                    // from method_30349. method_10221 can give null, which the next line turns
                    // into "N/A".
                    class_2960 id = client.field_1687.method_30349().method_30530(class_7924.field_41236).method_10221(entry.comp_349());
                    if (id == null) return "N/A";
                    // The displayed text is the translation of a key built by class_156.method_646
                    // from "biome" and the identifier.
                    return class_1074.method_4662(class_156.method_646("biome", id));
                });

        r.register("World", "world.biome.en_us", "English-like Biome Name",
                () -> {
                    if (client.field_1687 == null || client.field_1724 == null) return "N/A";
                    class_2960 id = client.field_1687.method_30349()
                            .method_30530(class_7924.field_41236)
                            .method_10221(client.field_1687.method_23753(client.field_1724.method_24515()).comp_349());
                    if (id == null) return "Unknown";
                    // Only the path is used, so the namespace is dropped. Underscores become
                    // spaces and each word is title-cased, so "dark_forest" gives "Dark Forest".
                    return capitalize(id.method_12832().replace("_", " "));
                });

        r.register("World", "world.difficulty", "Difficulty",
                () -> client.field_1687 != null ? client.field_1687.method_8407().method_5463().getString() : "N/A");
        r.register("World", "world.time", "Game Time (ticks)",
                () -> client.field_1687 != null ? client.field_1687.method_8510() : 0L);
        // Integer division on longs, so 50000 / 24000 = 2. The 0L fallback keeps the result type
        // Long.
        r.register("World", "world.day_count", "Days Passed",
                () -> client.field_1687 != null ? client.field_1687.method_8510() / 24000 : 0L);
        r.register("World", "world.time_24h", "Game Time (HH:MM)",
                () -> {
                    if (client.field_1687 == null) return "00:00";
                    // Trace of the clock: 13500 gives hours (13 + 6) % 24 = 19 and minutes 500 *
                    // 60 / 1000 = 30, so "19:30". The value 0 gives "06:00", and 18000 wraps to
                    // "00:00".
                    long time = client.field_1687.method_8532();
                    int hours = (int)((time / 1000 + 6) % 24);
                    int minutes = (int)((time % 1000) * 60 / 1000);
                    return String.format("%02d:%02d", hours, minutes);
                });
        r.register("World", "world.weather", "Weather",
                () -> {
                    if (client.field_1687 == null) return "N/A";
                    // Thunder is tested before rain, so a world reporting both shows "Thunder".
                    if (client.field_1687.method_8546()) return "Thunder";
                    if (client.field_1687.method_8419()) return "Rain";
                    return "Clear";
                });
        r.register("World", "world.moon_phase", "Moon Phase (0-7)",
                () -> client.field_1687 != null ? client.field_1687.method_30273() : 0);
        // The total, block and sky light keys all read at the position from method_24515. They
        // differ only in the method and the class_1944 constant passed.
        r.register("World", "world.light_level", "Light Level (Total)",
                () -> client.field_1687 != null && client.field_1724 != null ? client.field_1687.method_22339(client.field_1724.method_24515()) : 0);
        r.register("World", "world.light.block", "Block Light",
                () -> client.field_1687 != null && client.field_1724 != null ? client.field_1687.method_8314(class_1944.field_9282, client.field_1724.method_24515()) : 0);
        r.register("World", "world.light.sky", "Sky Light",
                () -> client.field_1687 != null && client.field_1724 != null ? client.field_1687.method_8314(class_1944.field_9284, client.field_1724.method_24515()) : 0);
        // When the biome has no key, the second branch supplies the identifier built from
        // "unknown". formatId then strips the namespace when it is "minecraft".
        r.register("World", "world.biome.short_id", "Biome ID (short)",
                () -> formatId(client.field_1687.method_23753(client.field_1724.method_24515()).method_40229().map(k -> k.method_29177(), v -> class_2960.method_60654("unknown"))));
        r.register("World", "world.moon_phase_name", "Moon Phase Name",
                () -> {
                    // The array is rebuilt on every call. The index from method_30273 must be 0 to
                    // 7: 0 gives "Full Moon" and 4 gives "New Moon".
                    String[] phases = {"Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent", "New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous"};
                    return client.field_1687 != null ? phases[client.field_1687.method_30273()] : "N/A";
                });
        r.register("World", "world.local_difficulty", "Regional Difficulty",
                () -> client.field_1687 != null ? client.field_1687.method_8404(client.field_1724.method_24515()).method_5457() : 0.0);
        r.register("World", "world.inhabited_time", "Chunk Inhabited Ticks",
                () -> client.field_1687 != null ? client.field_1687.method_22350(client.field_1724.method_24515()).method_12033() : 0L);
        r.register("World", "world.is_slime_chunk", "Is Slime Chunk",
                () -> {
                    // The lambda returns the String "Unknown" in this case but a Boolean
                    // otherwise, so callers receive mixed types from this key.
                    if (client.method_1576() == null || client.field_1724 == null) return "Unknown";
                    // Логика проверки чанка на слизи
                    long seed = client.method_1576().method_30002().method_8412();
                    class_1923 pos = client.field_1724.method_31476();
                    // Slime-chunk test: a Random seeded from the world seed mixed with the chunk
                    // coordinates, where one roll in ten (nextInt(10) == 0) marks a slime chunk.
                    // The int products wrap before widening, so the casts and the operator order
                    // follow the game's seed formula term by term.
                    Random rand = new Random(seed + (long)(pos.field_9181 * pos.field_9181 * 0x4c1906) + (pos.field_9181 * 0x5ac0db) + (long)(pos.field_9180 * pos.field_9180) * 0x4307a7L + (long)(pos.field_9180 * 0x5f24f) ^ 0x3ad8025fL);
                    return rand.nextInt(10) == 0;
                });

        // Items
        registerItem(r, "hand.item", () -> client.field_1724 != null ? client.field_1724.method_6047() : class_1799.field_8037);
        registerItem(r, "offhand.item", () -> client.field_1724 != null ? client.field_1724.method_6079() : class_1799.field_8037);
        // Each armor slot constant gets the full set of item keys under its own prefix, through
        // the same registerItem path as the hands.
        registerArmor(r, "armor.head", class_1304.field_6169);
        registerArmor(r, "armor.chest", class_1304.field_6174);
        registerArmor(r, "armor.legs", class_1304.field_6172);
        registerArmor(r, "armor.feet", class_1304.field_6166);

        r.register("Effects", "player.effects", "Active Effects List",
                () -> {
                    // "None" covers both a missing player and an empty list. Otherwise each
                    // entry's translated name is joined with ", ".
                    if (client.field_1724 == null || client.field_1724.method_6026().isEmpty()) return "None";
                    return client.field_1724.method_6026().stream()
                            .map(e -> class_1074.method_4662(e.method_5586()))
                            .collect(Collectors.joining(", "));
                });

        // Target (raycast)
        r.register("Target", "target.distance", "Distance to target",
                () -> {
                    // The hit result is read once into a local, so the type test and the distance
                    // use the same object even if the field changes.
                    class_239 hit = client.field_1765;
                    // The squared distance to the hit point is rooted. A miss shows the fallback.
                    return hit != null && hit.method_17783() != class_239.class_240.field_1333 && client.field_1724 != null ? String.format("%.2f", Math.sqrt(client.field_1724.method_5707(hit.method_17784()))) : "0.00";
                });
        // ==================== TARGET: BLOCK ====================
        r.register("Target", "target.block.short_id", "Target Block ID (short)",
                () -> {
                    class_239 hit = client.field_1765;
                    // A block target needs both the class_3965 type and a method_17783 value of
                    // field_1332. A block-typed hit of another kind therefore falls through to
                    // "air".
                    if (hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332) {
                        // The block at the hit position is looked up, and its registry identifier
                        // is shortened by formatId.
                        return formatId(class_7923.field_41175.method_10221(client.field_1687.method_8320(bhr.method_17777()).method_26204()));
                    }
                    return "air";
                });
        r.register("Target", "target.block.x", "Target Block X",
                () -> {
                    class_239 hit = client.field_1765;
                    // The coordinate keys return Integer values, with 0 as the fallback. A real
                    // target at 0 looks the same as no target.
                    return (hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332) ? bhr.method_17777().method_10263() : 0;
                });
        r.register("Target", "target.block.y", "Target Block Y",
                () -> {
                    class_239 hit = client.field_1765;
                    return (hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332) ? bhr.method_17777().method_10264() : 0;
                });
        r.register("Target", "target.block.z", "Target Block Z",
                () -> {
                    class_239 hit = client.field_1765;
                    return (hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332) ? bhr.method_17777().method_10260() : 0;
                });
        r.register("Target", "target.block.side", "Target Block Side",
                () -> {
                    class_239 hit = client.field_1765;
                    // The side is the name of method_17780's direction, with "N/A" when there is
                    // no block hit.
                    return (hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332) ? bhr.method_17780().method_15434() : "N/A";
                });

        // ==================== TARGET: ENTITY ====================
        r.register("Target", "target.entity.short_id", "Target Entity ID (short)",
                () -> {
                    class_239 hit = client.field_1765;
                    // Entity keys test only the class_3966 type, with no method_17783 comparison
                    // like the block keys use.
                    if (hit instanceof class_3966 ehr) {
                        return formatId(class_7923.field_41177.method_10221(ehr.method_17782().method_5864()));
                    }
                    return "none";
                });
        r.register("Target", "target.entity.health_percent", "Target Health %",
                () -> {
                    class_239 hit = client.field_1765;
                    // Only class_1309 targets have health, so any other entity gives 0.0. For
                    // example, 5 / 20 * 100 = 25.0.
                    if (hit instanceof class_3966 ehr && ehr.method_17782() instanceof class_1309 le) {
                        return le.method_6032() / le.method_6063() * 100.0F;
                    }
                    return 0.0;
                });
        r.register("Target", "target.entity.is_baby", "Is Entity Baby",
                () -> {
                    class_239 hit = client.field_1765;
                    if (hit instanceof class_3966 ehr && ehr.method_17782() instanceof class_1309 le) {
                        // Returns a Boolean. Non-class_1309 entities and non-entity hits both read
                        // as false.
                        return le.method_6109();
                    }
                    return false;
                });

        // Дополнительная инфа для Ownable и Villagers
        r.register("Target", "target.entity.owner", "Entity Owner",
                () -> {
                    class_239 hit = client.field_1765;
                    if (hit instanceof class_3966 ehr && ehr.method_17782() instanceof class_1321 te) {
                        // method_35057 is called twice, once for the null test and once for the
                        // name. A null owner shows "None", the same as a non-class_1321 target.
                        return te.method_35057() != null ? te.method_35057().method_5477().getString() : "None";
                    }
                    return "None";
                });
        r.register("Target", "target.entity.villager_job", "Villager Profession",
                () -> {
                    class_239 hit = client.field_1765;
                    if (hit instanceof class_3966 ehr && ehr.method_17782() instanceof class_1646 ve) {
                        // The profession is reached through method_7231, comp_3521 and comp_349.
                        // Its registry identifier is then shortened by formatId.
                        class_3852 profession = ve.method_7231().comp_3521().comp_349();
                        return formatId(class_7923.field_41195.method_10221(profession));
                    }
                    return "N/A";
                });


        r.register("Target", "target.block.id", "Target Block ID",
                () -> {
                    class_239 hit = client.field_1765;
                    // Unlike the short-id key, this one also checks field_1687. It prints the full
                    // identifier and falls back to "minecraft:air" rather than "air".
                    return hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332 && client.field_1687 != null
                            ? class_7923.field_41175.method_10221(client.field_1687.method_8320(bhr.method_17777()).method_26204()).toString()
                            : "minecraft:air";
                });

        r.register("Target", "target.block.local_name", "Target Block Local Name",
                () -> {
                    class_239 hit = client.field_1765;
                    // Uses the block's method_9518 text, so its wording comes from the game's
                    // text, not from the identifier.
                    return hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332 && client.field_1687 != null
                            ? client.field_1687.method_8320(bhr.method_17777()).method_26204().method_9518().getString()
                            : "Air";
                });

        r.register("Target", "target.block.en_us", "Target Block English Name",
                () -> {
                    class_239 hit = client.field_1765;
                    if (hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332 && client.field_1687 != null) {
                        class_2960 id = class_7923.field_41175.method_10221(client.field_1687.method_8320(bhr.method_17777()).method_26204());
                        // The namespace is dropped and the path is title-cased, like the biome and
                        // item variants.
                        return capitalize(id.method_12832().replace("_", " "));
                    }
                    return "Air";
                });



        r.register("Target", "target.block.hardness", "Target Block Hardness",
                () -> {
                    class_239 hit = client.field_1765;
                    // Hardness is computed for the block at the hit position, passing the world
                    // and position, and formatted with one decimal.
                    return hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332 && client.field_1687 != null
                            ? String.format("%.1f", client.field_1687.method_8320(bhr.method_17777()).method_26214(client.field_1687, bhr.method_17777()))
                            : "0.0";
                });

        r.register("Target", "target.block.tags", "Target Block Tags",
                () -> {
                    class_239 hit = client.field_1765;
                    if (hit instanceof class_3965 bhr && bhr.method_17783() == class_239.class_240.field_1332 && client.field_1687 != null) {
                        class_2680 state = client.field_1687.method_8320(bhr.method_17777());
                        // Each tag identifier is prefixed with "#" and the results are joined with
                        // ", ". A block with no tags yields "", which is the same as the no-hit
                        // fallback.
                        return state.method_40144().map(t -> "#" + t.comp_327().toString()).collect(Collectors.joining(", "));
                    }
                    return "";
                });

        // Таргетная сущность
        r.register("Target", "target.entity.id", "Target Entity ID",
                () -> {
                    class_239 hit = client.field_1765;
                    // Prints the full entity type identifier. The short form is produced by the
                    // formatId key above.
                    return hit instanceof class_3966 ehr
                            ? class_7923.field_41177.method_10221(ehr.method_17782().method_5864()).toString()
                            : "N/A";
                });

        r.register("Target", "target.entity.local_name", "Target Entity Local Name",
                () -> {
                    class_239 hit = client.field_1765;
                    return hit instanceof class_3966 ehr
                            ? ehr.method_17782().method_5477().getString()
                            : "N/A";
                });

        r.register("Target", "target.entity.en_us", "Target Entity English Name",
                () -> {
                    class_239 hit = client.field_1765;
                    if (hit instanceof class_3966 ehr) {
                        class_2960 id = class_7923.field_41177.method_10221(ehr.method_17782().method_5864());
                        // Same path-to-title conversion as the block and item variants. For
                        // example, "cave_spider" gives "Cave Spider".
                        return capitalize(id.method_12832().replace("_", " "));
                    }
                    return "N/A";
                });

        r.register("Target", "target.entity.health", "Target Entity Health",
                () -> {
                    class_239 hit = client.field_1765;
                    // Formatted with "%.1f". Its "0" fallback lacks the decimal a real value would
                    // have.
                    return hit instanceof class_3966 ehr && ehr.method_17782() instanceof class_1309 le
                            ? String.format("%.1f", le.method_6032())
                            : "0";
                });

        r.register("Target", "target.entity.health_max", "Target Entity Max Health",
                () -> {
                    class_239 hit = client.field_1765;
                    return hit instanceof class_3966 ehr && ehr.method_17782() instanceof class_1309 le
                            ? String.format("%.1f", le.method_6063())
                            : "0";
                });

        r.register("Target", "target.entity.armor", "Target Entity Armor",
                () -> {
                    class_239 hit = client.field_1765;
                    return hit instanceof class_3966 ehr && ehr.method_17782() instanceof class_1309 le
                            ? String.valueOf(le.method_6096())
                            : "0";
                });

        // System
        r.register("System", "game.fps", "FPS", client::method_47599);
        r.register("System", "game.frametime_ms", "Frame time (ms)",
                () -> String.format("%.1f", 1000.0 / Math.max(1, client.method_47599())));
        r.register("System", "game.version", "Minecraft Version",
                () -> client.method_1515());
        r.register("System", "game.gui_scale", "GUI Scale",
                () -> client.field_1690.method_42474().method_41753());
        r.register("System", "memory.used_mb", "RAM Used (MB)",
                () -> (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024);
        r.register("System", "memory.total_mb", "RAM Allocated (MB)",
                () -> Runtime.getRuntime().totalMemory() / 1024 / 1024);
        r.register("System", "memory.max_mb", "RAM Max (MB)",
                () -> Runtime.getRuntime().maxMemory() / 1024 / 1024);
        r.register("System", "memory.used_percent", "RAM Used (%)",
                () -> {
                    long total = Runtime.getRuntime().totalMemory();
                    long free = Runtime.getRuntime().freeMemory();
                    // The total > 0 guard avoids division by zero. For example, 512 MB total with
                    // 128 MB free gives (384 * 100) / 512 = 75.
                    return total > 0 ? ((total - free) * 100 / total) : 0L;
                });
        r.register("System", "system.time_24h", "Real Time (24h)",
                () -> LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        r.register("System", "system.time_12h", "Real Time (12h)",
                () -> LocalDateTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")));
        r.register("System", "system.date", "Date (dd.MM.yyyy)",
                () -> LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        r.register("System", "game.uptime", "Mod Uptime (HH:MM:SS)",
                () -> {
                    // Elapsed milliseconds since F3UpMain.MOD_INIT_TIME. For example, 3723000
                    // gives seconds 3723 % 60 = 3, minutes 62 % 60 = 2 and hours 1, so "01:02:03".
                    long diff = System.currentTimeMillis() - F3UpMain.MOD_INIT_TIME;
                    long seconds = (diff / 1000) % 60;
                    long minutes = (diff / (1000 * 60)) % 60;
                    // Hours are not wrapped, so after a day the value passes 24. %02d only pads,
                    // so 100 or more hours prints three digits.
                    long hours = (diff / (1000 * 60 * 60));
                    return String.format("%02d:%02d:%02d", hours, minutes, seconds);
                });

        // Returns whatever the JVM reports for the java.version property.
        r.register("System", "system.java_version", "Java Version",
                () -> System.getProperty("java.version"));
        r.register("System", "system.cpu_cores", "CPU Cores",
                () -> Runtime.getRuntime().availableProcessors());
        r.register("System", "render.chunks_rendered", "Chunks Rendered",
                () -> client.field_1769.method_3246());
        r.register("System", "render.entities_rendered", "Entities Rendered",
                () -> {
                    // Parses a debug string by taking the second space-separated token and the
                    // part before "/". For example, "E: 12/80, B: 0" gives "12".
                    String debug = client.field_1769.method_3272();
                    if (debug == null) return 0;
                    // Any failure, such as too few tokens, returns Integer 0. The success path
                    // returns a String.
                    try { return debug.split(" ")[1].split("/")[0]; } catch (Exception e) { return 0; }
                });
        r.register("System", "system.gpu.name", "GPU Name", () -> {
            GpuDevice device = RenderSystem.getDevice();
            // "Unknown" is returned when RenderSystem.getDevice() gives null.
            return device != null ? device.getRenderer() : "Unknown";
        });
        r.register("System", "system.display.size", "Display Resolution",
                () -> client.method_22683().method_4480() + "x" + client.method_22683().method_4507());


        // Server/Network
        r.register("Server", "server.name", "Server Name",
                () -> {
                    class_642 s = client.method_1558();
                    // Without a method_1558 entry, method_1496 chooses between "Singleplayer" and
                    // "N/A".
                    return s != null ? s.field_3752 : (client.method_1496() ? "Singleplayer" : "N/A");
                });
        r.register("Server", "server.ip", "Server IP",
                () -> client.method_1558() != null ? client.method_1558().field_3761 : "127.0.0.1");
        r.register("Server", "server.ping", "Ping (ms)",
                () -> {
                    if (client.method_1562() == null || client.field_1724 == null) return 0;
                    // The entry is looked up by the method_5667 value. A missing entry gives 0,
                    // the same as having no connection.
                    class_640 entry = client.method_1562().method_2871(client.field_1724.method_5667());
                    return entry != null ? entry.method_2959() : 0;
                });
        r.register("Server", "server.tps", "Internal TPS",
                () -> {
                    class_1132 server = client.method_1576();
                    if (server != null) {
                        // Получаем Milliseconds Per Tick
                        float mspt = server.method_54832();
                        // TPS limited to 20.0
                        float tps = Math.min(20.0f, 1000.0f / mspt);
                        // Trace: mspt 25 gives 1000 / 25 = 40, capped to "20.00", and mspt 62.5
                        // gives "16.00". An mspt of 0 yields float infinity, which Math.min also
                        // caps to 20.
                        return String.format("%.2f", tps);
                    }
                    return "N/A"; // не в локальном мире
                });
        r.register("Server", "server.players_online", "Online Players",
                () -> client.method_1562() != null ? client.method_1562().method_2880().size() : 1);



        // Некоторые "сложные" плейсхолдеры с аргументами - документируем вручную
        r.addDynamicDoc(
                "// {range.<type>.<radius>} - Count entities in radius (types: mobs, players, items).",
                "// {nearest.<type>.<property>.<radius>} - Info about nearest entity (props: name, id).",
                "// {inventory.item_count.<item_id>} - Count specific item in inventory.",
                "// {system.date.<format>} - Format real date (e.g. dd-MM-yyyy)."
        );
    }

    /**
     * Registers the same set of item keys under the given prefix. stackSupplier is called on every
     * evaluation, so each key reflects the stack at that moment, and the supplier must never
     * return null.
     */
    private static void registerItem(PlaceholderRegistry r, String prefix, Supplier<class_1799> stackSupplier) {
        r.register("Items", prefix + ".id", "Item ID",
                () -> class_7923.field_41178.method_10221(stackSupplier.get().method_7909()).toString());
        r.register("Items", prefix + ".local_name", "Item Name (Localized)",
                () -> stackSupplier.get().method_7964().getString());

        r.register("Items", prefix + ".en_us", "Item Name (English)",
                () -> {
                    class_2960 id = class_7923.field_41178.method_10221(stackSupplier.get().method_7909());
                    return capitalize(id.method_12832().replace("_", " "));
                });

        r.register("Items", prefix + ".count", "Stack Size",
                () -> stackSupplier.get().method_7947());
        r.register("Items", prefix + ".rarity", "Rarity",
                () -> stackSupplier.get().method_7932().name());
        r.register("Items", prefix + ".durability", "Remaining Durability",
                () -> {
                    class_1799 s = stackSupplier.get();
                    // Remaining uses is max minus damage when method_7963 is true. For example,
                    // 250 - 40 = 210. Otherwise it is 0.
                    return s.method_7963() ? (s.method_7936() - s.method_7919()) : 0;
                });

        r.register("Items", prefix + ".max_durability", "Max Durability",
                () -> stackSupplier.get().method_7936());

        r.register("Items", prefix + ".nbt", "NBT Data",
                () -> {
                    class_1799 s = stackSupplier.get();
                    // Empty stacks and stacks without the field_49628 component both print "{}".
                    // Otherwise the component's method_57461 value is printed.
                    if (s.method_7960()) return "{}";
                    class_9279 nbt = s.method_58694(class_9334.field_49628);
                    return nbt != null ? nbt.method_57461().toString() : "{}";
                });

        // Зачарования списком
        r.register("Items", prefix + ".enchantments", "Enchantments list",
                () -> {
                    class_1799 s = stackSupplier.get();
                    // Empty stacks and stacks failing method_7942 give "None". Otherwise each
                    // entry becomes its name, a space and its level, joined with ", ", for example
                    // "A 3, B 1".
                    if (s.method_7960() || !s.method_7942()) return "None";
                    return s.method_58657().method_57534().stream()
                            .map(e -> {
                                class_1887 enchantment = e.comp_349();
                                String name = enchantment.comp_2686().getString();
                                // The level is looked up per entry from a fresh method_58657 call
                                // on the same stack.
                                int lvl = s.method_58657().method_57536(e);
                                return name + " " + lvl;
                            })
                            .collect(Collectors.joining(", "));
                });
        r.register("Items", prefix + ".short_id", "Short Item ID",
                () -> formatId(class_7923.field_41178.method_10221(stackSupplier.get().method_7909())));

        r.register("Items", prefix + ".durability_percent", "Durability %",
                () -> {
                    class_1799 s = stackSupplier.get();
                    // The cast to double avoids integer division: 210 / 250 would give 0, while
                    // (double) 210 / 250 * 100 gives 84.0. Stacks failing method_7963 report
                    // 100.0.
                    return s.method_7963() ? ((double)(s.method_7936() - s.method_7919()) / s.method_7936()) * 100.0 : 100.0;
                });

        r.register("Items", prefix + ".food_value", "Food Points",
                () -> {
                    class_4174 f = stackSupplier.get().method_58694(class_9334.field_50075);
                    // Returns the field_50075 component's comp_2491 value, or 0 when the stack has
                    // no such component.
                    return f != null ? f.comp_2491() : 0;
                });
    }

    /**
     * Builds a supplier for one slot and reuses registerItem. The slot lookup runs on each
     * evaluation, and field_8037 is returned when there is no player.
     */
    private static void registerArmor(PlaceholderRegistry r, String prefix, class_1304 slot) {
        class_310 client = class_310.method_1551();
        Supplier<class_1799> getArmor = () ->
                client.field_1724 != null ? client.field_1724.method_6118(slot) : class_1799.field_8037;

        registerItem(r, prefix, getArmor);
    }


    /**
     * Title-cases the first character after each space character and leaves every other character
     * unchanged. Null and empty input is returned as-is.
     */
    private static String capitalize(String str) {
        if (str == null || str.isEmpty()) return str;

        StringBuilder result = new StringBuilder();
        boolean nextTitleCase = true;

        for (char c : str.toCharArray()) {
            // Only Character.isSpaceChar starts a new word. Callers must replace underscores
            // first, otherwise "dark_forest" stays one word and becomes "Dark_forest".
            if (Character.isSpaceChar(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                // toTitleCase is used rather than toUpperCase, which matters only for characters
                // that have a distinct title-case form.
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            }
            result.append(c);
        }
        return result.toString();
    }

    /**
     * A null identifier prints "air". The "minecraft" namespace is dropped, so namespace
     * "minecraft" with path "stone" gives "stone". Any other namespace keeps the full toString
     * form.
     */
    private static String formatId(class_2960 id) {
        if (id == null) return "air";
        // Если namespace - standard minecraft, возвращаем только путь
        return id.method_12836().equals("minecraft") ? id.method_12832() : id.toString();
    }

}
