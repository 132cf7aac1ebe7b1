/*
 * Opens the computer case screen around an inventory object that decides whether a player may keep
 * using it. No slots are added, so it holds only that inventory.
 */
package com.example;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class ComputerCaseScreenHandler extends class_1703 {

    private final class_1263 inventory;

    public ComputerCaseScreenHandler(int syncId, class_1661 playerInventory) {
        // With no inventory passed in, a new nine-slot class_1277 is created, so each handler
        // built this way gets its own separate one.
        this(syncId, playerInventory, new class_1277(9)); // 默认创建9格背包
    }

    public ComputerCaseScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ComputerCaseScreenHandlerType.INSTANCE, syncId);
        this.inventory = inventory;

        // 可在此添加机器槽位（如燃料、输入、输出等）
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Returns class_1799.field_8037 for every player and slot index, so no stack is moved.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Whether the screen stays usable is left entirely to the inventory's method_5443 check.
        return this.inventory.method_5443(player);
    }
}
