/*
 * Holds one class_3917 that builds a ComputerCaseScreenHandler from a sync id and inventory, and
 * adds it to field_41187 under the computer_case id when register() is called.
 */
package com.example;

import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ComputerCaseScreenHandlerType {

    public static final class_3917<ComputerCaseScreenHandler> INSTANCE = new class_3917<>(
        (syncId, inv) -> new ComputerCaseScreenHandler(syncId, inv), null
    );

    public static void register() {
        class_2378.method_10230(class_7923.field_41187, TemplateMod.id("computer_case"), INSTANCE);
    }
}
