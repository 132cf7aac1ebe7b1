/*
 * Using the item casts a ray up to 5 blocks ahead, spawns a hoverboard just above the hit point,
 * seats the player on it and uses up one item. On the client side it returns success at once
 * without spawning, so only the server creates the entity.
 */
package com.example;

import com.example.entity.HoverboardEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;

public class HoverboardItem extends class_1792 {

    public HoverboardItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.field_9236) {
            return class_1271.method_22427(user.method_5998(hand));
        }

        // 射线检测：玩家前方 5 格
        class_239 hitResult = user.method_5745(5.0, 0.0f, false);
        // A miss (field_1333) fails the use and leaves the stack untouched, so no board appears in
        // mid-air.
        if (hitResult.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(user.method_5998(hand));
        }

        class_243 pos = hitResult.method_17784();
        if (pos == null) {
            return class_1271.method_22430(user.method_5998(hand));
        }

        // 创建滑板实体
        HoverboardEntity hoverboard = new HoverboardEntity(ModEntities.HOVERBOARD, world);
        // The 0.1 lift raises the board slightly above the surface, e.g. a hit at y 64.0 places it
        // at y 64.1.
        hoverboard.method_5814(pos.field_1352, pos.field_1351 + 0.1, pos.field_1350);

        // 在世界中生成实体
        world.method_8649(hoverboard);

        // 玩家骑乘滑板
        user.method_5804(hoverboard);

        // 消耗物品
        class_1799 stack = user.method_5998(hand);
        // The stack is read again from the hand, and a stack of 1 becomes empty and is returned as
        // the success result.
        stack.method_7934(1);          // 物品数量减 1

        return class_1271.method_22427(stack);
    }
}
