/*
 * A class_1452 mob that hunts the one player named by targetPlayerUUID. Pursuit needs
 * setTargetPlayer, which fills both the UUID and hasTarget; setDragonDead(true) freezes it. Each
 * server update of method_5773 refreshes effects and, on fixed update counts, climbs, digs and
 * breaks blocks toward the target. It replaces itself in the target's world when the player's
 * world differs from its own. It also teleports near the player on an interval or after staying
 * far away. The inner HuntPlayerGoal reads the outer fields directly, walks up to the player and
 * attacks, sharing attackCooldown with the update loop.
 */
package com.example.entity;

import com.example.ModEntities;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1352;
import net.minecraft.class_1452;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HunterPigEntity extends class_1452 {
    private static final Logger LOGGER = LoggerFactory.getLogger(HunterPigEntity.class);
    /**
     * Held as a UUID and looked up whenever needed, so the target survives a save under the
     * TargetPlayer key.
     */
    private UUID targetPlayerUUID;
    private class_2338 respawnPos;
    /**
     * Once true, the update loop and the hunt goal both stop; effects are still refreshed.
     */
    private boolean dragonDead = false;
    /**
     * Set to 20 after each attack and counted down once per update; it is not saved.
     */
    private int attackCooldown = 0;
    private boolean hasTarget = false;
    private int teleportTimer = 0;
    /**
     * 1200 updates, a minute at the rate given on DIMENSION_CHECK_INTERVAL.
     */
    private static final int TELEPORT_INTERVAL = 1200;
    private int stuckTimer = 0;
    /**
     * Number of consecutive updates spent beyond 10 blocks before forceTeleportToPlayer runs.
     */
    private static final int STUCK_THRESHOLD = 40;
    private int dimensionCheckTimer = 0;
    private static final int DIMENSION_CHECK_INTERVAL = 20; // 每1秒检查一次维度

    public HunterPigEntity(class_1299<? extends class_1452> entityType, class_1937 world) {
        super(entityType, world);
        // A predicate accepting every goal goes to method_35113 before HuntPlayerGoal is added
        // with 1 as its first argument.
        this.field_6201.method_35113(p -> true);
        this.field_6201.method_6277(1, new HuntPlayerGoal(this));
        // Same 1024 as in createHunterPigAttributes; method_6033 then sets the current value to
        // 1024 too.
        this.method_5996(class_5134.field_23716).method_6192(1024.0);
        this.method_6033(1024.0f);
        LOGGER.info("HunterPigEntity 初始化，生命值: {}", this.method_6063());
    }

    public static class_5132.class_5133 createHunterPigAttributes() {
        // Starts from class_1452's defaults and overrides four attributes; field_23716 matches the
        // constructor's 1024.
        return class_1452.method_26890()
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23716, 1024.0)
                .method_26868(class_5134.field_23719, 0.3);
    }

    public void setTargetPlayer(class_1657 player) {
        this.targetPlayerUUID = player.method_5667();
        this.hasTarget = true;
    }

    public void setRespawnPos(class_2338 pos) {
        this.respawnPos = pos;
    }

    public void setDragonDead(boolean dead) {
        this.dragonDead = dead;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Respawn coordinates are written as three ints and only when respawnPos is set.
        if (targetPlayerUUID != null) nbt.method_25927("TargetPlayer", targetPlayerUUID);
        if (respawnPos != null) {
            nbt.method_10569("RespawnX", respawnPos.method_10263());
            nbt.method_10569("RespawnY", respawnPos.method_10264());
            nbt.method_10569("RespawnZ", respawnPos.method_10260());
        }
        nbt.method_10556("DragonDead", dragonDead);
        nbt.method_10556("HasTarget", hasTarget);
        // Counters are saved so the teleport, dimension and stuck countdowns resume after loading.
        nbt.method_10569("TeleportTimer", teleportTimer);
        nbt.method_10569("DimensionCheckTimer", dimensionCheckTimer);
        nbt.method_10569("StuckTimer", stuckTimer);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("TargetPlayer")) targetPlayerUUID = nbt.method_25926("TargetPlayer");
        // Only RespawnX is checked; Y and Z are read on the basis that they were written together
        // with it.
        if (nbt.method_10545("RespawnX")) respawnPos = new class_2338(nbt.method_10550("RespawnX"), nbt.method_10550("RespawnY"), nbt.method_10550("RespawnZ"));
        this.dragonDead = nbt.method_10577("DragonDead");
        this.hasTarget = nbt.method_10577("HasTarget");
        this.teleportTimer = nbt.method_10550("TeleportTimer");
        this.dimensionCheckTimer = nbt.method_10550("DimensionCheckTimer");
        this.stuckTimer = nbt.method_10550("StuckTimer");
    }

    /**
     * Durations of 20 and 1 are renewed every update, so these effects never lapse; amplifiers are
     * 255, 255, 5 and 255.
     */
    private void applyImmortalEffects() {
        if (this.method_37908().field_9236) return;
        this.method_6092(new class_1293(class_1294.field_5924, 20, 255, true, false));
        this.method_6092(new class_1293(class_1294.field_5898, 20, 255, true, false));
        this.method_6092(new class_1293(class_1294.field_5907, 20, 5, true, false));
        this.method_6092(new class_1293(class_1294.field_5915, 1, 255, true, false));
    }

    private void handlePathBlocking() {
        if (this.method_37908().field_9236) return;
        if (targetPlayerUUID == null) return;
        if (this.method_5942().method_6357()) return;
        class_243 lookVec = this.method_5720();
        // The look vector's vertical part is dropped; looking along (1, 0, 0) from (10.3, 64, 5.5)
        // probes block (11, 64, 5), which is removed if solid.
        class_243 frontPos = this.method_19538().method_1031(lookVec.field_1352, 0.5, lookVec.field_1350);
        class_2338 frontBlock = new class_2338((int) Math.floor(frontPos.field_1352), (int) Math.floor(frontPos.field_1351), (int) Math.floor(frontPos.field_1350));
        if (method_37908().method_8320(frontBlock).method_26234(method_37908(), frontBlock)) {
            method_37908().method_22352(frontBlock, false);
        }
    }

    private void handleVerticalTracking() {
        if (this.method_37908().field_9236) return;
        if (targetPlayerUUID == null) return;
        class_1657 target = this.method_37908().method_18470(targetPlayerUUID);
        if (target == null || !target.method_5805()) return;

        double dy = target.method_23318() - this.method_23318();
        // Height gaps under 0.5 either way leave the pig where it is.
        if (Math.abs(dy) < 0.5) return;

        class_2338 belowPos = this.method_24515().method_10074();
        // Target higher: an empty spot below the feet gets field_10566, the player is told, and
        // the pig is pushed up at 0.6. Over a solid spot it only jumps when method_24828 is true.
        if (dy > 0.5) {
            if (!method_37908().method_8320(belowPos).method_26234(method_37908(), belowPos)) {
                method_37908().method_8501(belowPos, class_2246.field_10566.method_9564());
                target.method_7353(class_2561.method_43470("看我炒鸡大陆"), false);
                this.method_18800(this.method_18798().field_1352, 0.6, this.method_18798().field_1350);
            } else if (this.method_24828()) {
                this.method_18800(this.method_18798().field_1352, 0.6, this.method_18798().field_1350);
            }
        } else if (dy < -0.5) {
            // Target lower: the solid block underneath is broken and the pig drops 0.2, digging
            // down toward the player.
            if (method_37908().method_8320(belowPos).method_26234(method_37908(), belowPos)) {
                method_37908().method_22352(belowPos, false);
                this.method_5814(this.method_23317(), this.method_23318() - 0.2, this.method_23321());
            }
        }
    }

    private void forceTeleportToPlayer() {
        if (this.method_37908().field_9236) return;
        if (targetPlayerUUID == null) return;
        class_1657 target = this.method_37908().method_18470(targetPlayerUUID);
        if (target != null && target.method_5805()) {
            class_243 playerPos = target.method_19538();
            // Lands 2 to 5 blocks away at a random angle, 0.5 above the player; angle 0 and a draw
            // of 0.5 put it 3.5 blocks along +x.
            double angle = this.field_5974.method_43058() * 2 * Math.PI;
            double distance = 2.0 + this.field_5974.method_43058() * 3.0;
            double x = playerPos.field_1352 + Math.cos(angle) * distance;
            double z = playerPos.field_1350 + Math.sin(angle) * distance;
            double y = playerPos.field_1351 + 0.5;
            this.method_5814(x, y, z);
            this.method_5942().method_6340();
            LOGGER.debug("追债猪因卡住而瞬移到玩家附近");
            if (target instanceof class_3222 serverPlayer) {
                serverPlayer.method_7353(class_2561.method_43470("oh no皮革嘎的你不要开挂呀"), false);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) return;
        // Effects come before the dragonDead check, so a pig that has stopped hunting keeps them.
        applyImmortalEffects();
        if (dragonDead) {
            this.method_5942().method_6340();
            return;
        }
        if (attackCooldown > 0) attackCooldown--;
        // Keyed off field_6012: climbing every 3rd update and breaking every 5th; on multiples of
        // 15 both run, climbing first.
        if (this.field_6012 % 3 == 0) handleVerticalTracking();
        if (this.field_6012 % 5 == 0) handlePathBlocking();

        // 每20 tick检查一次维度
        dimensionCheckTimer++;
        if (dimensionCheckTimer >= DIMENSION_CHECK_INTERVAL) {
            dimensionCheckTimer = 0;
            if (targetPlayerUUID != null) {
                // The lookup goes through method_8503().method_3760(), not the world's
                // method_18470, so target.method_37908() can be a different world.
                class_1657 target = this.method_37908().method_8503().method_3760().method_14602(targetPlayerUUID);
                if (target != null && target.method_5805() && target.method_37908() != this.method_37908()) {
// 玩家换维度了，移除旧猪，生成新猪
                    class_2338 oldRespawnPos = this.respawnPos;
                    // Values are captured before method_31472 removes this pig; the replacement's
                    // timers and attackCooldown start at zero. If the target's world is not a
                    // class_3218, this pig is removed and none replaces it.
                    boolean oldDragonDead = this.dragonDead;
                    float health = this.method_6032();
                    float maxHealth = this.method_6063();
                    this.method_31472();
                    if (target.method_37908() instanceof class_3218 targetWorld) {
                        HunterPigEntity newPig = new HunterPigEntity(ModEntities.HUNTER_PIG, targetWorld);
                        newPig.method_5814(target.method_23317(), target.method_23318() + 0.5, target.method_23321());
                        newPig.setTargetPlayer(target);
                        newPig.setRespawnPos(oldRespawnPos);
                        newPig.setDragonDead(oldDragonDead);
                        // Maximum is set before health, so the copied health is applied against
                        // the copied maximum.
                        newPig.method_5996(class_5134.field_23716).method_6192(maxHealth);
                        newPig.method_6033(health);
                        targetWorld.method_8649(newPig);
                        LOGGER.info("追债猪跨维度追踪到玩家 {} 所在维度", target.method_5477().getString());
                        if (target instanceof class_3222 serverPlayer) {
                            serverPlayer.method_7353(class_2561.method_43470("I'm coming!dream~"), false);
                        }
                    }
                    return; // 旧猪已移除，后续逻辑无需执行
                }
            }
        }

        // 每隔 TELEPORT_INTERVAL tick 强制传送一次
        if (hasTarget && targetPlayerUUID != null) {
            teleportTimer++;
            if (teleportTimer >= TELEPORT_INTERVAL) {
                teleportTimer = 0;
                class_1657 target = this.method_37908().method_18470(targetPlayerUUID);
                if (target != null && target.method_5805()) {
                    class_243 playerPos = target.method_19538();
                    double angle = this.field_5974.method_43058() * 2 * Math.PI;
                    // Lands 2 to 4 blocks away, nearer than forceTeleportToPlayer, and leaves
                    // navigation alone and sends no message.
                    double distance = 2.0 + this.field_5974.method_43058() * 2.0;
                    double x = playerPos.field_1352 + Math.cos(angle) * distance;
                    double z = playerPos.field_1350 + Math.sin(angle) * distance;
                    double y = playerPos.field_1351 + 0.5;
                    this.method_5814(x, y, z);
                }
            }
        } else {
            // Reset so a later target starts a full interval.
            teleportTimer = 0;
        }

        // 卡住检测：距离玩家平方超过100（即超过10格）且持续STUCK_THRESHOLD tick，则瞬移到玩家附近
        if (hasTarget && targetPlayerUUID != null && !dragonDead) {
            class_1657 target = this.method_37908().method_18470(targetPlayerUUID);
            if (target != null && target.method_5805()) {
                double distance = this.method_5858(target);
                if (distance > 100.0) {
                    // Any update back within range restarts the count, so only 40 consecutive far
                    // updates trigger a teleport; the interval teleport can fire in the same
                    // update.
                    stuckTimer++;
                    if (stuckTimer >= STUCK_THRESHOLD) {
                        stuckTimer = 0;
                        forceTeleportToPlayer();
                    }
                } else {
                    stuckTimer = 0;
                }
            }
        } else {
            stuckTimer = 0;
        }
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Delegates to the parent's method_6574 with the same arguments; the result may be null.
        return super.method_6574(world, entity);
    }

    /**
     * Non-static, so dragonDead and targetPlayerUUID come from the enclosing pig, the same
     * instance passed in as pig.
     */
    class HuntPlayerGoal extends class_1352 {
        private final HunterPigEntity pig;
        private class_1657 targetPlayer;

        public HuntPlayerGoal(HunterPigEntity pig) {
            this.pig = pig;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            if (dragonDead) return false;
            if (targetPlayerUUID == null) return false;
            // Caches the live player object; method_6266 and method_6268 look it up again only
            // while the cache is null.
            targetPlayer = pig.method_37908().method_18470(targetPlayerUUID);
            return targetPlayer != null && targetPlayer.method_5805();
        }

        @Override
        public void method_6268() {
            if (targetPlayer == null) {
                targetPlayer = pig.method_37908().method_18470(targetPlayerUUID);
                if (targetPlayer == null) return;
            }
            // Squared distance: beyond 4 (2 blocks) the pig paths toward the player at 1.2. Closer
            // in it stops and attacks only below 3 (about 1.73 blocks); between 3 and 4 it stands
            // still without attacking.
            double distance = pig.method_5858(targetPlayer);
            if (distance > 4.0) {
                pig.method_5942().method_6335(targetPlayer, 1.2);
            } else {
                pig.method_5942().method_6340();
                // With a cooldown of 20 and one decrement per update, the pig attacks at most once
                // every 20 updates.
                if (pig.attackCooldown <= 0 && distance < 3.0) {
                    pig.method_6121(targetPlayer);
                    pig.attackCooldown = 20;
                }
            }
            // Faces the target on every call, whether moving or attacking.
            pig.method_5988().method_35111(targetPlayer);
        }

        @Override
        public boolean method_6266() {
            if (dragonDead) return false;
            // A cached player that is no longer alive ends the goal without another lookup.
            if (targetPlayer == null) {
                targetPlayer = pig.method_37908().method_18470(targetPlayerUUID);
            }
            return targetPlayer != null && targetPlayer.method_5805();
        }
    }
}
