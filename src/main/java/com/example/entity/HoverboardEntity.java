/*
 * A rideable board that turns back into the TemplateMod.HOVERBOARD item once its rider gets off.
 * Each method_5773 update first handles that dismount, then spawns particles on the client. An
 * empty board then coasts to a stop; a ridden one steers from the rider's forward and strafe
 * inputs. While ridden it holds itself above liquid, lifts onto one-block steps ahead and applies
 * its own capped fall. speedX and speedZ carry horizontal speed between updates and replace the
 * velocity's horizontal part each time.
 */
package com.example.entity;

import com.example.TemplateMod;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;

public class HoverboardEntity extends class_1297 {

    private float speedX = 0.0f;
    private float speedZ = 0.0f;
    private int stepUpTicks = 0;
    /**
     * Rider state from the previous update; it starts false, so a board that was never ridden is
     * not turned back into an item.
     */
    private boolean wasRidden = false;

    public HoverboardEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.method_5875(false);
        // Box 0.8 wide and 0.2 tall around the position; it is rebuilt at the end of each ridden
        // update because the position moves.
        this.method_5857(new class_238(method_23317() - 0.4, method_23318(), method_23321() - 0.4, method_23317() + 0.4, method_23318() + 0.2, method_23321() + 0.4));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        boolean hasPassengerNow = method_5782();
        // Only the ridden-to-empty change triggers this; the return stops the rest of the update
        // from running on the discarded entity.
        if (wasRidden && !hasPassengerNow) {
            // 玩家下车，变回物品
            method_5706(TemplateMod.HOVERBOARD);
            method_31472();
            return;
        }
        wasRidden = hasPassengerNow;

        // 在客户端生成粒子效果（仅骑乘且在地面上时）
        if (method_37908().field_9236 && hasPassengerNow && method_24828()) {
            // Three particles per update, within 0.3 of the centre horizontally and 0.02 above the
            // base, drifting sideways by at most 0.02.
            for (int i = 0; i < 3; ++i) {
                double x = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.6;
                double z = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.6;
                double y = this.method_23318() + 0.02;
                method_37908().method_8406(class_2398.field_11251, x, y, z,
                        (this.field_5974.method_43058() - 0.5) * 0.04,
                        0.0, (this.field_5974.method_43058() - 0.5) * 0.04);
            }
        }

        if (!hasPassengerNow) {
            // Coasting keeps 98 percent of the speed per update and snaps to zero below 0.001;
            // from 1.0 that takes about 342 updates.
            speedX *= 0.98f;
            speedZ *= 0.98f;
            if (Math.abs(speedX) < 0.001) speedX = 0;
            if (Math.abs(speedZ) < 0.001) speedZ = 0;
            method_18800(speedX, method_18798().field_1351, speedZ);
            return;
        }

        class_1309 rider = (class_1309) method_31483();
        if (rider == null) return;

        // 给骑乘者施加状态效果
        if (!method_37908().field_9236) {
            // Both effects last 40 and are reapplied every server update, so they stay active for
            // as long as the board is ridden.
            rider.method_6092(new class_1293(class_1294.field_5924, 40, 255, true, false));
            rider.method_6092(new class_1293(class_1294.field_5918, 40, 0, true, false));
        }

        // ---------- 航道保持：脚下为液体时 ----------
        class_2338 belowPos = method_24515();
        class_2680 belowState = method_37908().method_8320(belowPos);
        boolean isOnLiquid = !belowState.method_26227().method_15769();

        // Only lifts, never lowers: liquid at y 62 holds the board at 62.9 with vertical speed
        // zeroed.
        if (isOnLiquid && !method_24828()) {
            double targetY = belowPos.method_10264() + 0.9;
            class_243 pos = method_19538();
            if (pos.field_1351 < targetY) {
                method_5814(pos.field_1352, targetY, pos.field_1350);
                method_18800(method_18798().field_1352, 0, method_18798().field_1350);
            }
        }

        float forward = rider.field_6250;
        float strafe = rider.field_6212;

        float maxSpeed = 2.0f;
        float acceleration = 0.2f;
        float friction = 0.0f;
        float yaw = method_36454();
        float targetX = 0.0f, targetZ = 0.0f;
        // Yaw 0 with full forward input gives a target of (0, 2.0); yaw 90 gives (-2.0, 0).
        if (forward != 0 || strafe != 0) {
            targetX = (float)(-Math.sin(Math.toRadians(yaw)) * forward + Math.cos(Math.toRadians(yaw)) * strafe) * maxSpeed;
            targetZ = (float)(Math.cos(Math.toRadians(yaw)) * forward + Math.sin(Math.toRadians(yaw)) * strafe) * maxSpeed;
        }
        // Closes 20 percent of the gap per update, so from rest toward 2.0 the speed runs 0.4,
        // 0.72, 0.976.
        speedX += (targetX - speedX) * acceleration;
        speedZ += (targetZ - speedZ) * acceleration;
        speedX *= (1.0f - friction);
        speedZ *= (1.0f - friction);

        // ---------- 台阶辅助功能（朝向碰撞检测） ----------
        class_243 lookVec = new class_243(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw))).method_1029();
        class_243 frontPos = method_19538().method_1031(lookVec.field_1352 * 0.6, 0, lookVec.field_1350 * 0.6);
        class_2338 frontBlock = new class_2338((int) Math.floor(frontPos.field_1352),
                (int) Math.floor(frontPos.field_1351),
                (int) Math.floor(frontPos.field_1350));
        class_2338 frontTopBlock = frontBlock.method_10084();
        boolean blockBelowSolid = method_37908().method_8320(frontBlock).method_26234(method_37908(), frontBlock);
        boolean blockAboveSolid = method_37908().method_8320(frontTopBlock).method_26234(method_37908(), frontTopBlock);

        if (blockBelowSolid && !blockAboveSolid) {
            // A step block at y 64 places the board at 65.2, but only if it is below 65.1. The 0.2
            // vertical speed is zeroed in this same update by the stepUpTicks branch, which then
            // holds the height for 8 updates.
            double targetY = frontBlock.method_10264() + 1.2;
            if (method_23318() < targetY - 0.1) {
                method_5814(method_23317(), targetY, method_23321());
                method_18800(speedX, 0.2, speedZ);
                stepUpTicks = 8;
            }
        }

        if (stepUpTicks > 0) {
            stepUpTicks--;
            class_243 vel = method_18798();
            method_18800(vel.field_1352, 0, vel.field_1350);
        } else if (!method_24828() && !isOnLiquid) {
            class_243 vel = method_18798();
            method_18800(vel.field_1352, Math.max(vel.field_1351 - 0.04, -0.5), vel.field_1350);
        }

        // ---------- 移动实体 ----------
        method_18800(speedX, method_18798().field_1351, speedZ);
        this.method_5784(class_1313.field_6308, method_18798());

        method_36456(rider.method_36454());
        method_5847(rider.method_5791());

        // The cap runs after the move, so it limits the next update; (2, 2) is about 2.83 long and
        // becomes about (1.414, 1.414).
        double horizontalSpeed = Math.sqrt(speedX * speedX + speedZ * speedZ);
        if (horizontalSpeed > maxSpeed) {
            speedX = (float)(speedX / horizontalSpeed * maxSpeed);
            speedZ = (float)(speedZ / horizontalSpeed * maxSpeed);
        }

        this.method_5857(new class_238(method_23317() - 0.4, method_23318(), method_23321() - 0.4, method_23317() + 0.4, method_23318() + 0.2, method_23321() + 0.4));
    }

    @Override
    public boolean method_30948() {
        return true;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_5675() {
        return false;
    }

    @Override
    protected void method_5693() {}

    /**
     * Nothing goes into nbt, so speed, stepUpTicks and wasRidden start from their defaults on each
     * new instance.
     */
    @Override
    protected void method_5749(class_2487 nbt) {}

    @Override
    protected void method_5652(class_2487 nbt) {}
}
