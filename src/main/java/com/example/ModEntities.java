/*
 * Builds two entity types with the Fabric builder when the class loads; register() only adds them
 * to field_41177 under hoverboard and hunter_pig, and TemplateMod.onInitialize is where it is
 * called.
 */
package com.example;

import com.example.entity.HoverboardEntity;
import com.example.entity.HunterPigEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {

    public static final class_1299<HoverboardEntity> HOVERBOARD = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            HoverboardEntity::new
            )
            .dimensions(class_4048.method_18385(0.8f, 0.2f)) // 宽度 0.8，高度 0.2
            .build();

    /**
     * Uses class_1311.field_6294 rather than the hoverboard's field_17715, with a 0.9 by 0.9 box.
     */
    public static final class_1299<HunterPigEntity> HUNTER_PIG = FabricEntityTypeBuilder.create(
            class_1311.field_6294,
            HunterPigEntity::new
            )
            .dimensions(class_4048.method_18385(0.9f, 0.9f))
            .build();

    public static void register() {
        class_2378.method_10230(class_7923.field_41177, TemplateMod.id("hoverboard"), HOVERBOARD);
        class_2378.method_10230(class_7923.field_41177, TemplateMod.id("hunter_pig"), HUNTER_PIG);
    }
}
