package com.example;

import com.example.item.IouItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 IOU_ITEM = new IouItem(
            new class_1792.class_1793().method_7889(1)
    );

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("template-mod", "iou"), IOU_ITEM);
    }
}
