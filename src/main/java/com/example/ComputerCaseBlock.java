/*
 * Defines a class_2248 subclass with one FACING property. The constructor defaults FACING to
 * class_2350.field_11043, and method_9515 adds FACING to the state builder, which the other
 * methods rely on when they read or write it. The placement context sets the value, and the value
 * picks one of two box shapes. Using the block opens a menu built from ComputerCaseScreenHandler.
 */
package com.example;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class ComputerCaseBlock extends class_2248 {

    // FACING 决定机箱的方向（影响模型旋转）
    public static final class_2753 FACING = class_2741.field_12481;

    // 碰撞箱形状
    private static final class_265 SHAPE = class_259.method_1081(4 / 16.0, 1 / 16.0, 0, 12 / 16.0, 15 / 16.0, 1);
    /**
     * The same box as SHAPE with its x and z ranges swapped, so the narrow 4/16 to 12/16 (0.25 to
     * 0.75) span runs along z instead of x; the height stays 1/16 to 15/16 in both.
     */
    private static final class_265 SHAPE_EAST_WEST = class_259.method_1081(0, 1 / 16.0, 4 / 16.0, 1, 15 / 16.0, 12 / 16.0);

    public ComputerCaseBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        // Only field_11034 and field_11039 select the swapped box; every other FACING value,
        // including the default field_11043, gets SHAPE.
        return facing == class_2350.field_11034 || facing == class_2350.field_11039 ? SHAPE_EAST_WEST : SHAPE;
    }

    /**
     * 放置方块时根据玩家朝向设置机箱朝向
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Stores the opposite (method_10153) of the direction returned by the context's
        // method_8042, not that direction itself.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()); // 玩家水平朝向的反方向
    }

    /**
     * 右键打开机箱 GUI（仅在服务端打开，客户端直接返回成功）
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                            class_1657 player, class_1268 hand, class_3965 hit) {
        // The menu is opened only when field_9236 is false, and each open builds a new
        // ComputerCaseScreenHandler from the sync id and inventory, ignoring the lambda's third
        // argument; both branches then return field_5812.
        if (!world.field_9236) {
            // 打开容器屏幕（需客户端注册对应 Screen）
            player.method_17355(new class_747(
                (syncId, inv, p) -> new ComputerCaseScreenHandler(syncId, inv),
                    class_2561.method_43471("screen.computer_case")
            ));
        }
        return class_1269.field_5812;
    }
}
