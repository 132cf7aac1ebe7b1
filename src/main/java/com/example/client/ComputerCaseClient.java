/*
 * Client startup registers the computer case screen for its handler type and a renderer for each
 * of the two mod entities. Each registration links a shared type to the client code that draws it.
 */
package com.example.client;

import com.example.ComputerCaseScreenHandlerType;
import com.example.ModEntities;
import com.example.client.gui.ComputerCaseScreen;
import com.example.client.render.HoverboardRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.minecraft.class_932;

public class ComputerCaseClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ScreenRegistry.register(ComputerCaseScreenHandlerType.INSTANCE, ComputerCaseScreen::new);

        EntityRendererRegistry.register(ModEntities.HOVERBOARD, HoverboardRenderer::new);

        // 注册实体渲染器
        EntityRendererRegistry.register(ModEntities.HUNTER_PIG, class_932::new);
    }
}
