/*
 * Spends one of the held items to spawn a HunterPigEntity half a block above the user, set to
 * target that player, with 20 health and the player's current block position as its respawn point,
 * then sends the player a chat message. The public static ENABLED switch turns this off for every
 * instance at once; while off, use only sends a notice and leaves the stack whole.
 */
package com.example.item;

import com.example.ModEntities;
import com.example.entity.HunterPigEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5134;

public class IouItem extends class_1792 {

    // ================================================================
    // 一键开关：true=恢复猎人猪功能，false=关闭猎人猪功能
    // ================================================================
    public static boolean ENABLED = true;

    public IouItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!ENABLED) {
            // Messages, stack changes and spawning happen only where world.field_9236 is false.
            if (!world.field_9236) {
                player.method_7353(class_2561.method_43470("追债猪功能暂时禁用，等待修复"), false);
            }
            return class_1271.method_22427(stack);
        }

        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        // One item is used up per pig spawned, before the entity is created.
        stack.method_7934(1);

        HunterPigEntity pig = new HunterPigEntity(ModEntities.HUNTER_PIG, world);
        pig.method_5814(player.method_23317(), player.method_23318() + 0.5, player.method_23321());
        pig.setTargetPlayer(player);

        // The attribute's base value and the current health are both set to 20, so the pig starts
        // at full health.
        pig.method_5996(class_5134.field_23716).method_6192(20.0);
        pig.method_6033(20.0f);

        // The respawn point is fixed to where the player stood at use time and does not follow
        // later moves.
        pig.setRespawnPos(player.method_24515());

        world.method_8649(pig);

        player.method_7353(class_2561.method_43470("dream!还我十万美刀！"), false);

        return class_1271.method_22427(stack);
    }
}
