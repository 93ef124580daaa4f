package ru.ralravel.f3up.hud;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.class_11635;
import net.minecraft.class_11644;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_5676;
import net.minecraft.class_6379;
import net.minecraft.class_7919;

import ru.ralravel.f3up.F3UpMain;
import ru.ralravel.f3up.config.Config;

/**
 * A row for one configured entry: its menu name, and a control that sets how the game shows the
 * entry, with the entry's menu tooltip.
 */
public class F3UpEntry extends class_11644.class_11645 {

    /**
     * Kept so method_72814 can re-read this entry's visibility from the game's profile.
     */
    private final class_2960 id;
    private final class_2561 label;
    private final class_5676<class_11635> button;

    public F3UpEntry(class_11644 screen, class_2960 id) {
        this.id = id;
        class_310 client = class_310.method_1551();
        // The entry is found by the same id rule the mixin uses: a bare id is under f3up.
        Config.ConfigEntry entry = F3UpMain.CONFIG.entries().stream()
                .filter(e -> id.equals(class_2960.method_12829(e.id().contains(":") ? e.id() : F3UpMain.MOD_ID + ":" + e.id())))
                .findFirst().orElse(null);
        // The first config entry whose id matches names the row. A bare config id "mine" matches
        // f3up:mine, and "minecraft:fps" matches as written. With no match, the row shows the id
        // itself, such as f3up:mine.
        this.label = class_2561.method_30163(entry != null ? entry.menu_name() : id.toString());
        // Each change is written to the game's debug profile, which decides what F3Renderer shows.
        this.button = class_5676.<class_11635>method_32606(value -> class_2561.method_30163(value.method_15434()))
                .method_32624(class_11635.values())
                .method_32619(client.field_61504.method_72766(id))
                .method_32616()
                .method_32617(0, 0, 80, 20, this.label, (widget, value) -> client.field_61504.method_72767(id, value));
        if (entry != null) {
            // Only a row with a config entry gets a tooltip.
            this.button.method_47400(class_7919.method_47407(class_2561.method_30163(entry.menu_tooltip())));
        }
    }

    @Override
    public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
        class_310 client = class_310.method_1551();
        // The name on the left, the control at the right edge, both centred in the row's height.
        context.method_27535(client.field_1772, this.label, this.method_73380(), this.method_73382() + (this.method_73384() - 9) / 2, -1);
        // The control is built at 0,0 and placed here on every draw. A row at x 10 and 300 wide
        // puts the 80-wide control at x 230. A row 24 high puts the control 2 below its top and
        // the name 7 below.
        this.button.method_48229(this.method_73380() + this.method_73387() - this.button.method_25368(), this.method_73382() + (this.method_73384() - this.button.method_25364()) / 2);
        this.button.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    @Override
    public List<? extends class_364> method_25396() {
        // Only the control takes input; the name is drawn text and is not listed.
        return ImmutableList.of(this.button);
    }

    @Override
    public List<? extends class_6379> method_37025() {
        return ImmutableList.of(this.button);
    }

    @Override
    public void method_72814() {
        // The visibility can change elsewhere, so the control re-reads it from the game.
        this.button.method_32605(class_310.method_1551().field_61504.method_72766(this.id));
    }
}
