/*
 * A list row that holds only a fixed label and draws it on each render call, reporting empty lists
 * for both child queries and doing nothing in method_72814, so it keeps no state beyond the label.
 */
package ru.ralravel.f3up.hud;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.class_11644;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_6379;

public class F3UpCategoryEntry extends class_11644.class_11645 {

    private final class_2561 label;

    public F3UpCategoryEntry(class_2561 label) {
        this.label = label;
    }

    @Override
    public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
        class_310 client = class_310.method_1551();
        // x is method_73380() plus half of method_73387(), y is 5 below method_73382(), and -1 is
        // passed as the color.
        context.method_27534(client.field_1772, this.label, this.method_73380() + this.method_73387() / 2, this.method_73382() + 5, -1);
    }

    @Override
    public List<? extends class_364> method_25396() {
        return ImmutableList.of();
    }

    @Override
    public List<? extends class_6379> method_37025() {
        return ImmutableList.of();
    }

    @Override
    public void method_72814() {
    }
}
