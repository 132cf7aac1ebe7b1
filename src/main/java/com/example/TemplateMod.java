/*
 * Serves as the mod entry point. The static block registers the block, its block item, two items
 * and an item group as soon as the class loads. onInitialize then registers the entities, the
 * pig's default attributes and the menu type. A join listener gives each player one IOU stack the
 * first time their UUID is seen, tracked in a static HashSet that starts empty whenever the class
 * loads.
 */
package com.example;

import com.example.entity.HunterPigEntity;
import com.example.item.IouItem;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {

    public static final String MOD_ID = "template-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 记录已获得欠条的玩家
    private static final Set<UUID> IOU_RECEIVED_PLAYERS = new HashSet<>();

    // 方块与物品实例
    public static final ComputerCaseBlock COMPUTER_CASE_BLOCK = new ComputerCaseBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_29292());
    /**
     * The stack size passed is 64 for HOVERBOARD and 1 for IOU_ITEM.
     */
    public static final class_1792 HOVERBOARD = new HoverboardItem(new class_1792.class_1793().method_7889(64));
    public static final class_1792 IOU_ITEM = new IouItem(new class_1792.class_1793().method_7889(1));

    // 物品组
    public static final class_1761 COMPUTER_GROUP = FabricItemGroup.builder()
        .method_47321(class_2561.method_43471("itemGroup.template-mod.computer"))
        .method_47320(() -> new class_1799(HOVERBOARD))
        .method_47317((context, entries) -> {
            // Entries are added in this order: the case block, then the hoverboard, then the IOU.
            entries.method_45421(COMPUTER_CASE_BLOCK);
            entries.method_45421(HOVERBOARD);
            entries.method_45421(IOU_ITEM);
        })
        .method_47324();

    static {
        // 注册方块、物品和物品组
        class_2378.method_10230(class_7923.field_41175, id("computer_case"), COMPUTER_CASE_BLOCK);
        // The block item is created inline and kept in no field; it shares the computer_case id
        // with the block, but in a different registry.
        class_2378.method_10230(class_7923.field_41178, id("computer_case"), new class_1747(COMPUTER_CASE_BLOCK, new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, id("hoverboard"), HOVERBOARD);
        class_2378.method_10230(class_7923.field_41178, id("iou"), IOU_ITEM);
        class_2378.method_10230(class_7923.field_44687, id("computer"), COMPUTER_GROUP);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world! ({})", MOD_ID);

        ModEntities.register();

        // Runs after ModEntities.register(), so HUNTER_PIG is already registered when its
        // attributes are attached.
        FabricDefaultAttributeRegistry.register(ModEntities.HUNTER_PIG, HunterPigEntity.createHunterPigAttributes());

        ComputerCaseScreenHandlerType.register();

        // 玩家加入服务器时首次发放欠条
        ServerPlayConnectionEvents.JOIN.register((class_3244 handler, PacketSender sender, MinecraftServer server) -> {
            class_3222 player = handler.method_32311();
            UUID playerId = player.method_5667();

            // A repeat join by the same UUID skips the gift: a second login in the same run gets
            // nothing, while a fresh run starts with an empty set and gives another.
            if (!IOU_RECEIVED_PLAYERS.contains(playerId)) {
                IOU_RECEIVED_PLAYERS.add(playerId);
                player.method_31548().method_7398(new class_1799(IOU_ITEM));
                LOGGER.info("已给予 {} 十万美刀欠条", player.method_5477().getString());
            }
        });
    }

    /**
     * Uses MOD_ID as the namespace, so id("iou") gives namespace template-mod with path iou.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
