/*
 * Draws a HoverboardEntity by rendering a fresh TemplateMod.HOVERBOARD item stack, raised 0.1 and
 * turned by the entity's method_36454 value, then hands off to the superclass render. The item
 * renderer is taken once from the context given to the constructor.
 */
package com.example.client.render;

import com.example.TemplateMod;
import com.example.entity.HoverboardEntity;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

public class HoverboardRenderer extends class_897<HoverboardEntity> {
    private final class_918 itemRenderer;

    public HoverboardRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
    }

    @Override
    public class_2960 method_3931(HoverboardEntity entity) {
        // Returns the same texture id whatever the entity.
        return TemplateMod.id("textures/entity/hoverboard.png");
    }

    @Override
    public void method_3936(HoverboardEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // 实体已被移除时不渲染

        if (entity.method_31481()) {
            // Returns before the push, so the stack stays balanced and the superclass render is
            // skipped as well.
            return;
        }

        // This push is matched by the pop just before super.method_3936, so the offset and
        // rotation apply only to the item and not to what the superclass draws.
        matrices.method_22903();

        // 平移到实体中心略上方（脚部位置偏移）
        matrices.method_22904(0, 0.1, 0);

        // 根据实体朝向旋转（Yaw 旋转到与玩家视角一致）
        matrices.method_22907(class_7833.field_40716.rotationDegrees(entity.method_36454()));

        // 渲染物品模型
        class_1799 stack = new class_1799(TemplateMod.HOVERBOARD);
        if (!stack.method_7960()) {
            // Renders with display mode field_4318, overlay field_21444, the light passed in, and
            // seed 0.
            this.itemRenderer.method_23178(stack, class_811.field_4318, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), 0);
        }

        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
